/*
 * Copies the app key and agent id launch extras into MtHomeActivity when ARouter injection runs on
 * it; extras that are absent leave the fields null, and MtHomeActivity then falls back to the
 * launch URI.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MtHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MtHomeActivity substitute = (MtHomeActivity)target;
    substitute.mAppKey = substitute.getIntent().getStringExtra("EXTRA_APP_KEY");
    substitute.mAgentId = substitute.getIntent().getStringExtra("EXTRA_AGENT_ID");
  }
}
