/*
 * Fills MemberManageActivity's mConferenceId and mRole from the intent extras EXTRA_CONFERENCE_ID
 * and EXTRA_ROLE when ARouter injects it.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberManageActivity substitute = (MemberManageActivity)target;
    substitute.mConferenceId = substitute.getIntent().getStringExtra("EXTRA_CONFERENCE_ID");
    // Without the extra, mRole keeps its current value; a missing id extra leaves mConferenceId
    // null.
    substitute.mRole = substitute.getIntent().getIntExtra("EXTRA_ROLE", substitute.mRole);
  }
}
