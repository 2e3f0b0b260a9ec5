/*
 * Injector that ARouter uses for TalkActivity: inject looks up the serialization service, then
 * copies the Parcelable extra keyed "DEVICE_BEAN" from the target's launching intent into its
 * deviceBean field.
 */
package com.ys7.enterprise.video.ui.player;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.app.DeviceBean;

public class TalkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TalkActivity substitute = (TalkActivity)target;
    substitute.deviceBean = substitute.getIntent().getParcelableExtra("DEVICE_BEAN");
  }
}
