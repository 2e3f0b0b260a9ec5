/*
 * Binds the upgrade screen's views into the activity's fields. Taps on the upgrade button and the
 * retry button are routed to the activity's onViewClicked. Views are looked up by id under a root
 * view, which for an activity is its window's decor view. unbind may be called once; it nulls
 * those fields and detaches both listeners.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.setting.R;

public class DeviceUpgradeActivity_ViewBinding implements Unbinder {
  private DeviceUpgradeActivity activity;

  /**
   * Kept apart from the activity fields so that both listeners can be removed in unbind.
   */
  private View upgradeButtonView;

  /**
   * The retry view has no activity field, so this is the only reference to it.
   */
  private View retryView;

  @UiThread
  public DeviceUpgradeActivity_ViewBinding(DeviceUpgradeActivity activity) {
    // Uses the window's decor view as the default lookup root.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DeviceUpgradeActivity_ViewBinding(final DeviceUpgradeActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    activity.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    activity.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvCurrentVersion, "field 'tvCurrentVersion'", TextView.class);
    activity.tvNewestVersion = Utils.findRequiredViewAsType(source, R.id.tvNewestVersion, "field 'tvNewestVersion'", TextView.class);
    activity.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlUpgradeButton, "field 'rlUpgradeButton' and method 'onViewClicked'");
    activity.rlUpgradeButton = Utils.castView(view, R.id.rlUpgradeButton, "field 'rlUpgradeButton'", RelativeLayout.class);
    upgradeButtonView = view;
    // Debounced, so a fast second tap made before the first is handled is dropped and does not
    // fire a second upgrade request at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    activity.tvUpgradeStatus = Utils.findRequiredViewAsType(source, R.id.tvUpgradeStatus, "field 'tvUpgradeStatus'", TextView.class);
    activity.llUpgradeStatus = Utils.findRequiredViewAsType(source, R.id.llUpgradeStatus, "field 'llUpgradeStatus'", LinearLayout.class);
    activity.llUpgradeFailed = Utils.findRequiredViewAsType(source, R.id.llUpgradeFailed, "field 'llUpgradeFailed'", LinearLayout.class);
    // Looked up only to attach its listener. The description names just the method, and it is used
    // in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ibRetry, "method 'onViewClicked'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceUpgradeActivity activity = this.activity;
    // A second unbind fails here because the first one cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tvDeviceName = null;
    activity.tvCurrentVersion = null;
    activity.tvNewestVersion = null;
    activity.tvUpgrade = null;
    activity.rlUpgradeButton = null;
    activity.progressBar = null;
    activity.tvUpgradeStatus = null;
    activity.llUpgradeStatus = null;
    activity.llUpgradeFailed = null;

    // Removing the listeners lets the views drop the anonymous classes that capture the activity.
    upgradeButtonView.setOnClickListener(null);
    upgradeButtonView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
