/*
 * Binds the views of YsMessageFragment's layout into the fragment's fields and sends clicks on
 * seven of them to the fragment's single onClick method, implementing Butter Knife's Unbinder so
 * the bindings can be released. The constructor looks up each view in the source view by resource
 * id and stops with an error if a required one is absent or has the wrong type. It keeps its own
 * references to the clickable views. unbind later clears the fragment fields, detaches those
 * listeners and drops the references. The constructor must run before unbind, and unbind may run
 * only once per instance.
 */
package com.ys7.enterprise.message.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.message.R;

public class YsMessageFragment_ViewBinding implements Unbinder {
  /**
   * Target fragment. It is set to null by unbind, which is how a second unbind call is detected.
   */
  private YsMessageFragment fragment;

  /**
   * This field and the next six hold the clickable views so unbind can remove their listeners. The
   * back view has no matching fragment field, so it is reachable only through its own reference.
   */
  private View retryLoadingView;

  private View pushTipView;

  private View dateView;

  private View alarmTypeView;

  private View editView;

  private View selectAllView;

  private View backView;

  /**
   * Must run on the main thread. Each lookup passes a description that appears in the exception
   * message when the id is missing or the view has the wrong type. For example, if the layout
   * lacks R.id.tvTittle, construction stops at the first lookup with an error naming field
   * 'tvTittle', and no later field is set.
   */
  @UiThread
  public YsMessageFragment_ViewBinding(final YsMessageFragment fragment, View source) {
    this.fragment = fragment;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    fragment.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    fragment.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tvMessageTime, "field 'tvMessageTime'", TextView.class);
    fragment.tvMessageTimeWeekday = Utils.findRequiredViewAsType(source, R.id.tvMessageTimeWeekday, "field 'tvMessageTimeWeekday'", TextView.class);
    fragment.viewDate = Utils.findRequiredView(source, R.id.viewDate, "field 'viewDate'");
    fragment.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    fragment.cbxDate = Utils.findRequiredViewAsType(source, R.id.cbxDate, "field 'cbxDate'", TextView.class);
    fragment.cbxAlarmType = Utils.findRequiredViewAsType(source, R.id.cbxAlarmType, "field 'cbxAlarmType'", TextView.class);
    // Both arrow views are requested as TextView, so the layout must declare them as TextView or a
    // subclass, or the type check throws.
    fragment.ivDateArrow = Utils.findRequiredViewAsType(source, R.id.ivDateArrow, "field 'ivDateArrow'", TextView.class);
    fragment.ivTypeArrow = Utils.findRequiredViewAsType(source, R.id.ivTypeArrow, "field 'ivTypeArrow'", TextView.class);
    fragment.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    // A clickable view is looked up once, then cast for the field, saved and given a listener. The
    // field, the saved reference and the listener all refer to the same View object.
    view = Utils.findRequiredView(source, R.id.llRetryLoading, "field 'llRetryLoading' and method 'onClick'");
    fragment.llRetryLoading = Utils.castView(view, R.id.llRetryLoading, "field 'llRetryLoading'", LinearLayout.class);
    retryLoadingView = view;
    // Debounced listener: a tap that arrives before an earlier debounced click has been handled is
    // ignored, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which must tell the views apart by the id
        // of v.
        fragment.onClick(v);
      }
    });
    fragment.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    fragment.rlTitleContent = Utils.findRequiredView(source, R.id.rlTitleContent, "field 'rlTitleContent'");
    fragment.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    fragment.tvRetryLoading = Utils.findRequiredViewAsType(source, R.id.tvRetryLoading, "field 'tvRetryLoading'", TextView.class);
    fragment.ivRetryLoading = Utils.findRequiredViewAsType(source, R.id.ivRetryLoading, "field 'ivRetryLoading'", ImageView.class);
    fragment.tvPushTip = Utils.findRequiredViewAsType(source, R.id.tvPushTip, "field 'tvPushTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPushTip, "field 'llPushTip' and method 'onClick'");
    fragment.llPushTip = Utils.castView(view, R.id.llPushTip, "field 'llPushTip'", LinearLayout.class);
    pushTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onClick'");
    fragment.llDate = Utils.castView(view, R.id.llDate, "field 'llDate'", LinearLayout.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAlarmType, "field 'llAlarmType' and method 'onClick'");
    fragment.llAlarmType = Utils.castView(view, R.id.llAlarmType, "field 'llAlarmType'", LinearLayout.class);
    alarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    fragment.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectAll, "field 'btnSelectAll' and method 'onClick'");
    fragment.btnSelectAll = Utils.castView(view, R.id.btnSelectAll, "field 'btnSelectAll'", Button.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // Looked up only for its click route. There is no fragment field to assign or to clear later.
    view = Utils.findRequiredView(source, R.id.viewBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor bound. A second call throws rather than doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    YsMessageFragment fragment = this.fragment;
    // A second call finds fragment null and fails with "Bindings already cleared."
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the other steps, so the guard above trips on any later call even if a step
    // below throws.
    this.fragment = null;

    // After this point, any fragment code that reads these view fields sees null, so it must not
    // run once the views are unbound.
    fragment.tvTittle = null;
    fragment.tvMessageTime = null;
    fragment.tvMessageTimeWeekday = null;
    fragment.viewDate = null;
    fragment.pullToRefreshRecyclerView = null;
    fragment.cbxDate = null;
    fragment.cbxAlarmType = null;
    fragment.ivDateArrow = null;
    fragment.ivTypeArrow = null;
    fragment.llFilter = null;
    fragment.llRetryLoading = null;
    fragment.viewLine = null;
    fragment.rlTitleContent = null;
    fragment.llEmptyView = null;
    fragment.tvRetryLoading = null;
    fragment.ivRetryLoading = null;
    fragment.tvPushTip = null;
    fragment.llPushTip = null;
    fragment.llDate = null;
    fragment.llAlarmType = null;
    fragment.btnEdit = null;
    fragment.btnSelectAll = null;

    // Each anonymous listener holds the fragment. Removing them stops the views from keeping the
    // fragment reachable after unbind.
    retryLoadingView.setOnClickListener(null);
    retryLoadingView = null;
    pushTipView.setOnClickListener(null);
    pushTipView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    alarmTypeView.setOnClickListener(null);
    alarmTypeView = null;
    editView.setOnClickListener(null);
    editView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
