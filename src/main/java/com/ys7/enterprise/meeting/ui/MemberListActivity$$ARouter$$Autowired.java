/*
 * Copies the parcelable intent extras EXTRA_CREATOR and EXTRA_CONFERENCE into a
 * MemberListActivity's mCreator and mtConference fields when ARouter injects it.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;

public class MemberListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not a MemberListActivity, and an absent extra leaves its field
    // null.
    MemberListActivity substitute = (MemberListActivity)target;
    substitute.mCreator = substitute.getIntent().getParcelableExtra("EXTRA_CREATOR");
    substitute.mtConference = substitute.getIntent().getParcelableExtra("EXTRA_CONFERENCE");
  }
}
