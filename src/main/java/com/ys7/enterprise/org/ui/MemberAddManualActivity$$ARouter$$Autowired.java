/*
 * Copies intent extras into MemberAddManualActivity's fields when ARouter.inject is called on it.
 * Each primitive read passes the field's current value as its default, so a missing extra leaves
 * that field unchanged. The parcelable org bean has no default and becomes null when its extra is
 * absent.
 */
package com.ys7.enterprise.org.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.OrgBean;

public class MemberAddManualActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAddManualActivity substitute = (MemberAddManualActivity)target;
    substitute.companyId = substitute.getIntent().getLongExtra("EXTRA_COMPANY_ID", substitute.companyId);
    substitute.currentOrgBean = (OrgBean) substitute.getIntent().getParcelableExtra("EXTRA_ORG_BEAN");
    substitute.orgType = substitute.getIntent().getIntExtra("EXTRA_ORG_TYPE", substitute.orgType);
    substitute.isFromOrgIndex = substitute.getIntent().getBooleanExtra("EXTRA_FROM_ORG_INDEX", substitute.isFromOrgIndex);
  }
}
