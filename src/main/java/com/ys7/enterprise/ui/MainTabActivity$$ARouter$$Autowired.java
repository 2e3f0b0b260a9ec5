/*
 * Copies the EXTRA_IS_LOGIN boolean extra from the launching intent into MainTabActivity.isLogin,
 * keeping the field's current value when the extra is absent, and also fetches ARouter's
 * SerializationService.
 */
package com.ys7.enterprise.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainTabActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainTabActivity substitute = (MainTabActivity)target;
    substitute.isLogin = substitute.getIntent().getBooleanExtra("EXTRA_IS_LOGIN", substitute.isLogin);
  }
}
