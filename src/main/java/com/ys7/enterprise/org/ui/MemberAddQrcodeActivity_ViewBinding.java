/*
 * Connects MemberAddQrcodeActivity's view fields to views in its layout and routes clicks on five
 * views to its onViewClicked method. The constructor looks up each view by id and stores it in the
 * matching field. It also keeps the five clickable views so that unbind can later remove their
 * listeners, clear every field and release the activity. Calling unbind a second time fails.
 */
package com.ys7.enterprise.org.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.org.R;

/**
 * Holds the activity only from construction until unbind; the five view fields are kept solely so
 * their listeners can be removed later.
 */
public class MemberAddQrcodeActivity_ViewBinding implements Unbinder {
  private MemberAddQrcodeActivity target;

  private View viewChooseDepartment;

  private View viewSave;

  private View viewWechat;

  private View viewWechatCircle;

  private View viewQq;

  @UiThread
  public MemberAddQrcodeActivity_ViewBinding(MemberAddQrcodeActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAddQrcodeActivity_ViewBinding(final MemberAddQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type, so a
    // layout change shows up as soon as binding runs, not as a null field later.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.ivQrcode, "field 'ivQrcode'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageViewCircle.class);
    target.tvCompanyDes = Utils.findRequiredViewAsType(source, R.id.tvCompanyDes, "field 'tvCompanyDes'", TextView.class);
    target.tvQrcode = Utils.findRequiredViewAsType(source, R.id.tvQrcode, "field 'tvQrcode'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.llSaveQrCode = Utils.findRequiredViewAsType(source, R.id.llSaveQrCode, "field 'llSaveQrCode'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.ivLogoShare = Utils.findRequiredViewAsType(source, R.id.ivLogoShare, "field 'ivLogoShare'", ImageViewCircle.class);
    target.tvCompanyNameShare = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameShare, "field 'tvCompanyNameShare'", TextView.class);
    target.tvCompanyDesShare = Utils.findRequiredViewAsType(source, R.id.tvCompanyDesShare, "field 'tvCompanyDesShare'", TextView.class);
    target.tvQrcodeShare = Utils.findRequiredViewAsType(source, R.id.tvQrcodeShare, "field 'tvQrcodeShare'", TextView.class);
    target.ivQrcodeShare = Utils.findRequiredViewAsType(source, R.id.ivQrcodeShare, "field 'ivQrcodeShare'", ImageView.class);
    // The method name in the description string is only for error messages when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.rlChooseDepartment, "method 'onViewClicked'");
    viewChooseDepartment = view;
    // The debouncing listener ignores further clicks on any of these views until the main thread
    // runs its re-enable post, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, and onViewClicked tells the five apart by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSave, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_circle, "method 'onViewClicked'");
    viewWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    viewQq = view;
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
    MemberAddQrcodeActivity target = this.target;
    // A null target means unbind already ran; the check makes a second call fail instead of
    // dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even a partly failed unbind is treated as done on a later
    // call.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout views.
    target.ivQrcode = null;
    target.tvCompanyName = null;
    target.ivLogo = null;
    target.tvCompanyDes = null;
    target.tvQrcode = null;
    target.tvDepartmentName = null;
    target.llSaveQrCode = null;
    target.llShare = null;
    target.ivLogoShare = null;
    target.tvCompanyNameShare = null;
    target.tvCompanyDesShare = null;
    target.tvQrcodeShare = null;
    target.ivQrcodeShare = null;

    // Removing each listener breaks the link from the view to the closure, and so to the activity,
    // before the stored view reference is dropped.
    viewChooseDepartment.setOnClickListener(null);
    viewChooseDepartment = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatCircle.setOnClickListener(null);
    viewWechatCircle = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
  }
}
