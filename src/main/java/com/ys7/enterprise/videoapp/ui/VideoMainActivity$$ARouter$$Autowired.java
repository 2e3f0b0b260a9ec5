/*
 * Copies the intent extras "APP_DATA_BEAN", "DEVICE_SERIAL", "DEVICE_VERIFY_CODE" and
 * "DEVICE_TYPE" into the matching fields of a VideoMainActivity. VideoMainActivity.initData
 * triggers this through ARouter.inject before it reads those fields.
 */
package com.ys7.enterprise.videoapp.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;

public class VideoMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a VideoMainActivity. An extra that
    // is absent leaves its field null.
    VideoMainActivity substitute = (VideoMainActivity)target;
    substitute.appDataBean = substitute.getIntent().getParcelableExtra("APP_DATA_BEAN");
    substitute.mSerialNoStr = substitute.getIntent().getStringExtra("DEVICE_SERIAL");
    substitute.mSerialVeryCodeStr = substitute.getIntent().getStringExtra("DEVICE_VERIFY_CODE");
    substitute.deviceType = substitute.getIntent().getStringExtra("DEVICE_TYPE");
  }
}
