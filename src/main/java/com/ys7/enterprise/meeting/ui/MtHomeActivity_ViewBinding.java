/*
 * Wires MtHomeActivity to its layout. The constructor finds each required view by id under a root
 * view, stores it in the activity's fields, and attaches click handlers that all forward to the
 * activity's single onViewClicked(View), which must tell the clicked view apart itself. The views
 * that carry listeners are also kept in this object so unbind() can detach them. unbind() runs
 * once: it clears the activity's view fields and the listeners, and a second call throws.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshScrollView;
import com.ys7.enterprise.meeting.R;

public class MtHomeActivity_ViewBinding implements Unbinder {
  private MtHomeActivity target;

  /**
   * The click-carrying views are held here so unbind() can remove their listeners; cvCreateRoom
   * and cvJoinRoom have no field in the activity, so these references are their only handle.
   */
  private View llEntranceView;

  private View cvRoomAnalyseView;

  private View cvRoomConfigView;

  private View cvCreateRoomView;

  private View cvJoinRoomView;

  @UiThread
  public MtHomeActivity_ViewBinding(MtHomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MtHomeActivity_ViewBinding(final MtHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is absent or
    // the view is of the wrong type, rather than leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageViewCircle.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tvDepName, "field 'tvDepName'", TextView.class);
    target.tvMtCount = Utils.findRequiredViewAsType(source, R.id.tvMtCount, "field 'tvMtCount'", TextView.class);
    // llEntrance is both a field and a click source, so the view is fetched untyped first, then
    // cast for the field, and the untyped reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.llEntrance, "field 'llEntrance' and method 'onViewClicked'");
    target.llEntrance = Utils.castView(view, R.id.llEntrance, "field 'llEntrance'", LinearLayout.class);
    llEntranceView = view;
    // The debouncing listener drops a click that arrives while another is still pending, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMtList = Utils.findRequiredViewAsType(source, R.id.rvMtList, "field 'rvMtList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cvRoomAnalyse, "field 'cvRoomAnalyse' and method 'onViewClicked'");
    target.cvRoomAnalyse = view;
    cvRoomAnalyseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvRoomConfig, "field 'cvRoomConfig' and method 'onViewClicked'");
    target.cvRoomConfig = view;
    cvRoomConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here; the activity keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.cvCreateRoom, "method 'onViewClicked'");
    cvCreateRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvJoinRoom, "method 'onViewClicked'");
    cvJoinRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MtHomeActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching the views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pullToRefreshScrollView = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvDepName = null;
    target.tvMtCount = null;
    target.llEntrance = null;
    target.rvMtList = null;
    target.cvRoomAnalyse = null;
    target.cvRoomConfig = null;

    // Removing the listeners detaches the anonymous handlers, which reach the activity through
    // target, from the views.
    llEntranceView.setOnClickListener(null);
    llEntranceView = null;
    cvRoomAnalyseView.setOnClickListener(null);
    cvRoomAnalyseView = null;
    cvRoomConfigView.setOnClickListener(null);
    cvRoomConfigView = null;
    cvCreateRoomView.setOnClickListener(null);
    cvCreateRoomView = null;
    cvJoinRoomView.setOnClickListener(null);
    cvJoinRoomView = null;
  }
}
