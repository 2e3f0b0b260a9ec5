/*
 * Copies the three intent string extras DEVICE_SERIAL, DEVICE_VERIFY_CODE and DEVICE_TYPE into the
 * matching fields of a CaptureActivity. CaptureActivity.initData reaches this code through
 * ARouter's inject call, before it reads those fields.
 */
package com.ys7.enterprise.linking.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CaptureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CaptureActivity, or this cast throws ClassCastException.
    CaptureActivity substitute = (CaptureActivity)target;
    substitute.mSerialNoStr = substitute.getIntent().getStringExtra("DEVICE_SERIAL");
    substitute.mSerialVeryCodeStr = substitute.getIntent().getStringExtra("DEVICE_VERIFY_CODE");
    substitute.deviceType = substitute.getIntent().getStringExtra("DEVICE_TYPE");
  }
}
