/*
 * Copies the launch intent's extras into MemberAddActivity's fields when ARouter injects it. The
 * two parcelable extras have no default and become null if missing. The long, int and boolean
 * extras keep the field's current value when absent, so isFromOrgIndex stays false and companyId
 * and orgType stay zero on a fresh activity.
 */
package com.ys7.enterprise.org.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAddActivity substitute = (MemberAddActivity)target;
    substitute.companyId = substitute.getIntent().getLongExtra("EXTRA_COMPANY_ID", substitute.companyId);
    substitute.currentOrgBean = substitute.getIntent().getParcelableExtra("EXTRA_ORG_BEAN");
    substitute.companyBean = substitute.getIntent().getParcelableExtra("EXTRA_COMPANY_BEAN");
    substitute.orgType = substitute.getIntent().getIntExtra("EXTRA_ORG_TYPE", substitute.orgType);
    substitute.isFromOrgIndex = substitute.getIntent().getBooleanExtra("EXTRA_FROM_ORG_INDEX", substitute.isFromOrgIndex);
  }
}
