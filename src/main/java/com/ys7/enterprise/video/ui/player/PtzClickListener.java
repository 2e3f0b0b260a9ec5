/*
 * Routes clicks on the landscape PTZ overlay's buttons to the owning view holder by view id: close
 * hides the overlay, back leaves fullscreen, capture and record reuse the owner's methods, and
 * collect switches to the portrait PTZ panel. It reads the owner's package-visible presenter,
 * ptzRecordBtn, ptzFragment and btnRecord.
 */
package com.ys7.enterprise.video.ui.player;

import android.os.Handler;
import android.view.View;

import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.video.R;

class PtzClickListener implements View.OnClickListener {
    final PlayerOperationViewHolder owner;

    PtzClickListener(PlayerOperationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ptz_close) {
            owner.showPtzState(true);
        } else if (viewId == R.id.horizontal_ptz_back_btn) {
            owner.exitFullscreen();
        } else if (viewId == R.id.ptz_capture_btn) {
            owner.capture();
        } else if (viewId == R.id.ptz_record_btn) {
            // A selected record button means a recording is running, so the tap calls initPlayer
            // instead of starting one.
            if (owner.ptzRecordBtn.isSelected()) {
                owner.presenter.initPlayer();
            } else {
                owner.startRecordWithPermission();
            }
        } else if (viewId == R.id.ptz_collect_btn) {
            // Fullscreen is left first, then the portrait panel is shown; the posted task copies
            // btnRecord's state into the fragment and skips it if the fragment is still null.
            owner.exitFullscreen();
            owner.showVerticalPtz();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (owner.ptzFragment != null) {
                        owner.ptzFragment.setRecordSelected(owner.btnRecord.isSelected());
                    }
                }
            });
        }
    }
}
