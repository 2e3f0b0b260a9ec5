/*
 * Connects OrgCurrentItemHolder to its layout: the constructor finds each required view in source,
 * casts it and assigns the holder's field. It also attaches a debounced listener that forwards
 * clicks to the holder's onClick. Clickable views are kept in private fields so unbind can later
 * detach their listeners. unbind then clears the holder's fields, the listeners and those
 * references, and a second call throws IllegalStateException.
 */
package com.ys7.enterprise.org.ui.adapter.orgindex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.org.R;

/**
 * Unbinder for one holder instance; its constructor must run on the UI thread.
 */
public class OrgCurrentItemHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so it also records whether the bindings are still live.
   */
  private OrgCurrentItemHolder target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View tvIdentityView;

  private View rlCompanySettingView;

  private View orgMemberView;

  private View currentDepartmentView;

  private View externMemberView;

  private View otherOrgView;

  /**
   * llAddMember, llAddDepartment and llAuditMember have no holder field, so these references are
   * the only handles to their listeners.
   */
  private View llAddMemberView;

  private View llAddDepartmentView;

  private View llAuditMemberView;

  @UiThread
  public OrgCurrentItemHolder_ViewBinding(final OrgCurrentItemHolder target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a field assignment and a listener.
    View view;
    // A missing view or wrong type fails here, and the quoted text names the field in the error.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageViewCircle.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    // Finding and casting in two steps keeps the uncast View for the listener and the stored
    // reference.
    view = Utils.findRequiredView(source, R.id.tvIdentity, "field 'tvIdentity' and method 'onClick'");
    target.tvIdentity = Utils.castView(view, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    tvIdentityView = view;
    // ButterKnife's debouncing listener filters clicks that arrive in quick succession before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked View on, so the holder's onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCompanySetting, "field 'rlCompanySetting' and method 'onClick'");
    target.rlCompanySetting = Utils.castView(view, R.id.rlCompanySetting, "field 'rlCompanySetting'", RelativeLayout.class);
    rlCompanySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orgMember, "field 'orgMember' and method 'onClick'");
    target.orgMember = Utils.castView(view, R.id.orgMember, "field 'orgMember'", LinearLayout.class);
    orgMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currentDepartment, "field 'currentDepartment' and method 'onClick'");
    target.currentDepartment = Utils.castView(view, R.id.currentDepartment, "field 'currentDepartment'", LinearLayout.class);
    currentDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.externMember, "field 'externMember' and method 'onClick'");
    target.externMember = Utils.castView(view, R.id.externMember, "field 'externMember'", LinearLayout.class);
    externMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherOrg, "field 'otherOrg' and method 'onClick'");
    target.otherOrg = Utils.castView(view, R.id.otherOrg, "field 'otherOrg'", LinearLayout.class);
    otherOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts are only shown or hidden by setData, so they get a field but no listener.
    target.llManagerFunction = Utils.findRequiredViewAsType(source, R.id.llManagerFunction, "field 'llManagerFunction'", LinearLayout.class);
    target.llInnerVisible = Utils.findRequiredViewAsType(source, R.id.llInnerVisible, "field 'llInnerVisible'", LinearLayout.class);
    // Click-only binding: the view is not assigned to any holder field.
    view = Utils.findRequiredView(source, R.id.llAddMember, "method 'onClick'");
    llAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddDepartment, "method 'onClick'");
    llAddDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAuditMember, "method 'onClick'");
    llAuditMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrgCurrentItemHolder target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work is done, while the local copy is used for the remaining
    // steps.
    this.target = null;

    // Drops the holder's view references so it no longer points into the old layout.
    target.tvCompanyName = null;
    target.ivLogo = null;
    target.tvMemberName = null;
    target.tvIdentity = null;
    target.tvOrgName = null;
    target.rlCompanySetting = null;
    target.orgMember = null;
    target.currentDepartment = null;
    target.externMember = null;
    target.otherOrg = null;
    target.llManagerFunction = null;
    target.llInnerVisible = null;

    // Each listener is removed while the stored view is still non-null, and only then is the
    // reference cleared.
    tvIdentityView.setOnClickListener(null);
    tvIdentityView = null;
    rlCompanySettingView.setOnClickListener(null);
    rlCompanySettingView = null;
    orgMemberView.setOnClickListener(null);
    orgMemberView = null;
    currentDepartmentView.setOnClickListener(null);
    currentDepartmentView = null;
    externMemberView.setOnClickListener(null);
    externMemberView = null;
    otherOrgView.setOnClickListener(null);
    otherOrgView = null;
    llAddMemberView.setOnClickListener(null);
    llAddMemberView = null;
    llAddDepartmentView.setOnClickListener(null);
    llAddDepartmentView = null;
    llAuditMemberView.setOnClickListener(null);
    llAuditMemberView = null;
  }
}
