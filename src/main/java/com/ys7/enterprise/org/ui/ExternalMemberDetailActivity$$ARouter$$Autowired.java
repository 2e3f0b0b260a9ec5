/*
 * Copies the launch intent's extras into the matching ExternalMemberDetailActivity fields when
 * ARouter injects it. The two parcelable extras have no default, so a missing key leaves that
 * field null. The long and int extras pass the field's current value as the default, so a missing
 * key keeps it, which is zero on a fresh activity.
 */
package com.ys7.enterprise.org.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExternalMemberDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExternalMemberDetailActivity substitute = (ExternalMemberDetailActivity)target;
    substitute.mMemberBean = substitute.getIntent().getParcelableExtra("EXTRA_MEMBER_BEAN");
    substitute.currentOrgBean = substitute.getIntent().getParcelableExtra("EXTRA_ORG_BEAN");
    substitute.companyId = substitute.getIntent().getLongExtra("EXTRA_COMPANY_ID", substitute.companyId);
    substitute.type = substitute.getIntent().getIntExtra("EXTRA_TYPE", substitute.type);
    substitute.userType = substitute.getIntent().getIntExtra("EXTRA_USER_TYPE", substitute.userType);
  }
}
