package com.ys7.enterprise.core.ui.statusView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.R;

/**
 * Frame put in the place of a content view, so the screen can switch between the content, an
 * empty view and a network error view. The empty and error views are inflated on first use.
 */
public class StatusView extends FrameLayout {

    private final View contentView;
    private int emptyLayoutId = R.layout.ys_ui_status_layout;
    private View emptyView;
    private View errorView;
    private StatusViewBuilder builder = new StatusViewBuilder.Builder().build();

    private StatusView(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
    }

    /**
     * Replaces contentView in its parent by a StatusView holding it. The StatusView takes over the
     * content's layout params and id, so sibling layout rules still find it.
     */
    public static StatusView wrap(View contentView) {
        StatusView statusView = new StatusView(contentView.getContext(), contentView);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        parent.removeViewAt(index);
        statusView.setId(contentView.getId());
        statusView.addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        parent.addView(statusView, index, params);
        return statusView;
    }

    /**
     * Uses the given layout as the empty view instead of the default one. Call before the empty
     * view is first shown.
     */
    public void setEmptyView(int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void config(StatusViewBuilder builder) {
        this.builder = builder;
        if (emptyView != null) {
            bindEmpty();
        }
        if (errorView != null) {
            bindError();
        }
    }

    public void showContentView() {
        show(contentView);
    }

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = inflate(emptyLayoutId);
            bindEmpty();
        }
        show(emptyView);
    }

    public void showErrorView() {
        if (errorView == null) {
            errorView = inflate(R.layout.ys_ui_status_layout);
            bindError();
        }
        show(errorView);
    }

    private View inflate(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void show(View target) {
        contentView.setVisibility(target == contentView ? VISIBLE : GONE);
        if (emptyView != null) {
            emptyView.setVisibility(target == emptyView ? VISIBLE : GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(target == errorView ? VISIBLE : GONE);
        }
    }

    private void bindEmpty() {
        bind(emptyView, TextUtils.isEmpty(builder.emptyTip)
                        ? getContext().getString(R.string.ys_ui_status_empty) : builder.emptyTip,
                TextUtils.isEmpty(builder.emptyRetryText)
                        ? getContext().getString(R.string.ys_ui_status_retry) : builder.emptyRetryText,
                builder.showEmptyRetry, builder.onEmptyRetryClickListener);
    }

    private void bindError() {
        bind(errorView, getContext().getString(R.string.ys_ui_status_error),
                getContext().getString(R.string.ys_ui_status_retry),
                builder.showErrorRetry, builder.onErrorRetryClickListener);
    }

    /**
     * A custom empty layout may lack the tip or retry view; what is missing is skipped.
     */
    private static void bind(View view, String tip, String retryText, boolean showRetry,
            OnClickListener listener) {
        TextView tvTip = view.findViewById(R.id.tvStatusTip);
        TextView tvRetry = view.findViewById(R.id.tvStatusRetry);
        if (tvTip != null) {
            tvTip.setText(tip);
        }
        if (tvRetry != null) {
            tvRetry.setText(retryText);
            tvRetry.setVisibility(showRetry ? VISIBLE : GONE);
            tvRetry.setOnClickListener(listener);
        }
    }
}
