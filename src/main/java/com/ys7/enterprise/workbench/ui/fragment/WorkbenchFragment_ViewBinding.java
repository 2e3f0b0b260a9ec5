/*
 * Wires a WorkbenchFragment to its layout. The constructor looks up six views by id into the
 * fragment's fields and attaches debounced click listeners to three more views, each forwarding to
 * target.onClick. unbind reverses this once: it nulls the fields, detaches the listeners and drops
 * every reference it held.
 */
package com.ys7.enterprise.workbench.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.workbench.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private WorkbenchFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners, since the
   * fragment holds no field for them.
   */
  private View llTitleView;

  private View viewOrgView;

  private View viewScanView;

  @UiThread
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from source or the view is not of
    // the requested class; the quoted field name appears in that failure message.
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", TextView.class);
    target.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.ivTypeArrow, "field 'ivTypeArrow'", YsTextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.viewMessage = Utils.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");
    target.viewMessageOrganization = Utils.findRequiredView(source, R.id.viewMessageOrganization, "field 'viewMessageOrganization'");
    view = Utils.findRequiredView(source, R.id.llTitle, "method 'onClick'");
    llTitleView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewOrg, "method 'onClick'");
    viewOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewScan, "method 'onClick'");
    viewScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call hit the check above and
    // throw.
    this.target = null;

    target.pullToRefreshRecyclerView = null;
    target.tvOrganizationName = null;
    target.ivTypeArrow = null;
    target.rlTitle = null;
    target.viewMessage = null;
    target.viewMessageOrganization = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the fragment.
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    viewOrgView.setOnClickListener(null);
    viewOrgView = null;
    viewScanView.setOnClickListener(null);
    viewScanView = null;
  }
}
