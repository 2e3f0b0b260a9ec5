/*
 * Binds IndexFragment's fields to its layout with ButterKnife. Clicks on the network error bar,
 * organization view, scan view, add-device button and back view all go to
 * IndexFragment.onClick(View). unbind drops the fragment reference, nulls the five view fields and
 * removes the five click listeners. A second unbind throws IllegalStateException.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.videoapp.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * The click targets are kept here so unbind can remove their listeners after the fragment's own
   * fields are nulled.
   */
  private View llNetworkErrorView;

  private View viewOrgView;

  private View viewScanView;

  private View btnAddDeviceView;

  private View viewBackView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Every findRequiredView call throws if its id is absent from the layout, so a layout missing
    // any of these ids fails at bind time, not on first use.
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", TextView.class);
    target.llAddDevice = Utils.findRequiredViewAsType(source, R.id.llAddDevice, "field 'llAddDevice'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // llNetworkError is both a bound field and a click target, so it is looked up once and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.llNetworkError, "field 'llNetworkError' and method 'onClick'");
    target.llNetworkError = Utils.castView(view, R.id.llNetworkError, "field 'llNetworkError'", LinearLayout.class);
    llNetworkErrorView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick dispatches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewOrg, "method 'onClick'");
    viewOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewScan, "method 'onClick'");
    viewScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddDevice, "method 'onClick'");
    btnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBack, "method 'onClick'");
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshRecyclerView = null;
    target.tvOrganizationName = null;
    target.llAddDevice = null;
    target.llTitle = null;
    target.llNetworkError = null;

    llNetworkErrorView.setOnClickListener(null);
    llNetworkErrorView = null;
    viewOrgView.setOnClickListener(null);
    viewOrgView = null;
    viewScanView.setOnClickListener(null);
    viewScanView = null;
    btnAddDeviceView.setOnClickListener(null);
    btnAddDeviceView = null;
    viewBackView.setOnClickListener(null);
    viewBackView = null;
  }
}
