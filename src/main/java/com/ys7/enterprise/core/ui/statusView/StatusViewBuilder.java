package com.ys7.enterprise.core.ui.statusView;

import android.view.View;

/**
 * Texts, retry buttons and retry actions of a StatusView, made with StatusViewBuilder.Builder and
 * applied through StatusView.config. By default the empty view has no retry button and the error
 * view has one.
 */
public class StatusViewBuilder {

    String emptyTip;
    String emptyRetryText;
    boolean showEmptyRetry;
    boolean showErrorRetry = true;
    View.OnClickListener onEmptyRetryClickListener;
    View.OnClickListener onErrorRetryClickListener;

    private StatusViewBuilder() {
    }

    public static class Builder {

        private final StatusViewBuilder result = new StatusViewBuilder();

        /**
         * Text of the empty view; the default empty text is used when this is not called.
         */
        public Builder setEmptyip(String emptyTip) {
            result.emptyTip = emptyTip;
            return this;
        }

        public Builder setEmptyRetryText(String emptyRetryText) {
            result.emptyRetryText = emptyRetryText;
            return this;
        }

        public Builder showEmptyRetry(boolean show) {
            result.showEmptyRetry = show;
            return this;
        }

        public Builder showErrorRetry(boolean show) {
            result.showErrorRetry = show;
            return this;
        }

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            result.onEmptyRetryClickListener = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            result.onErrorRetryClickListener = listener;
            return this;
        }

        public StatusViewBuilder build() {
            return result;
        }
    }
}
