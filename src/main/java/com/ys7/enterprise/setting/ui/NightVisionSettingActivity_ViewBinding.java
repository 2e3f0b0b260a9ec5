/*
 * Butter Knife view binder for NightVisionSettingActivity. It copies nine views from the root view
 * into the activity's fields and sends clicks on the three mode rows to onViewClicked. unbind
 * clears those fields and removes the listeners.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.setting.R;

public class NightVisionSettingActivity_ViewBinding implements Unbinder {
  private NightVisionSettingActivity target;

  private View viewDefenceDetectionDefault;

  private View viewDefenceDetectionHuman;

  private View viewMute;

  @UiThread
  public NightVisionSettingActivity_ViewBinding(NightVisionSettingActivity target) {
    // The root defaults to the decor view, so the content view must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NightVisionSettingActivity_ViewBinding(final NightVisionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout and these fields must stay in step.
    target.ivSelectedDefault = Utils.findRequiredViewAsType(source, R.id.ivSelectedDefault, "field 'ivSelectedDefault'", ImageView.class);
    target.ivSelectedHuman = Utils.findRequiredViewAsType(source, R.id.ivSelectedHuman, "field 'ivSelectedHuman'", ImageView.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    target.llBottomLight = Utils.findRequiredViewAsType(source, R.id.llBottomLight, "field 'llBottomLight'", LinearLayout.class);
    // All three rows get the same handler, and onViewClicked tells them apart by view id. The view
    // is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.llDefenceDetectionDefault, "field 'llDefenceDetectionDefault' and method 'onViewClicked'");
    target.llDefenceDetectionDefault = Utils.castView(view, R.id.llDefenceDetectionDefault, "field 'llDefenceDetectionDefault'", LinearLayout.class);
    viewDefenceDetectionDefault = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // quick double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDefenceDetectionHuman, "field 'llDefenceDetectionHuman' and method 'onViewClicked'");
    target.llDefenceDetectionHuman = Utils.castView(view, R.id.llDefenceDetectionHuman, "field 'llDefenceDetectionHuman'", LinearLayout.class);
    viewDefenceDetectionHuman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMute, "field 'llMute' and method 'onViewClicked'");
    target.llMute = Utils.castView(view, R.id.llMute, "field 'llMute'", LinearLayout.class);
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar gets no listener here; the activity attaches its own in initData.
    target.seekBarLight = Utils.findRequiredViewAsType(source, R.id.seekBarLight, "field 'seekBarLight'", AppCompatSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NightVisionSettingActivity target = this.target;
    // A second unbind throws, because target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectedDefault = null;
    target.ivSelectedHuman = null;
    target.ivMute = null;
    target.titleBar = null;
    target.llBottomLight = null;
    target.llDefenceDetectionDefault = null;
    target.llDefenceDetectionHuman = null;
    target.llMute = null;
    target.seekBarLight = null;

    // Removing the listeners drops the anonymous handlers' reference to the activity.
    viewDefenceDetectionDefault.setOnClickListener(null);
    viewDefenceDetectionDefault = null;
    viewDefenceDetectionHuman.setOnClickListener(null);
    viewDefenceDetectionHuman = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
  }
}
