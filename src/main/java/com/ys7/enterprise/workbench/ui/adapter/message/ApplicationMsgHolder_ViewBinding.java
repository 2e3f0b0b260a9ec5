/*
 * Finds each view of an ApplicationMsgHolder row by resource id and stores it in the holder's
 * fields; unbind sets those fields back to null. The constructor must run on the row view before
 * setData touches the fields, and unbind can succeed only once.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.workbench.R;

public class ApplicationMsgHolder_ViewBinding implements Unbinder {
  private ApplicationMsgHolder target;

  @UiThread
  public ApplicationMsgHolder_ViewBinding(ApplicationMsgHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name appears in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tvMsgType, "field 'tvMsgType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.llTip, "field 'llTip'", LinearLayout.class);
    // viewMessage is fetched as a plain View, so no type check applies to it.
    target.viewMessage = Utils.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationMsgHolder target = this.target;
    // target is set to null by the first unbind, so any second call reaches this throw.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivIcon = null;
    target.tvMsgType = null;
    target.tvTime = null;
    target.tvTip = null;
    target.tvCount = null;
    target.llTip = null;
    target.viewMessage = null;
  }
}
