/*
 * Handles the title bar's right-hand button on the name editing screen. onClick wraps the call as
 * a join point and hands it to SingleClickAspect's singleClickHook. onClickAdvice checks the
 * trimmed name and either shows the empty-name toast or calls sendRequest.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.setting.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModifyChannelNameActivity$1 implements View.OnClickListener {
  /**
   * Built once in the static block before any click, and shared by every join point that onClick
   * makes.
   */
  private static JoinPoint.StaticPart clickStaticPart = null;

  final ModifyChannelNameActivity activity;

  static {
    initPointcuts();
  }

  ModifyChannelNameActivity$1(ModifyChannelNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, p0);
    SingleClickAspect.aspectOf().singleClickHook(new ModifyChannelNameActivity$1$AjcClosure1(new Object[] {this, p0, joinPoint}).linkClosureAndJoinPoint(69648));
  }

  final static void onClickAdvice(ModifyChannelNameActivity$1 item, View v, JoinPoint joinPoint) {
    // Whitespace-only input counts as empty, so a name of two spaces shows the tip and sends
    // nothing.
    if (item.activity.etName.getText().toString().trim().length() == 0) {
      item.activity.showToast(R.string.ys_modify_nickname_empty_tip);
      return;
    }
    item.activity.sendRequest();
  }

  /**
   * Builds the static join point describing onClick for the click aspect.
   */
  private static void initPointcuts() {
    Factory factory = new Factory("ModifyChannelNameActivity.java", ModifyChannelNameActivity$1.class);
    clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.setting.ui.ModifyChannelNameActivity$1", "android.view.View", "v", "", "void"), 84);
  }
}
