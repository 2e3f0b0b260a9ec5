/*
 * Fills the detail screen's launch fields from its intent when ARouter injects it. The conference
 * comes in as a parcelable extra, and the two boolean flags are read with the field's current
 * value as the default.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

public class MeetingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingDetailActivity substitute = (MeetingDetailActivity)target;
    substitute.mtConference = (MtConference) substitute.getIntent().getParcelableExtra("EXTRA_CONFERENCE");
    // Because the current field value is the fallback, a caller that omits the flag leaves it at
    // its declared default of false.
    substitute.mFromMeeting = substitute.getIntent().getBooleanExtra("EXTRA_FROM_MEETING", substitute.mFromMeeting);
    substitute.mFromAnalyse = substitute.getIntent().getBooleanExtra("EXTRA_FROM_ANALYSE", substitute.mFromAnalyse);
  }
}
