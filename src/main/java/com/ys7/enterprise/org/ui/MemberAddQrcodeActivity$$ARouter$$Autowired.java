/*
 * Copies four launch-Intent extras into fields of a MemberAddQrcodeActivity when
 * ARouter.getInstance().inject is called on it. The extra names match the @Autowired names on
 * those fields, and a missing parcelable extra sets its field to null.
 */
package com.ys7.enterprise.org.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;

public class MemberAddQrcodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAddQrcodeActivity substitute = (MemberAddQrcodeActivity)target;
    substitute.companyBean = (CompanyBean) substitute.getIntent().getParcelableExtra("EXTRA_COMPANY_BEAN");
    substitute.currentOrgBean = (OrgBean) substitute.getIntent().getParcelableExtra("EXTRA_ORG_BEAN");
    // For the int and boolean extras the field's current value is the default, so a missing extra
    // leaves orgType or isFromOrgIndex as it was (0 or false on a fresh activity).
    substitute.orgType = substitute.getIntent().getIntExtra("EXTRA_ORG_TYPE", substitute.orgType);
    substitute.isFromOrgIndex = substitute.getIntent().getBooleanExtra("EXTRA_FROM_ORG_INDEX", substitute.isFromOrgIndex);
  }
}
