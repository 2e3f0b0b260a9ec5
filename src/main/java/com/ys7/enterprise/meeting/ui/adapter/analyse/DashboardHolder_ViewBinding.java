/*
 * Binds DashboardHolder's chart list and background view by id, checking the type of each, and
 * releases both in unbind.
 */
package com.ys7.enterprise.meeting.ui.adapter.analyse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.ui.widget.ChartBackgroundView;

public class DashboardHolder_ViewBinding implements Unbinder {
  private DashboardHolder target;

  @UiThread
  public DashboardHolder_ViewBinding(DashboardHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the message names the field.
    target.rvBarChart = Utils.findRequiredViewAsType(source, R.id.rvBarChart, "field 'rvBarChart'", RecyclerView.class);
    // The background must be a ChartBackgroundView, because DashboardHolder calls setMaxValue on
    // it.
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.backgroundView, "field 'backgroundView'", ChartBackgroundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardHolder target = this.target;
    // A second unbind fails at once instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBarChart = null;
    target.backgroundView = null;
  }
}
