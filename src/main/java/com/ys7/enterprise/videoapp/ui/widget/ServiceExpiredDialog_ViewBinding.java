/*
 * Binds ServiceExpiredDialog's content text field and routes taps on its close label to onClick
 * through a debounced listener. The close view is kept so unbind can detach it.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.videoapp.R;

public class ServiceExpiredDialog_ViewBinding implements Unbinder {
  private ServiceExpiredDialog target;

  private View tvCloseView;

  @UiThread
  public ServiceExpiredDialog_ViewBinding(ServiceExpiredDialog target) {
    // The search root is the decor view, so the content view must already be set by onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceExpiredDialog_ViewBinding(final ServiceExpiredDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClick'");
    tvCloseView = view;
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
    ServiceExpiredDialog target = this.target;
    // Unbinding twice throws here; after unbind, tvContent is null, so showNextRemind would fail
    // on a non-empty queue.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
