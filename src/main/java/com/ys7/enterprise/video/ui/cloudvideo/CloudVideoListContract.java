package com.ys7.enterprise.video.ui.cloudvideo;

import com.ys7.enterprise.core.http.response.opensdk.CloudsVideoDay;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

import java.util.Calendar;
import java.util.List;

/**
 * Contract of the list of a camera's cloud recordings by day. The view is an Activity.
 */
public interface CloudVideoListContract {

    interface View extends YsBaseView<Presenter> {
        void showVideoDays(List<CloudsVideoDay> days);

        void showCloudVideoList(List<CloudVideoBean> cloudVideos);

        void onRefreshComplete();
    }

    interface Presenter extends YsBasePresenter {
        void getCloudsVideoDays(int pageIndex, String time);

        /** Loads the day's recordings; fromMessage then opens the one nearest the time. */
        void loadCloudVideos(Calendar calendar, boolean fromMessage);

        List<CloudVideoBean> getData();

        void setCloudVideos(List<CloudVideoBean> cloudVideos);

        void setRecordFiles(List<CloudVideoBean> recordFiles);

        void toPlaybackActivity(CloudVideoBean videoBean);

        void release();
    }
}
