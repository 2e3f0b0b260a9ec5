/*
 * Routes clicks on the landscape talk overlay's buttons to the owning view holder by view id, as
 * PtzClickListener does for the PTZ overlay: close calls showPresetState(true), back leaves
 * fullscreen and hides the overlay, and capture and record reuse the owner's methods.
 */
package com.ys7.enterprise.video.ui.player;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.video.R;

class TalkClickListener implements View.OnClickListener {
    final PlayerOperationViewHolder owner;

    TalkClickListener(PlayerOperationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.half_talk_close_btn) {
            owner.showPresetState(true);
        } else if (viewId == R.id.horizontal_talk_back_btn) {
            owner.exitFullscreen();
            owner.showPresetState(false);
        } else if (viewId == R.id.talk_capture_btn) {
            owner.capture();
        } else if (viewId == R.id.talk_record_btn) {
            // A selected record button means a recording is running, so the tap calls initPlayer
            // instead of starting one.
            if (owner.talkRecordBtn.isSelected()) {
                owner.presenter.initPlayer();
            } else {
                owner.startRecordWithPermission();
            }
        }
    }
}
