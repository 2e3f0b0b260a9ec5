/*
 * Fills a CompanyAuthEditActivity's two autowired fields from its launching intent when ARouter
 * injects it, which initData does before either field is read.
 */
package com.ys7.enterprise.workbench.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;

public class CompanyAuthEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyAuthEditActivity substitute = (CompanyAuthEditActivity)target;
    // An absent extra leaves the field null, so initData and submitCertification fall back to
    // companyBean.
    substitute.companyAuthBean = substitute.getIntent().getParcelableExtra("EXTRA_COMPANY_AUTH_BEAN");
    substitute.companyBean = substitute.getIntent().getParcelableExtra("EXTRA_COMPANY_BEAN");
  }
}
