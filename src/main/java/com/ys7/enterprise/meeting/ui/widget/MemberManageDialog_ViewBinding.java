/*
 * Wires a MemberManageDialog's views with ButterKnife. The two-argument constructor looks up the
 * audio toggle, video toggle and kick-out text views and the cancel view in the given root. It
 * stores the three text views in the dialog's fields and routes every click to the dialog's single
 * onClick. The one-argument form uses the dialog window's decor view as that root. unbind may run
 * only once, and it releases both the dialog fields and the held views.
 */
package com.ys7.enterprise.meeting.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.meeting.R;

public class MemberManageDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  private MemberManageDialog target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewToggleAudio;

  private View viewToggleVideo;

  private View viewKickOut;

  private View viewCancel;

  @UiThread
  public MemberManageDialog_ViewBinding(MemberManageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManageDialog_ViewBinding(final MemberManageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time instead of on a click.
    view = Utils.findRequiredView(source, R.id.tvToggleAudio, "field 'tvToggleAudio' and method 'onClick'");
    target.tvToggleAudio = Utils.castView(view, R.id.tvToggleAudio, "field 'tvToggleAudio'", TextView.class);
    viewToggleAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToggleVideo, "field 'tvToggleVideo' and method 'onClick'");
    target.tvToggleVideo = Utils.castView(view, R.id.tvToggleVideo, "field 'tvToggleVideo'", TextView.class);
    viewToggleVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKickOut, "field 'tvKickOut' and method 'onClick'");
    target.tvKickOut = Utils.castView(view, R.id.tvKickOut, "field 'tvKickOut'", TextView.class);
    viewKickOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel view is bound for clicks only; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    viewCancel = view;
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
    MemberManageDialog target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToggleAudio = null;
    target.tvToggleVideo = null;
    target.tvKickOut = null;

    viewToggleAudio.setOnClickListener(null);
    viewToggleAudio = null;
    viewToggleVideo.setOnClickListener(null);
    viewToggleVideo = null;
    viewKickOut.setOnClickListener(null);
    viewKickOut = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
