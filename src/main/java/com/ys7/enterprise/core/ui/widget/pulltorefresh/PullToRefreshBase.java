package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical frame holding a header, the scrollable view T and a footer. The header and footer
 * come from the LoadingLayoutCreator and sit just outside the visible area. When T is at its top
 * (or bottom) a further pull drags the header (or footer) in; released past its full height it
 * stays visible and the OnRefreshListener is called until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout
        implements IPullToRefresh<T> {

    /**
     * Only the vertical direction is supported.
     */
    public enum Orientation {
        VERTICAL
    }

    public interface LoadingLayoutCreator {
        /**
         * @param header true for the top layout, false for the bottom one
         */
        LoadingLayout create(Context context, boolean header, Orientation orientation);
    }

    /**
     * Pull distance per pixel of finger movement.
     */
    private static final float FRICTION = 0.5f;

    private final T refreshableView;
    private final int touchSlop;
    private LoadingLayout header;
    private LoadingLayout footer;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean footerEnabled = true;
    private OnRefreshListener<T> listener;
    private boolean refreshing;
    private boolean dragging;
    private boolean pullingHeader;
    private float downY;
    private ValueAnimator animator;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context);

    /**
     * Children written inside this view in a layout go into the refreshable view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    public T getRefreshableView() {
        return refreshableView;
    }

    /**
     * Creates the header and footer, replacing any made before.
     */
    public void setLoadingLayoutCreator(LoadingLayoutCreator creator) {
        if (header != null) {
            removeView(header);
            removeView(footer);
        }
        header = creator.create(getContext(), true, Orientation.VERTICAL);
        footer = creator.create(getContext(), false, Orientation.VERTICAL);
        super.addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    /**
     * With Mode.BOTH, false turns the footer pull off until it is turned on again.
     */
    public void setFooterRefreshEnabled(boolean enabled) {
        footerEnabled = enabled;
    }

    @Override
    public void onRefreshComplete() {
        refreshing = false;
        smoothScrollTo(0);
        if (header != null) {
            header.setState(LoadingLayout.STATE_PULL);
            footer.setState(LoadingLayout.STATE_PULL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Negative padding moves the header above the top edge and the footer below the bottom
        // edge, while the refreshable view keeps the whole visible height.
        if (header != null) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            header.measure(widthMeasureSpec, unspecified);
            footer.measure(widthMeasureSpec, unspecified);
            int top = -header.getMeasuredHeight();
            int bottom = -footer.getMeasuredHeight();
            if (getPaddingTop() != top || getPaddingBottom() != bottom) {
                setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean canPullHeader() {
        return header != null && !refreshableView.canScrollVertically(-1);
    }

    private boolean canPullFooter() {
        return footer != null && mode == Mode.BOTH && footerEnabled
                && !refreshableView.canScrollVertically(1);
    }

    /**
     * Starts a drag once the finger has moved past the touch slop towards a pullable edge.
     */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (dy > touchSlop && canPullHeader()) {
            pullingHeader = true;
        } else if (dy < -touchSlop && canPullFooter()) {
            pullingHeader = false;
        } else {
            return false;
        }
        dragging = true;
        downY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDrag(event.getY());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch, e.g. over an empty list.
                downY = event.getY();
                return header != null;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDrag(event.getY())) {
                    return true;
                }
                float distance = (event.getY() - downY) * FRICTION;
                LoadingLayout layout = pullingHeader ? header : footer;
                int offset = pullingHeader ? (int) Math.max(0, distance)
                        : (int) Math.max(0, -distance);
                scrollTo(0, pullingHeader ? -offset : offset);
                layout.setState(offset >= layout.getHeight()
                        ? LoadingLayout.STATE_RELEASE : LoadingLayout.STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        LoadingLayout layout = pullingHeader ? header : footer;
        if (Math.abs(getScrollY()) >= layout.getHeight()) {
            refreshing = true;
            layout.setState(LoadingLayout.STATE_REFRESHING);
            smoothScrollTo(pullingHeader ? -layout.getHeight() : layout.getHeight());
            if (listener != null) {
                listener.onRefresh(this, pullingHeader);
            }
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int y) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), y);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
