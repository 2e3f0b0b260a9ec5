/*
 * Wires SeniorHolder to its layout. The constructor looks up five views by id, assigns them to the
 * holder's fields and routes clicks on the invite row to onClick through a debouncing listener.
 * unbind clears those fields and that listener, and a second call throws.
 */
package com.ys7.enterprise.meeting.ui.adapter.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ys7.enterprise.meeting.R;

public class SeniorHolder_ViewBinding implements Unbinder {
  private SeniorHolder target;

  /**
   * Kept separately so unbind can detach the click listener after the holder's fields are nulled.
   */
  private View viewLlInvite;

  @UiThread
  public SeniorHolder_ViewBinding(final SeniorHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.swPassword = Utils.findRequiredViewAsType(source, R.id.swPassword, "field 'swPassword'", SwitchView.class);
    target.swLimited = Utils.findRequiredViewAsType(source, R.id.swLimited, "field 'swLimited'", SwitchView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInvite, "field 'llInvite' and method 'onClick'");
    target.llInvite = view;
    viewLlInvite = view;
    // The debouncing listener drops repeat clicks in quick succession before calling onClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeniorHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.swPassword = null;
    target.swLimited = null;
    target.tvCount = null;
    target.llInvite = null;

    viewLlInvite.setOnClickListener(null);
    viewLlInvite = null;
  }
}
