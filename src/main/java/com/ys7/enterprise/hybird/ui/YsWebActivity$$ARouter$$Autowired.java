/*
 * Copies YsWebActivity's launch Intent extras into its fields, keyed by the names in their
 * @Autowired annotations, and runs when ARouter injects the activity. Boolean fields keep their
 * current value when an extra is absent, while the URL and app data fields become null.
 */
package com.ys7.enterprise.hybird.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;

public class YsWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YsWebActivity substitute = (YsWebActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("URL");
    substitute.hideTitle = substitute.getIntent().getBooleanExtra("HIDE_TITLE", substitute.hideTitle);
    // The parcelable is cast, so the extra must be an AppDataBean or absent.
    substitute.appDataBean = (AppDataBean) substitute.getIntent().getParcelableExtra("APP_DATA_BEAN");
    substitute.canShare = substitute.getIntent().getBooleanExtra("CAN_SHARE", substitute.canShare);
    substitute.isApplication = substitute.getIntent().getBooleanExtra("IS_APPLICATION", substitute.isApplication);
    substitute.isYsPage = substitute.getIntent().getBooleanExtra("IS_YS_PAGE", substitute.isYsPage);
  }
}
