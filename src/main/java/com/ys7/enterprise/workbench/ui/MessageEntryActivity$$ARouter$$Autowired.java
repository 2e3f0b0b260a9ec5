/*
 * Copies two int extras from the launching intent into a MessageEntryActivity's fields, falling
 * back to each field's current value when the extra is absent.
 */
package com.ys7.enterprise.workbench.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageEntryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MessageEntryActivity or this cast throws ClassCastException.
    MessageEntryActivity substitute = (MessageEntryActivity)target;
    substitute.userType = substitute.getIntent().getIntExtra("EXTRA_USER_TYPE", substitute.userType);
    substitute.companyCount = substitute.getIntent().getIntExtra("EXTRA_COMPANY_COUNT", substitute.companyCount);
  }
}
