/*
 * Screen listing one camera's cloud recordings in a three-column grid, with a strip of day labels
 * above it. ARouter injects the serial, verify code, camera number and name. initData then builds
 * the presenter, seeds it with any recordings stored in CloudVideoDataHolder for this serial,
 * shows them reversed, and asks for the days. Tapping a day parses its label and asks the
 * presenter to load that day, and tapping a recording hands it to the presenter for playback. The
 * presenter reaches back through the View methods, which keep videos as the adapter's data.
 */
package com.ys7.enterprise.video.ui.cloudvideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.opensdk.CloudsVideoDay;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.VideoBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A camera's cloud recordings by day: first those the player handed over (CloudVideoDataHolder),
 * then those of the day tapped in the strip of days; a recording opens the playback.
 */
@Route(path = "/video/CloudVideoListActivity")
public class CloudVideoListActivity extends VideoBaseActivity implements CloudVideoListContract.View {

    /**
     * These four fields are filled by ARouter.inject in initData and are unset before that call.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "VALIDATE_CODE")
    String validateCode;
    @Autowired(name = "CAMERA_NO")
    int cameraNo;
    @Autowired(name = "CAMERA_NAME")
    String cameraName;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.llDays)
    LinearLayout llDays;
    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R2.id.rvCloudVideo)
    RecyclerView rvCloudVideo;

    private CloudVideoListContract.Presenter presenter;
    private final List<CloudVideoBean> videos = new ArrayList<>();
    /**
     * Parses the day labels, so a label that does not match yyyy-MM-dd makes a tap do nothing but
     * log.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * 24-hour start time shown under each cover.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_cloud_video_list_activity;
    }

    @Override
    protected void initView() {
        // initData sets the title on titleBar, so it needs this bind done first.
        ButterKnife.bind(this);
        rvCloudVideo.setLayoutManager(new GridLayoutManager(this, 3));
        rvCloudVideo.setAdapter(new VideoAdapter());
    }

    @Override
    protected void initData() {
        // Must run first, because the injected fields are read by every line below.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(cameraName);
        // presenter is assigned only through setPresenter and is used on the next lines, so this
        // construction must set it.
        new CloudVideoListPresenter(this).setDevice(deviceSerial, cameraNo, validateCode, cameraName);
        // Null when nothing was stored for the serial. buildCloudVideos then yields an empty list,
        // while setRecordFiles gets the null as it is.
        List<CloudVideoBean> recordFiles = CloudVideoDataHolder.getInstance().getRecordFiles(deviceSerial);
        presenter.setRecordFiles(recordFiles);
        presenter.setCloudVideos(CloudVideoDataHolder.buildCloudVideos(recordFiles));
        // The stored recordings show at once, before any day is loaded.
        showCloudVideoList(presenter.getData());
        // Page 0, with the serial as the second argument.
        presenter.getCloudsVideoDays(0, deviceSerial);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down.
        presenter.release();
        super.onDestroy();
    }

    @Override
    public void setPresenter(CloudVideoListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showVideoDays(List<CloudsVideoDay> days) {
        // Old labels are removed so repeated calls do not stack strips.
        llDays.removeAllViews();
        for (CloudsVideoDay day : days) {
            TextView tvDay = (TextView) LayoutInflater.from(this).inflate(R.layout.ys_cloud_video_day_item, llDays, false);
            tvDay.setText(day.day);
            // The colour depends only on whether cloudStorage equals 1.
            tvDay.setTextColor(getResources().getColor(day.cloudStorage == 1 ? R.color.ys_c1 : R.color.ys_c4));
            tvDay.setOnClickListener(v -> {
                try {
                    // The parsed label sets the calendar to the start of that day in the default
                    // time zone; false marks the load as not coming from a message.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(dayFormat.parse(day.day));
                    presenter.loadCloudVideos(calendar, false);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });
            llDays.addView(tvDay);
        }
    }

    @Override
    public void showCloudVideoList(List<CloudVideoBean> cloudVideos) {
        // Copied into videos, which the adapter reads, so later changes to the caller's list do
        // not reach the grid.
        videos.clear();
        videos.addAll(cloudVideos);
        rvCloudVideo.getAdapter().notifyDataSetChanged();
        // The empty text shows exactly when there are no recordings.
        tvEmpty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshComplete() {
    }

    /** One recording: its cover and start time. */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ys_cloud_record_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CloudVideoBean video = videos.get(position);
            // The placeholder stays until Glide has loaded the cover URL.
            Glide.with(CloudVideoListActivity.this).load(video.cloudFile.getCoverPic())
                    .apply(RequestOptions.placeholderOf(R.drawable.ys_default_cover_01))
                    .into((ImageView) holder.itemView.findViewById(R.id.ivCloudCover));
            ((TextView) holder.itemView.findViewById(R.id.tvCloudTime))
                    .setText(timeFormat.format(video.cloudFile.getStartTime().getTime()));
            // The lambda keeps the bean bound at this position.
            holder.itemView.setOnClickListener(v -> presenter.toPlaybackActivity(video));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }
    }
}
