/*
 * ARouter injector for NvrSettingActivity. inject casts the target and fills deviceInfoBean from
 * the intent's DEVICE_BEAN parcelable extra, which is null when that extra is missing.
 */
package com.ys7.enterprise.setting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NvrSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NvrSettingActivity substitute = (NvrSettingActivity)target;
    substitute.deviceInfoBean = substitute.getIntent().getParcelableExtra("DEVICE_BEAN"/* NAME = DEVICE_BEAN */);
  }
}
