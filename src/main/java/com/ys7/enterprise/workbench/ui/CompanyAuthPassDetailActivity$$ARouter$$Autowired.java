/*
 * Copies the Parcelable extra stored under EXTRA_COMPANY_BEAN in the launching Intent of a
 * CompanyAuthPassDetailActivity into its companyBean field whenever ARouter.inject is called on
 * that activity.
 */
package com.ys7.enterprise.workbench.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;

public class CompanyAuthPassDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyAuthPassDetailActivity substitute = (CompanyAuthPassDetailActivity)target;
    // The field becomes null when the Intent carries no such extra.
    substitute.companyBean = substitute.getIntent().getParcelableExtra("EXTRA_COMPANY_BEAN");
  }
}
