/*
 * Binds HeaderHolder's four views by id and puts a click listener on the cvHeader card that calls
 * onClick. unbind nulls the fields and removes the listener.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.meeting.R;

public class HeaderHolder_ViewBinding implements Unbinder {
  private HeaderHolder target;

  private View headerView;

  @UiThread
  public HeaderHolder_ViewBinding(final HeaderHolder target, View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // The avatar view must be an ImageViewCircle, since that is the field's declared type.
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.ivCompany, "field 'ivCompany'", ImageViewCircle.class);
    // The card is kept in a field so that unbind can detach its listener later.
    headerView = Utils.findRequiredView(source, R.id.cvHeader, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not start navigation twice.
    headerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tvCompanyName = null;
    target.tvExpireTime = null;
    target.tvTotal = null;
    target.ivCompany = null;

    // Removing the listener drops the anonymous class's reference to target.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
