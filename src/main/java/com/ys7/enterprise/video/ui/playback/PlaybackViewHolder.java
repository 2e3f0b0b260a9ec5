/*
 * Glue between the playback Activity's views and a PlaybackPresenter. The constructor finds the
 * views, creates the presenter, hands it the player surface and wires each button to a presenter
 * call. The Activity drives it through the package-private methods (start, resume, stop, release,
 * back key, configuration change), and the presenter answers through the View methods. Recordings
 * reach the list as pairs of start and stop milliseconds in FileAdapter, flagged cloud or card.
 * That flag decides whether a tap plays a cloud item or seeks to the card file's start. The field
 * day mirrors the shown date and feeds the previous and next day buttons.
 */
package com.ys7.enterprise.video.ui.playback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.ys7.enterprise.core.http.response.opensdk.LocalVideoDay;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.loading.RealPlayLoadingTextView;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;
import com.ys7.enterprise.video.ui.playback.widget.PlaybackSurfaceView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * View side of PlaybackContract for the playback screen: the player, its buttons, the day shown
 * and the list of that day's recordings (cloud or on the device's card); a tap on one plays it.
 */
public class PlaybackViewHolder implements PlaybackContract.View {

    private final PlaybackActivity activity;
    /**
     * Both formats use the default locale and time zone; dayFormat fills the date label, and
     * timeFormat fills the rows and the time text.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private PlaybackContract.Presenter presenter;
    private final PlaybackSurfaceView surfaceView;
    private final RealPlayLoadingTextView viewLoading;
    private final TextView tvTitle;
    private final TextView tvTip;
    private final TextView tvTime;
    private final TextView tvRecordTimer;
    private final TextView tvDate;
    private final TextView tvMode;
    private final View btnPlay;
    private final View btnSound;
    private final View btnRecord;
    private final FileAdapter adapter = new FileAdapter();
    private final RecyclerView rvFiles;
    /**
     * The date in tvDate, changed only by showDay.
     */
    private Date day = new Date();

    PlaybackViewHolder(PlaybackActivity activity) {
        this.activity = activity;
        surfaceView = activity.findViewById(R.id.playbackSurface);
        viewLoading = activity.findViewById(R.id.viewLoading);
        tvTitle = activity.findViewById(R.id.tvTitle);
        tvTip = activity.findViewById(R.id.tvPlaybackTip);
        tvTime = activity.findViewById(R.id.tvPlaybackTime);
        tvRecordTimer = activity.findViewById(R.id.tvRecordTimer);
        tvDate = activity.findViewById(R.id.tvDate);
        tvMode = activity.findViewById(R.id.tvPlaybackMode);
        btnPlay = activity.findViewById(R.id.btnPlaybackPlay);
        btnSound = activity.findViewById(R.id.btnPlaybackSound);
        btnRecord = activity.findViewById(R.id.btnPlaybackRecord);
        rvFiles = activity.findViewById(R.id.rvPlaybackFiles);
        rvFiles.setLayoutManager(new LinearLayoutManager(activity));
        rvFiles.setAdapter(adapter);
        viewLoading.setLoadingHint(activity.getString(R.string.ys_player_hint));

        // presenter is assigned only through setPresenter and is used on the next line, so
        // constructing it must hand it to this view.
        new PlaybackPresenter(this);
        // The presenter gets the player surface and the surface gets the presenter's player
        // manager; both steps need the presenter set above.
        presenter.setSurfaceView(surfaceView.getSvPlayer());
        surfaceView.setPlaybackPlayerManager(presenter.getPlayerManager());

        activity.findViewById(R.id.ivBack).setOnClickListener(v -> activity.onBackPressed());
        activity.findViewById(R.id.ivHelp).setOnClickListener(v -> presenter.openPlaybackHelp());
        // One button does both jobs: while playing it pauses, otherwise it resumes. The presenter
        // decides which, not the button's selected state.
        btnPlay.setOnClickListener(v -> {
            if (presenter.isPlaying()) {
                presenter.pausePlayback();
            } else {
                presenter.resumePlayback();
            }
        });
        btnSound.setOnClickListener(v -> presenter.toggleSound());
        activity.findViewById(R.id.btnPlaybackCapture).setOnClickListener(v -> presenter.capturePicture(true));
        // Here the button's selected state is the recording flag; it changes only in
        // onLocalRecordStarted and onLocalRecordStopped.
        btnRecord.setOnClickListener(v -> {
            if (btnRecord.isSelected()) {
                presenter.stopLocalRecord();
            } else {
                presenter.startLocalRecord();
            }
        });
        // The presenter works out the neighbouring date from day, and showDay then stores and
        // shows it.
        activity.findViewById(R.id.tvPrevDay).setOnClickListener(v -> showDay(presenter.previousDay(day)));
        activity.findViewById(R.id.tvNextDay).setOnClickListener(v -> showDay(presenter.nextDay(day)));
    }

