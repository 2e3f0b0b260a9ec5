/*
 * Shows a push message as a banner that slides down over the current activity's content frame and
 * later slides back up and is removed. show inflates and attaches the view, animates it in, and
 * schedules a dismiss three seconds later. Touching the card cancels that timer. A drag past a
 * quarter of the card dismisses it, a tap opens the push action, and any other release snaps the
 * card back and restarts the timer.
 */
package com.ys7.enterprise.push.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.push.R;
import com.ys7.enterprise.push.application.ActivityLifecycleListener;
import com.ys7.enterprise.push.bean.PushData;

/**
 * Description: 推送弹框
 */
public class PushDialog implements View.OnTouchListener {

    /**
     * Duration of both the slide-in and slide-out animations, in milliseconds.
     */
    private static final int MSG_DRUATION = 1000;
    /**
     * Auto-dismiss delay in milliseconds, restarted after an incomplete drag.
     */
    private static final int MSG_DELAY_MILLIS = 3000;

    /**
     * handleMessage dismisses on any message, so this code only matters for removeMessages.
     */
    private static final int WHAT_MSG_DISMISS = 20;

    private FrameLayout root;
    /**
     * 弹窗根布局
     */
    private View contentView;

    private View dialogView;

    /**
     * Uses the looper of the constructing thread, and the delayed dismiss runs on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            animDismiss();
        }
    };

    private int downY;
    private int downX;

    private PushData pushData;

    public PushDialog(PushData pushData) {
        this.pushData = pushData;
    }

    private void animDismiss() {
        // Once the banner is detached or was never created, a later dismiss does nothing.
        if (contentView != null && contentView.getParent() != null) {
            // Moves the whole banner up by the card's measured height, then detaches it in
            // onAnimationEnd.
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), -dialogView.getMeasuredHeight());
            animator.setDuration(MSG_DRUATION);
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeWindow();
                }

                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                }

                @Override
                public void onAnimationResume(Animator animation) {
                    super.onAnimationResume(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
        }
    }

    private void animShow() {
        if (contentView != null) {
            //设置从屏幕上面移动下来
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", -contentView.getMeasuredHeight(), 0);
            animator.setDuration(MSG_DRUATION);
            animator.start();
        }
    }

    private void createTitleView() {
        Activity context = ActivityLifecycleListener.getCurrentActivity();
        // With no usable activity nothing is inflated and contentView stays null, so the later
        // animation and dismiss calls do nothing.
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (context.isDestroyed() || context.isFinishing())
                return;
        } else {
            if (context.isFinishing())
                return;
        }
        contentView = View.inflate(context, R.layout.push_dialog_snackbar, null);
        dialogView = contentView.findViewById(R.id.cardView);
        ImageView ivIcon = contentView.findViewById(R.id.ivIcon);
        TextView tvTitle = contentView.findViewById(R.id.tvAppType);
        TextView tvContent = contentView.findViewById(R.id.tvContent);
        tvTitle.setText(pushData.getTitle());
        tvContent.setText(pushData.getContent());
        if (!TextUtils.isEmpty(pushData.getIcon())) {
            Glide.with(context).load(pushData.getIcon()).into(ivIcon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        int height = AndroidUtil.getNavigationBarHeight(YsCoreSDK.getInstance().getContext());
        View spaceBar = contentView.findViewById(R.id.space);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) spaceBar.getLayoutParams();
        layoutParams.height = height;
        // Measures with unspecified size so that measured sizes exist before layout, for the
        // slide-in start and the dismiss distance.
        contentView.measure(0, 0);
        dialogView.setOnTouchListener(this);
        root = context.getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        if (root != null) {
            root.addView(contentView);
        }
    }

    private void removeWindow() {
        if (contentView != null && root != null) {
            root.removeView(contentView);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay comparable while the card itself moves.
                downY = (int) event.getRawY();
                downX = (int) event.getRawX();
                mHandler.removeMessages(WHAT_MSG_DISMISS);
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) event.getRawY();
                // Only upward movement is followed; downward drags leave the card where it is.
                if (y - downY < 0) {
                    //只能向上滑动
                    dialogView.setTranslationY(y - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The threshold is a quarter of the card: a 200px tall card dismisses after more
                // than 50px of upward or horizontal movement.
                if (Math.abs(dialogView.getTranslationY()) > dialogView.getMeasuredHeight() / 4
                        || Math.abs(event.getRawX() - downX) > dialogView.getMeasuredWidth() / 4) {
                    animDismiss();
                } else if (Math.abs(event.getRawX() - downX) < 10 && Math.abs(event.getRawY() - downY) < 10) {

                    // Movement under 10px on both axes counts as a tap. The action is opened as a
                    // VIEW intent limited to the package named by the app process name. The banner
                    // is dismissed either way.
                    if (!TextUtils.isEmpty(pushData.getAction()) && ActivityLifecycleListener.getCurrentActivity() != null) {
                        //执行页面跳转
                        Uri uri = Uri.parse(pushData.getAction());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage(AndroidUtil.getAppProcessName(YsCoreSDK.getInstance().getContext()));
                        ActivityLifecycleListener.getCurrentActivity().startActivity(intent);
                    }
                    animDismiss();

                } else {
                    // Neither dismissed nor tapped: the card snaps back and the three-second timer
                    // restarts.
                    dialogView.setTranslationY(0);
                    mHandler.sendEmptyMessageDelayed(WHAT_MSG_DISMISS, MSG_DELAY_MILLIS);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps MOVE and UP events coming to this listener.
        return true;
    }

    public void show() {
        // The view must be created and measured before animShow reads its height.
        createTitleView();
        animShow();
        mHandler.sendEmptyMessageDelayed(WHAT_MSG_DISMISS, MSG_DELAY_MILLIS);
    }

}
