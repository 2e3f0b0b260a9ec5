/*
 * Binds a search result row's cover and name views to the holder and sends taps on the row root to
 * its no-argument onClick. Lookups fail if an id is missing or has the wrong type. unbind clears
 * both fields and the listener, and it may run only once.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class SearchDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchDeviceAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public SearchDeviceAdapter$ViewHolder_ViewBinding(final SearchDeviceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    // The root view has no holder field; it is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeviceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvDeviceName = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