    private void showDay(Date date) {
        day = date;
        tvDate.setText(dayFormat.format(date));
    }

    void startPlayback(String deviceSerial, int cameraNo, boolean isCloud, String verifyCode, String cameraName, int isTrust) {
        // init comes first because getDisplayName reads what it set.
        presenter.init(deviceSerial, cameraNo, isCloud, verifyCode, cameraName, isTrust);
        tvTitle.setText(presenter.getDisplayName());
        setCloudMode(isCloud);
    }

    /**
     * Plays the recording at time: the cloud one if there is, else the card's.
     */
    void startPlaybackAt(String deviceSerial, int cameraNo, long time, String verifyCode, String cameraName, int isTrust) {
        // Always starts in cloud mode; the search result then decides what plays.
        startPlayback(deviceSerial, cameraNo, true, verifyCode, cameraName, isTrust);
        // The date label moves to the day of time before the search answers.
        showDay(new Date(time));
        presenter.searchCloudVideos(deviceSerial, cameraNo, time);
    }

    void updateSessionInfo(String verifyCode, String cameraName) {
        presenter.updateVerifyCode(verifyCode, cameraName);
        // The title is refreshed because the new name can change getDisplayName.
        tvTitle.setText(presenter.getDisplayName());
    }

    /**
     * The player's surface handles its own touches; none is taken here.
     */
    boolean handleZoomTouch(MotionEvent ev) {
        // Returning false lets the event go on to the surface.
        return false;
    }

    /**
     * Landscape gives the player the whole screen, with its controls over it.
     */
    void handleConfigChange(Configuration config) {
        boolean landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // One value serves both portrait-only parts: GONE in landscape and VISIBLE otherwise.
        int portraitParts = landscape ? View.GONE : View.VISIBLE;
        activity.findViewById(R.id.rlTitle).setVisibility(portraitParts);
        activity.findViewById(R.id.llPlaybackPortrait).setVisibility(portraitParts);
        surfaceView.setLandscapeViews(landscape);
        // Makes the surface measure again with its landscape views switched.
        surfaceView.requestLayout();
    }

    /**
     * Back in landscape turns the screen to portrait.
     */
    boolean handleBackKey(int keyCode, KeyEvent event) {
        // Only back in landscape is consumed. Returning true keeps the Activity from handling it,
        // so the first back rotates the screen and a later one in portrait goes on to the
        // Activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    void resumePlayback() {
        presenter.onResume();
    }

    void stopPlayback() {
        presenter.onStop();
    }

    void releasePlayer() {
        presenter.release();
    }

