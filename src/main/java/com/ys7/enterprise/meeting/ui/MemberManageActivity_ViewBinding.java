/*
 * Binds MemberManageActivity's title bar, refresh list, three buttons and control bar from a view
 * tree, and wires each button to onViewClicked with the clicked view so the activity can tell them
 * apart by id. Each button gets its own debouncing listener, and the buttons are held in view,
 * view2 and view3 so unbind can detach them. unbind nulls the six view fields and the listeners
 * and may run only once.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.meeting.R;

public class MemberManageActivity_ViewBinding implements Unbinder {
  private MemberManageActivity target;

  private View view;

  private View view2;

  private View view3;

  @UiThread
  public MemberManageActivity_ViewBinding(MemberManageActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberManageActivity_ViewBinding(final MemberManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseVideo, "field 'btnCloseVideo' and method 'onViewClicked'");
    target.btnCloseVideo = Utils.castView(view, R.id.btnCloseVideo, "field 'btnCloseVideo'", Button.class);
    // The local view is reused for each button, so it is copied to its own field before the next
    // lookup.
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseAudio, "field 'btnCloseAudio' and method 'onViewClicked'");
    target.btnCloseAudio = Utils.castView(view, R.id.btnCloseAudio, "field 'btnCloseAudio'", Button.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The control bar is bound as a plain View with no listener.
    target.clControlBar = Utils.findRequiredView(source, R.id.clControlBar, "field 'clControlBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pullToRefreshRecyclerView = null;
    target.btnInvite = null;
    target.btnCloseVideo = null;
    target.btnCloseAudio = null;
    target.clControlBar = null;

    // Detaching the listeners stops clicks reaching the activity after its fields are cleared.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
