/*
 * Connects CreateCompanyActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's field, and gives the five tappable views a debouncing click listener
 * that forwards to onViewClicked. The views that carry listeners are also kept here so that unbind
 * can detach them. unbind clears the activity's fields and listeners and can run only once.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.view.YsInputLayout;

public class CreateCompanyActivity_ViewBinding implements Unbinder {
  private CreateCompanyActivity target;

  /**
   * These views hold click listeners and are kept so that unbind can remove them. The logo
   * container has no activity field, so this is its only reference.
   */
  private View ylCompanyTypeView;

  private View ylCompanyIndustryView;

  private View ylCompanyOfficeAreaView;

  private View tvConfirmView;

  private View rlRootLogoView;

  @UiThread
  public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target) {
    // Binding from the activity alone uses its window's decor view as the search root, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCompanyActivity_ViewBinding(final CreateCompanyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent or has the
    // wrong type, instead of leaving the field null.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageViewCircle.class);
    target.ylCompanyName = Utils.findRequiredViewAsType(source, R.id.ylCompanyName, "field 'ylCompanyName'", YsInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ylCompanyType, "field 'ylCompanyType' and method 'onViewClicked'");
    target.ylCompanyType = Utils.castView(view, R.id.ylCompanyType, "field 'ylCompanyType'", YsInputLayout.class);
    ylCompanyTypeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on a row reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylCompanyIndustry, "field 'ylCompanyIndustry' and method 'onViewClicked'");
    target.ylCompanyIndustry = Utils.castView(view, R.id.ylCompanyIndustry, "field 'ylCompanyIndustry'", YsInputLayout.class);
    ylCompanyIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylCompanyOfficeArea, "field 'ylCompanyOfficeArea' and method 'onViewClicked'");
    target.ylCompanyOfficeArea = Utils.castView(view, R.id.ylCompanyOfficeArea, "field 'ylCompanyOfficeArea'", YsInputLayout.class);
    ylCompanyOfficeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ylCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ylCompanyAddress, "field 'ylCompanyAddress'", YsInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tvComfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tvComfirm, "field 'tvComfirm'", Button.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogoTip = Utils.findRequiredViewAsType(source, R.id.tvLogoTip, "field 'tvLogoTip'", TextView.class);
    // The logo container is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rlRootLogo, "method 'onViewClicked'");
    rlRootLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCompanyActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ylCompanyName = null;
    target.ylCompanyType = null;
    target.ylCompanyIndustry = null;
    target.ylCompanyOfficeArea = null;
    target.ylCompanyAddress = null;
    target.tvComfirm = null;
    target.tvLogoTip = null;

    // Removing the listeners means these views no longer reach the activity through them.
    ylCompanyTypeView.setOnClickListener(null);
    ylCompanyTypeView = null;
    ylCompanyIndustryView.setOnClickListener(null);
    ylCompanyIndustryView = null;
    ylCompanyOfficeAreaView.setOnClickListener(null);
    ylCompanyOfficeAreaView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlRootLogoView.setOnClickListener(null);
    rlRootLogoView = null;
  }
}
