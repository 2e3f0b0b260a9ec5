/*
 * Fills a device row holder's view fields from the inflated row layout and hooks the card body and
 * the settings icon to the holder's onClick, which tells them apart by view id. The constructor
 * looks up every field by id and casts it to the declared type. unbind nulls those fields and
 * removes both listeners, after which the holder must not touch its views, and it may be called
 * only once.
 */
package com.ys7.enterprise.videoapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.videoapp.R;

public class DeviceListLargerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListLargerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the card body.
   */
  private View deviceContentView;

  private View deviceSettingsView;

  @UiThread
  public DeviceListLargerAdapter$ViewHolder_ViewBinding(
      final DeviceListLargerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.ivCameraBg = Utils.findRequiredViewAsType(source, R.id.ivCameraBg, "field 'ivCameraBg'", ImageView.class);
    target.llStatusView = Utils.findRequiredViewAsType(source, R.id.llStatusView, "field 'llStatusView'", LinearLayout.class);
    target.tvOfflineTime = Utils.findRequiredViewAsType(source, R.id.tvOfflineTime, "field 'tvOfflineTime'", TextView.class);
    // The card body is both stored as a holder field and given a listener; the other fields are
    // plain lookups.
    view = Utils.findRequiredView(source, R.id.viewDeviceContent, "field 'viewDeviceContent' and method 'onClick'");
    target.viewDeviceContent = view;
    deviceContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivStatusIcon and ivCloudBg must be YsTextView in the layout, because findRequiredViewAsType
    // fails on any other type.
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivStatusIcon, "field 'ivStatusIcon'", YsTextView.class);
    target.ivCloudBg = Utils.findRequiredViewAsType(source, R.id.ivCloudBg, "field 'ivCloudBg'", YsTextView.class);
    target.tvActiveStatus = Utils.findRequiredViewAsType(source, R.id.tvActiveStatus, "field 'tvActiveStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCloudStatus = Utils.findRequiredViewAsType(source, R.id.tvCloudStatus, "field 'tvCloudStatus'", TextView.class);
    target.tvDepositFlag = Utils.findRequiredViewAsType(source, R.id.tvDepositFlag, "field 'tvDepositFlag'", TextView.class);
    target.cvActive = Utils.findRequiredViewAsType(source, R.id.cvActive, "field 'cvActive'", CardView.class);
    target.cvCloud = Utils.findRequiredViewAsType(source, R.id.cvCloud, "field 'cvCloud'", CardView.class);
    target.cvDefence = Utils.findRequiredViewAsType(source, R.id.cvDefence, "field 'cvDefence'", CardView.class);
    // The settings icon has no holder field; only the listener is attached, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivDeviceSettings, "method 'onClick'");
    deviceSettingsView = view;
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
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    DeviceListLargerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.ivCameraBg = null;
    target.llStatusView = null;
    target.tvOfflineTime = null;
    target.viewDeviceContent = null;
    target.ivStatusIcon = null;
    target.ivCloudBg = null;
    target.tvActiveStatus = null;
    target.tvStatus = null;
    target.tvCloudStatus = null;
    target.tvDepositFlag = null;
    target.cvActive = null;
    target.cvCloud = null;
    target.cvDefence = null;

    // Listeners are removed so the views no longer reference the holder through the anonymous
    // listeners.
    deviceContentView.setOnClickListener(null);
    deviceContentView = null;
    deviceSettingsView.setOnClickListener(null);
    deviceSettingsView = null;
  }
}
