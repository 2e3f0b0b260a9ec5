/*
 * Fills CreateMeetingActivity's launch parameters from its intent. inject casts the target and
 * reads the conference parcelable stored under EXTRA_CONFERENCE, which is null when that extra is
 * absent. It then reads the restart flag under EXTRA_RESTART, which falls back to the field's
 * current value when that extra is missing.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class CreateMeetingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateMeetingActivity substitute = (CreateMeetingActivity)target;
    substitute.mtConference = (MtConference) substitute.getIntent().getParcelableExtra("EXTRA_CONFERENCE");
    substitute.mRestart = substitute.getIntent().getBooleanExtra("EXTRA_RESTART", substitute.mRestart);
  }
}
