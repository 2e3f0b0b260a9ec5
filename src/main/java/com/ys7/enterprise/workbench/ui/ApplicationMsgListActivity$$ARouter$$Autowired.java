/*
 * Copies launch extras from the target ApplicationMsgListActivity's Intent into its injectable
 * fields when inject is called. initData triggers this through ARouter before it reads any of
 * those fields.
 */
package com.ys7.enterprise.workbench.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplicationMsgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplicationMsgListActivity substitute = (ApplicationMsgListActivity)target;
    // The long and int extras fall back to the field's current value when absent (0 by default),
    // whereas appName and appDataBean become null.
    substitute.companyId = substitute.getIntent().getLongExtra("EXTRA_COMPANY_ID", substitute.companyId);
    substitute.appId = substitute.getIntent().getLongExtra("EXTRA_APPID", substitute.appId);
    substitute.appName = substitute.getIntent().getStringExtra("EXTRA_APPNAME");
    substitute.isFree = substitute.getIntent().getIntExtra("EXTRA_ISFREE", substitute.isFree);
    substitute.appDataBean = substitute.getIntent().getParcelableExtra("APP_DATA_BEAN");
  }
}
