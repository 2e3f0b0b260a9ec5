/*
 * Connects an ItemHolder to its card layout. The constructor looks up six display views by id and
 * assigns them to the holder. For tvEnter, btnDetail and cvRoot it also casts the found view to
 * the field's type, keeps it, and attaches a debouncing listener that passes the clicked view to
 * onViewClicked. unbind clears the holder fields and the listeners, and it can run only once.
 */
package com.ys7.enterprise.meeting.ui.adapter.li;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;

public class ItemHolder_ViewBinding implements Unbinder {
  private ItemHolder target;

  /**
   * These three references exist only so that unbind can detach the listeners attached here.
   */
  private View tvEnterView;

  private View btnDetailView;

  private View cvRootView;

  @UiThread
  public ItemHolder_ViewBinding(final ItemHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up first, then cast and kept.
    View view;
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.cvTag = Utils.findRequiredViewAsType(source, R.id.cvTag, "field 'cvTag'", CardView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
    // A missing id fails here, and the message names both the field and the click method that the
    // view serves.
    view = Utils.findRequiredView(source, R.id.tvEnter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tvEnter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view itself so that onViewClicked can tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDetail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btnDetail, "field 'btnDetail'", YsTextView.class);
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvRoot, "field 'cvRoot' and method 'onViewClicked'");
    target.cvRoot = Utils.castView(view, R.id.cvRoot, "field 'cvRoot'", CardView.class);
    cvRootView = view;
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
    ItemHolder target = this.target;
    // target is cleared right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.cvTag = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvTitle = null;
    target.tvManager = null;
    target.tvEnter = null;
    target.btnDetail = null;
    target.cvRoot = null;

    // Detaching the listeners stops the views from keeping the holder reachable after unbind.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    cvRootView.setOnClickListener(null);
    cvRootView = null;
  }
}
