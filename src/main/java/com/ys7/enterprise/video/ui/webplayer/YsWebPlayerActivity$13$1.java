package com.ys7.enterprise.video.ui.webplayer;

/**
 * Posted after the portrait PTZ panel is shown: gives it the record state.
 */
class YsWebPlayerActivity$13$1 implements Runnable {

    final YsWebPlayerActivity$13 listener;

    YsWebPlayerActivity$13$1(YsWebPlayerActivity$13 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity.ptzFragment != null) {
            listener.activity.ptzFragment.setRecordSelected(listener.activity.presenter.isRecording());
        }
    }
}
