/*
 * Copies the two launch extras of MemberSearchActivity into its injectable fields when ARouter
 * injection runs on that activity.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;

public class MemberSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberSearchActivity substitute = (MemberSearchActivity)target;
    substitute.mCorpId = substitute.getIntent().getStringExtra("EXTRA_CORP_ID");
    // The creator is read as a Parcelable, so the caller must put an MtMemBean under this key; a
    // missing extra leaves the field null.
    substitute.mCreator = (MtMemBean) substitute.getIntent().getParcelableExtra("EXTRA_CREATOR");
  }
}
