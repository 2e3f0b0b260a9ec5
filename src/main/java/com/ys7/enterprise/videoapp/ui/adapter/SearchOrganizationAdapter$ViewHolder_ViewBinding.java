/*
 * Wires a SearchOrganizationAdapter.ViewHolder to its item layout with ButterKnife. The
 * constructor looks up the name TextView and the root view, and it sends clicks on the root to the
 * holder's onClick. unbind may run only once, and it drops the holder reference, the view field
 * and the click listener.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class SearchOrganizationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOrganizationAdapter.ViewHolder target;

  private View viewRootView;

  @UiThread
  public SearchOrganizationAdapter$ViewHolder_ViewBinding(final SearchOrganizationAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change fails here at bind time.
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClick'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrganizationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrganizationName = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
