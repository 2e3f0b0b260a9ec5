/*
 * Binds the two view fields of SearchOrganizationFragment from its inflated layout and releases
 * them again. The constructor looks each view up by id and casts it. unbind clears the target
 * reference before the fields, so a second call throws the state exception instead of running
 * twice.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.videoapp.R;

public class SearchOrganizationFragment_ViewBinding implements Unbinder {
  private SearchOrganizationFragment target;

  @UiThread
  public SearchOrganizationFragment_ViewBinding(SearchOrganizationFragment target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the layout has no view with this id or the view has
    // another type.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.pullToRefreshRecyclerView = null;
  }
}
