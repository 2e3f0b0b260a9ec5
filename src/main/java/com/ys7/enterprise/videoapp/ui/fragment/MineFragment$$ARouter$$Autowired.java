/*
 * Fills the target MineFragment's appDataBean from the Parcelable stored under "APP_DATA_BEAN" in
 * its arguments bundle, and runs when MineFragment calls ARouter's inject.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    // A bundle without that key gives null, which the fragment later forwards as is to the
    // software-info screen.
    substitute.appDataBean = (AppDataBean) substitute.getArguments().getParcelable("APP_DATA_BEAN");
  }
}
