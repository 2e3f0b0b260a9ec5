/*
 * Copies the fragment's argument Bundle into its @Autowired fields when
 * ARouter.getInstance().inject is called with the fragment. Each field is read under the key named
 * in its annotation.
 */
package com.ys7.enterprise.hybird.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;

public class YsHybridFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YsHybridFragment substitute = (YsHybridFragment)target;
    // Reads straight from getArguments(), so the fragment must have been created with an arguments
    // Bundle. Absent boolean keys give false, and absent URL or bean keys give null.
    substitute.mUrl = substitute.getArguments().getString("URL");
    substitute.hideTitle = substitute.getArguments().getBoolean("HIDE_TITLE");
    substitute.showRefresh = substitute.getArguments().getBoolean("SHOW_REFRESH");
    substitute.fitSystem = substitute.getArguments().getBoolean("FIT_SYSTEM");
    substitute.appDataBean = (AppDataBean) substitute.getArguments().getParcelable("APP_DATA_BEAN");
    substitute.canShare = substitute.getArguments().getBoolean("CAN_SHARE");
    substitute.isApplication = substitute.getArguments().getBoolean("IS_APPLICATION");
    substitute.isIfttt = substitute.getArguments().getBoolean("IS_IFTTT");
    substitute.isYsPage = substitute.getArguments().getBoolean("IS_YS_PAGE");
  }
}
