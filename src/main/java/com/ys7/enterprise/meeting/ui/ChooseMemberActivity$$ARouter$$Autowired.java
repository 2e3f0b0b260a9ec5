/*
 * Fills ChooseMemberActivity's mCreator from the launching Intent's "EXTRA_CREATOR" parcelable
 * extra when ARouter's inject is called on it. If the extra is absent, mCreator is null.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;

public class ChooseMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ChooseMemberActivity, or this cast throws ClassCastException.
    ChooseMemberActivity substitute = (ChooseMemberActivity)target;
    substitute.mCreator = (MtMemBean) substitute.getIntent().getParcelableExtra("EXTRA_CREATOR");
  }
}
