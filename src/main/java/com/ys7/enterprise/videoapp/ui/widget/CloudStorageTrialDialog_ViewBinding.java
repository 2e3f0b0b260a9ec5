/*
 * Binds CloudStorageTrialDialog's OK button and terms label to its onClick. Each view is looked up
 * by id, given a debounced listener and kept, so unbind can remove the listeners and release the
 * views and the target.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class CloudStorageTrialDialog_ViewBinding implements Unbinder {
  private CloudStorageTrialDialog target;

  private View btnOkView;

  private View tvTermView;

  @UiThread
  public CloudStorageTrialDialog_ViewBinding(CloudStorageTrialDialog target) {
    // The decor view is the search root, so the layout must already be set by the dialog's
    // onCreate before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStorageTrialDialog_ViewBinding(final CloudStorageTrialDialog target, View source) {
    this.target = target;

    View view;
    // This throws if the id is absent from the layout, naming the onClick binding in the message.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerm, "method 'onClick'");
    tvTermView = view;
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
    CloudStorageTrialDialog target = this.target;
    // Unbinding twice fails fast here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvTermView.setOnClickListener(null);
    tvTermView = null;
  }
}