    @Override
    public void setPresenter(PlaybackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void setCloudMode(boolean cloud) {
        tvMode.setText(cloud ? R.string.ys_playback_cloud : R.string.ys_playback_sd_card);
    }

    @Override
    public void setSearching(boolean searching) {
        // Only true acts; false leaves the tip as it is.
        if (searching) {
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCloudVideos(List<CloudVideoBean> cloudVideoList, CloudVideoBean selected, long selectedTime) {
        setCloudMode(true);
        // The date label follows the first recording's start day. An empty or null list leaves the
        // label unchanged, but the list still goes to the presenter.
        if (cloudVideoList != null && !cloudVideoList.isEmpty()) {
            showDay(cloudVideoList.get(0).cloudFile.getStartTime().getTime());
        }
        // false is passed as the third argument on every call from here.
        presenter.setCloudVideos(cloudVideoList, selected, false);
    }

    @Override
    public void showSdcardDate(Calendar calendar, boolean fromUser) {
        setCloudMode(false);
        // The date label and the card mode are set before the search runs.
        showDay(calendar.getTime());
        presenter.searchDeviceRecords(calendar, fromUser);
    }

    @Override
    public void showCloudVideoList(List<CloudVideoBean> cloudVideoList, int selectedIndex) {
        List<long[]> times = new ArrayList<>();
        for (CloudVideoBean bean : cloudVideoList) {
            // Each recording becomes a {start, stop} pair in milliseconds from its cloud file.
            times.add(new long[]{bean.cloudFile.getStartTime().getTimeInMillis(), bean.cloudFile.getStopTime().getTimeInMillis()});
        }
        // true marks the rows as cloud, so taps go to playCloudVideo.
        adapter.show(times, selectedIndex, true);
    }

    @Override
    public void updateCloudVideos(List<CloudVideoBean> cloudVideoList) {
        // Rebuilds the rows while keeping the current highlight.
        showCloudVideoList(cloudVideoList, adapter.selected);
    }

    @Override
    public void scrollToCloudVideo(int position) {
        rvFiles.scrollToPosition(position);
    }

    @Override
    public void updateCloudVideoProgress(int index, double progress, boolean animate, boolean selected) {
        // Only a selected report for a new index moves the highlight; other reports leave the list
        // untouched.
        if (selected && index != adapter.selected) {
            adapter.selected = index;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDeviceRecordFiles(List<EZDeviceRecordFile> files) {
        List<long[]> times = new ArrayList<>();
        for (EZDeviceRecordFile file : files) {
            times.add(new long[]{file.getStartTime().getTimeInMillis(), file.getStopTime().getTimeInMillis()});
        }
        // -1 clears any highlight, because card rows highlight themselves when tapped.
        adapter.show(times, -1, false);
    }

    /**
     * The date row has no calendar to mark the days with recordings on.
     */
    @Override
    public void showLocalVideoDays(List<LocalVideoDay> days) {
    }

    @Override
    public void showEmpty(boolean empty) {
        showTip(empty, R.string.ys_playback_empty);
    }

    @Override
    public void showNoStorage() {
        // Clears the rows so no old recordings stay listed under the tip.
        adapter.show(new ArrayList<>(), -1, false);
        showTip(true, R.string.ys_playback_no_storage);
    }

    @Override
    public void showErrorTip(int resId, boolean show) {
        showTip(show, resId);
    }

    private void showTip(boolean show, int resId) {
        // The text is set even when hiding, so resId must be a string resource either way.
        tvTip.setVisibility(show ? View.VISIBLE : View.GONE);
        tvTip.setText(resId);
    }

    @Override
    public void showLoading(boolean show) {
        viewLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onProgress(int progress) {
        viewLoading.setPercent(progress);
    }

    @Override
    public void showPlaying() {
        btnPlay.setSelected(true);
        // Playing hides any tip left over from an empty, failed or finished state.
        tvTip.setVisibility(View.GONE);
    }

    @Override
    public void showPaused() {
        btnPlay.setSelected(false);
    }

    @Override
    public void showPlayFailed() {
        // The loading view is hidden along with showing the failure tip.
        showLoading(false);
        showTip(true, R.string.ys_remoteplayback_fail);
    }

    @Override
    public void showPlaybackFinished() {
        // Finishing is shown as paused, with its own tip.
        showPaused();
        showTip(true, R.string.ys_playback_finished);
    }

    /**
     * Asks for the verify code of an encrypted recording and plays again with it.
     */
    @Override
    public void showVerifyCodeInput() {
        // Inflated without a parent, since the dialog provides the container.
        View view = activity.getLayoutInflater().inflate(R.layout.ys_live_player_decrypt_layout, null);
        EditText code = view.findViewById(R.id.new_password);
        ((TextView) view.findViewById(R.id.message1)).setText(R.string.ys_realplay_encrypt_password_error_message);
        // Only the first message line is shown.
        view.findViewById(R.id.message2).setVisibility(View.GONE);
        new EZDialog.Builder(activity)
                .setTitle(R.string.ys_realplay_encrypt_password_error_title)
                .setView(view)
                .setNegativeButton(R.string.ys_cancel, null)
                .setPositiveButton(R.string.ys_confirm, (dialog, which) -> presenter.onVerifyCodeInput(code.getText().toString()))
                .show();
    }

    @Override
    public void moveTimeBar(boolean animate, long time) {
        // There is no time bar here, so the time is only shown as text.
        showOsdTime(time);
    }

    @Override
    public void showOsdTime(long time) {
        // Milliseconds are shown as HH:mm:ss in the default time zone.
        tvTime.setText(timeFormat.format(new Date(time)));
    }

    @Override
    public void onSoundOpened() {
        btnSound.setSelected(true);
    }

    @Override
    public void onSoundClosed() {
        btnSound.setSelected(false);
    }

    @Override
    public void onCaptured(Bitmap bitmap, boolean saved) {
        // Saves only when a bitmap came back and saved is true; the channel number becomes text by
        // string concatenation.
        if (bitmap != null && saved) {
            FileUtil.saveCapturePicture(bitmap, presenter.getChannelNo() + "", presenter.getDeviceSerial());
            showToast(R.string.ys_save_succeed);
        }
    }

    @Override
    public void onLocalRecordStarted() {
        btnRecord.setSelected(true);
        // The timer text shows only while recording, and showRecordTime fills it.
        tvRecordTimer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocalRecordStopped() {
        btnRecord.setSelected(false);
        tvRecordTimer.setVisibility(View.GONE);
    }

    @Override
    public void showRecordTime(String time) {
        tvRecordTimer.setText(time);
    }

    /**
     * View calls that need the Activity are passed straight to it.
     */
    @Override
    public void showWaitingDialog() {
        activity.showWaitingDialog();
    }

    @Override
    public void showWaitingDialog(String text) {
        activity.showWaitingDialog(text);
    }

    @Override
    public void dismissWaitingDialog() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void showToast(int resId) {
        activity.showToast(resId);
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    /**
     * Rows of start and stop times; a tap plays that recording.
     */
    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Each entry is {start, stop} in epoch milliseconds.
         */
        private List<long[]> times = new ArrayList<>();
        /**
         * Picks the tap action: true plays a cloud item by position, false seeks within the card
         * file.
         */
        private boolean cloud;
        /**
         * -1 means no row is highlighted; onBindViewHolder compares it with each position.
         */
        int selected = -1;

        void show(List<long[]> times, int selected, boolean cloud) {
            // Replaces everything at once and redraws all rows.
            this.times = times;
            this.selected = selected;
            this.cloud = cloud;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(activity);
            int padding = activity.getResources().getDimensionPixelSize(R.dimen.ys_quality_item_padding);
            // Horizontal padding is doubled, so with a 10 px dimension a row gets 20 px left and
            // right and 10 px top and bottom.
            row.setPadding(padding * 2, padding, padding * 2, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            long[] time = times.get(position);
            TextView row = (TextView) holder.itemView;
            // For example, a pair for 10:00:00 and 10:05:00 reads "10:00:00 - 10:05:00".
            row.setText(timeFormat.format(new Date(time[0])) + " - " + timeFormat.format(new Date(time[1])));
            row.setTextColor(ContextCompat.getColor(activity, position == selected ? R.color.ys_blue : R.color.ys_c1));
            row.setOnClickListener(v -> {
                if (cloud) {
                    // The highlight does not change here; it moves when the presenter reports
                    // progress for the selected index.
                    presenter.playCloudVideo(position, true);
                } else {
                    // Card rows highlight at once, and then the presenter seeks to the file's
                    // start.
                    selected = position;
                    notifyDataSetChanged();
                    // setSeekTime has to come before seekToTime, which goes to the time that was
                    // set.
                    presenter.setSeekTime(time[0]);
                    presenter.seekToTime(true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return times.size();
        }
    }
}
