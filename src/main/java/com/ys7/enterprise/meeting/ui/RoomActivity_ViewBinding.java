/*
 * Connects a RoomActivity to the views of its inflated layout and sends their clicks to it. The
 * constructor looks up each view by resource id and stores it in the matching field of the
 * activity. Twelve of those views also get a debounced click listener that forwards to the
 * activity's onViewClicked(View), and each of these is kept in a field here as well. The life
 * cycle is fixed: construct once after the layout exists, then call unbind() once. unbind() nulls
 * the activity's fields and detaches the stored listeners, and a second call throws.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeza.android.GLCameraView;
import com.norbeza.android.showview.MeetingGLSurfaceView;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;

/**
 * Implements Unbinder so the owner can release every view reference and listener through one
 * unbind() call when the activity is done with its views.
 */
public class RoomActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private RoomActivity target;

  /**
   * This field and the eleven view* fields below hold only the clickable views, so unbind() can
   * later remove each click listener; views without a listener are stored only in the activity.
   */
  private View viewFlSelfRoot;

  private View viewFlMemberRoot;

  private View viewGvRoot;

  private View viewTvLeave;

  private View viewBtnLock;

  private View viewIvSwitchCamera;

  private View viewLlMicro;

  private View viewLlCamera;

  private View viewLlVoice;

  private View viewLlManage;

  private View viewLlDetail;

  private View viewSvMember;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view. Before that the required lookups find nothing and throw.
   */
  @UiThread
  public RoomActivity_ViewBinding(RoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup is required: a missing id, or a view
   * whose runtime class does not match, throws IllegalStateException with the quoted description.
   * Fields assigned before the failure stay set.
   */
  @UiThread
  public RoomActivity_ViewBinding(final RoomActivity target, View source) {
    // Kept so unbind() can reach the activity's fields later and detect a second call.
    this.target = target;

    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
    // Each clickable view is fetched first as a plain View. The same instance is then cast into
    // the activity field and also remembered here, so its listener can be removed in unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.flSelfRoot, "field 'flSelfRoot' and method 'onViewClicked'");
    target.flSelfRoot = Utils.castView(view, R.id.flSelfRoot, "field 'flSelfRoot'", FrameLayout.class);
    viewFlSelfRoot = view;
    // All twelve listeners call the same target.onViewClicked, which therefore has to tell the
    // views apart by v or its id. The debouncing wrapper ignores a click that arrives while an
    // earlier debounced click is still pending, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flMemberRoot, "field 'flMemberRoot' and method 'onViewClicked'");
    target.flMemberRoot = Utils.castView(view, R.id.flMemberRoot, "field 'flMemberRoot'", FrameLayout.class);
    viewFlMemberRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gvRoot, "field 'gvRoot' and method 'onViewClicked'");
    // castView checks the runtime class, so the layout must declare this id as GLCameraView or a
    // subclass; any other class throws here.
    target.gvRoot = Utils.castView(view, R.id.gvRoot, "field 'gvRoot'", GLCameraView.class);
    viewGvRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which finds and casts in one
    // call. They are not kept in this object because unbind() has nothing to detach from them.
    target.viewSelfNoCamera = Utils.findRequiredViewAsType(source, R.id.viewSelfNoCamera, "field 'viewSelfNoCamera'", YsTextView.class);
    target.viewMemberNoCamera = Utils.findRequiredViewAsType(source, R.id.viewMemberNoCamera, "field 'viewMemberNoCamera'", TextView.class);
    target.ivWindowAudioState = Utils.findRequiredViewAsType(source, R.id.ivWindowAudioState, "field 'ivWindowAudioState'", YsTextView.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tvFlow, "field 'tvFlow'", TextView.class);
    target.tvIdTxt = Utils.findRequiredViewAsType(source, R.id.tvIdTxt, "field 'tvIdTxt'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    // Same pattern as the frame views. Because the handler is shared, a click on tvLeave reaches
    // the same onViewClicked as the camera and microphone toggles.
    view = Utils.findRequiredView(source, R.id.tvLeave, "field 'tvLeave' and method 'onViewClicked'");
    target.tvLeave = Utils.castView(view, R.id.tvLeave, "field 'tvLeave'", TextView.class);
    viewTvLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConsole = Utils.findRequiredViewAsType(source, R.id.tvConsole, "field 'tvConsole'", TextView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.viewTop, "field 'viewTop'", ConstraintLayout.class);
    // btnLock is typed as YsTextView even though its id reads as a button. The layout element must
    // match that class or the cast throws.
    view = Utils.findRequiredView(source, R.id.btnLock, "field 'btnLock' and method 'onViewClicked'");
    target.btnLock = Utils.castView(view, R.id.btnLock, "field 'btnLock'", YsTextView.class);
    viewBtnLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera' and method 'onViewClicked'");
    target.ivSwitchCamera = Utils.castView(view, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", YsTextView.class);
    viewIvSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four bottom toolbar rows, llMicro, llCamera, llVoice and llManage, are bound one after
    // another, each with its own listener instance but the same target method.
    view = Utils.findRequiredView(source, R.id.llMicro, "field 'llMicro' and method 'onViewClicked'");
    target.llMicro = Utils.castView(view, R.id.llMicro, "field 'llMicro'", LinearLayout.class);
    viewLlMicro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCamera, "field 'llCamera' and method 'onViewClicked'");
    target.llCamera = Utils.castView(view, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    viewLlCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVoice, "field 'llVoice' and method 'onViewClicked'");
    target.llVoice = Utils.castView(view, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
    viewLlVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llManage, "field 'llManage' and method 'onViewClicked'");
    target.llManage = Utils.castView(view, R.id.llManage, "field 'llManage'", LinearLayout.class);
    viewLlManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDetail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
    viewLlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The state icons and labels below, such as ivMicroState with tvMicroState, are bound as
    // separate fields, so the activity updates each icon and its text on its own.
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.viewBottom, "field 'viewBottom'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.llMemberContent = Utils.findRequiredViewAsType(source, R.id.llMemberContent, "field 'llMemberContent'", LinearLayout.class);
    target.ivCurrentAvatar = Utils.findRequiredViewAsType(source, R.id.ivCurrentAvatar, "field 'ivCurrentAvatar'", ImageViewCircle.class);
    target.tvCurrentName = Utils.findRequiredViewAsType(source, R.id.tvCurrentName, "field 'tvCurrentName'", TextView.class);
    target.ivKpsLevel = Utils.findRequiredViewAsType(source, R.id.ivKpsLevel, "field 'ivKpsLevel'", ImageView.class);
    target.cvFloat = Utils.findRequiredViewAsType(source, R.id.cvFloat, "field 'cvFloat'", CardView.class);
    target.ivMicroState = Utils.findRequiredViewAsType(source, R.id.ivMicroState, "field 'ivMicroState'", YsTextView.class);
    target.ivCameraState = Utils.findRequiredViewAsType(source, R.id.ivCameraState, "field 'ivCameraState'", YsTextView.class);
    target.ivSoundState = Utils.findRequiredViewAsType(source, R.id.ivSoundState, "field 'ivSoundState'", YsTextView.class);
    target.tvMicroState = Utils.findRequiredViewAsType(source, R.id.tvMicroState, "field 'tvMicroState'", TextView.class);
    target.tvCameraState = Utils.findRequiredViewAsType(source, R.id.tvCameraState, "field 'tvCameraState'", TextView.class);
    target.tvSoundState = Utils.findRequiredViewAsType(source, R.id.tvSoundState, "field 'tvSoundState'", TextView.class);
    // svMember is the last clickable view bound. If a lookup after it fails, the listener on
    // svMember stays installed even though the constructor throws.
    view = Utils.findRequiredView(source, R.id.svMember, "field 'svMember' and method 'onViewClicked'");
    target.svMember = Utils.castView(view, R.id.svMember, "field 'svMember'", MeetingGLSurfaceView.class);
    viewSvMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelfKpsLevel = Utils.findRequiredViewAsType(source, R.id.ivSelfKpsLevel, "field 'ivSelfKpsLevel'", ImageView.class);
    target.ivSelfAudio = Utils.findRequiredViewAsType(source, R.id.ivSelfAudio, "field 'ivSelfAudio'", YsTextView.class);
    target.ivConfManage = Utils.findRequiredViewAsType(source, R.id.ivConfManage, "field 'ivConfManage'", YsTextView.class);
    target.tvConfManage = Utils.findRequiredViewAsType(source, R.id.tvConfManage, "field 'tvConfManage'", TextView.class);
    target.ivConfDetail = Utils.findRequiredViewAsType(source, R.id.ivConfDetail, "field 'ivConfDetail'", YsTextView.class);
    target.tvConfDetail = Utils.findRequiredViewAsType(source, R.id.tvConfDetail, "field 'tvConfDetail'", TextView.class);
    target.tvStreamId = Utils.findRequiredViewAsType(source, R.id.tvStreamId, "field 'tvStreamId'", TextView.class);
    target.tvMemberStreamId = Utils.findRequiredViewAsType(source, R.id.tvMemberStreamId, "field 'tvMemberStreamId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep nulling the activity's fields after the instance field
    // is cleared on the next lines.
    RoomActivity target = this.target;
    // Throws on a second call instead of returning quietly, so a double unbind shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, the next call still fails on the
    // check above instead of repeating part of the cleanup.
    this.target = null;

    // From here on every bound field in RoomActivity is null, so any activity code that runs after
    // unbind and touches these views gets a NullPointerException unless it checks first.
    target.flRoot = null;
    target.flSelfRoot = null;
    target.flMemberRoot = null;
    target.gvRoot = null;
    target.viewSelfNoCamera = null;
    target.viewMemberNoCamera = null;
    target.ivWindowAudioState = null;
    target.tvFlow = null;
    target.tvIdTxt = null;
    target.tvId = null;
    target.tvLeave = null;
    target.tvConsole = null;
    target.viewTop = null;
    target.btnLock = null;
    target.ivSwitchCamera = null;
    target.llMicro = null;
    target.llCamera = null;
    target.llVoice = null;
    target.llManage = null;
    target.llDetail = null;
    target.viewBottom = null;
    target.scrollView = null;
    target.llMemberContent = null;
    target.ivCurrentAvatar = null;
    target.tvCurrentName = null;
    target.ivKpsLevel = null;
    target.cvFloat = null;
    target.ivMicroState = null;
    target.ivCameraState = null;
    target.ivSoundState = null;
    target.tvMicroState = null;
    target.tvCameraState = null;
    target.tvSoundState = null;
    target.svMember = null;
    target.ivSelfKpsLevel = null;
    target.ivSelfAudio = null;
    target.ivConfManage = null;
    target.tvConfManage = null;
    target.ivConfDetail = null;
    target.tvConfDetail = null;
    target.tvStreamId = null;
    target.tvMemberStreamId = null;

    // Passing null removes the debounced listener, and with it the captured activity reference.
    // The stored view is then nulled, so this object holds no views afterwards. Each pair follows
    // the same two-step pattern.
    viewFlSelfRoot.setOnClickListener(null);
    viewFlSelfRoot = null;
    viewFlMemberRoot.setOnClickListener(null);
    viewFlMemberRoot = null;
    viewGvRoot.setOnClickListener(null);
    viewGvRoot = null;
    viewTvLeave.setOnClickListener(null);
    viewTvLeave = null;
    viewBtnLock.setOnClickListener(null);
    viewBtnLock = null;
    viewIvSwitchCamera.setOnClickListener(null);
    viewIvSwitchCamera = null;
    viewLlMicro.setOnClickListener(null);
    viewLlMicro = null;
    viewLlCamera.setOnClickListener(null);
    viewLlCamera = null;
    viewLlVoice.setOnClickListener(null);
    viewLlVoice = null;
    viewLlManage.setOnClickListener(null);
    viewLlManage = null;
    viewLlDetail.setOnClickListener(null);
    viewLlDetail = null;
    // Dereferences viewSvMember without a check. It is only non-null because the constructor
    // completed, so unbind() assumes a fully constructed binding.
    viewSvMember.setOnClickListener(null);
    viewSvMember = null;
  }
}
