/*
 * Binds PlaybackHelpActivity's two text views and its close icon click from the layout, and clears
 * them again on unbind.
 */
package com.ys7.enterprise.video.ui.playback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.video.R;

public class PlaybackHelpActivity_ViewBinding implements Unbinder {
  private PlaybackHelpActivity target;

  private View closeIvView;

  @UiThread
  public PlaybackHelpActivity_ViewBinding(PlaybackHelpActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackHelpActivity_ViewBinding(final PlaybackHelpActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type, naming the field in the message.
    target.tvSdCardVideoMessage = Utils.findRequiredViewAsType(source, R.id.sd_card_message, "field 'tvSdCardVideoMessage'", TextView.class);
    target.tvCloudVideoMessage = Utils.findRequiredViewAsType(source, R.id.cloud_help_message, "field 'tvCloudVideoMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    // The debouncing listener ignores clicks that come in quick succession, so onBackPressed is
    // not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackHelpActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSdCardVideoMessage = null;
    target.tvCloudVideoMessage = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
