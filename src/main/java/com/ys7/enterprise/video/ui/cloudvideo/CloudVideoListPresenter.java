/*
 * Presenter for one camera's cloud recording list. It fetches which days have cloud recordings,
 * loads the recordings of a chosen day and opens the playback page for one of them. setDevice has
 * to be called first, since the requests and the playback route read the serial, channel number,
 * verify code and name it stores. loadCloudVideos keeps the raw recordings in recordFiles and the
 * list built from them in cloudVideos. toPlaybackActivity hands recordFiles to
 * CloudVideoDataHolder under the device serial, and PlaybackActivity reads them back from there.
 * The view must also be an Activity, because it is cast to one for the query.
 */
package com.ys7.enterprise.video.ui.cloudvideo;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.opensdk.CloudsVideoDay;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.video.opensdk.EZDataHelper;

import java.util.Calendar;
import java.util.List;

public class CloudVideoListPresenter implements CloudVideoListContract.Presenter {

    private CloudVideoListContract.View view;
    String deviceSerial ;
    int cameraNo ;
    String verifyCode ;
    String cameraName;

    /**
     * List shown to the view, built from recordFiles by CloudVideoDataHolder.buildCloudVideos;
     * getData returns it.
     */
    List<CloudVideoBean> cloudVideos;
    /**
     * Raw recordings of the loaded day; they are handed to the playback page and searched when
     * opening from a message.
     */
    List<CloudVideoBean>recordFiles;

    public CloudVideoListPresenter(CloudVideoListContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void setRecordFiles(List<CloudVideoBean> recordFiles) {
        this.recordFiles=recordFiles;
    }

    @Override
    public void getCloudsVideoDays(int pageIndex, String time){
        // Only cameraNo and time go into the request; errors are toasted, while a failed response
        // or null data is dropped without telling the view.
        OpenSdkApi.getCloudsVideoDays(cameraNo, time, new YsCallback<BaseResponse<List<CloudsVideoDay>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<List<CloudsVideoDay>> baseResponse) {
                if (!baseResponse.succeed())
                    return;
                List<CloudsVideoDay> days = baseResponse.data;
                if (days==null)
                    return;
                view.showVideoDays(days);
            }
        });
    }

    @Override
    public List<CloudVideoBean> getData() {
        return cloudVideos;
    }

    @Override
    public void setCloudVideos(List<CloudVideoBean> cloudVideos) {
        this.cloudVideos=cloudVideos;
    }

    @Override
    @YsPermission(8)
    public void toPlaybackActivity(CloudVideoBean videoBean){
        // Checks permission 8 again at runtime and does nothing if it is not granted.
        if (!PermissionManager.getInstance().granted(8)) {
            return;
        }
        // This must happen before navigating, because the playback page looks the list up by the
        // same device serial.
        CloudVideoDataHolder.getInstance().putRecordFiles(deviceSerial, recordFiles);
        // The extra keys match the @Autowired names in PlaybackActivity. FROM_MESSAGE false makes
        // it start normal playback and list the cloud recordings, and no SELECTED_DATE is sent.
        ARouter.getInstance().build("/video/PlaybackActivity")
                .withString("DEVICE_SERIAL", deviceSerial)
                .withString("VALIDATE_CODE", verifyCode)
                .withInt("CAMERA_NO", cameraNo)
                .withSerializable("CLOUD_FILE", videoBean)
                .withBoolean("IS_CLOUD", true)
                .withBoolean("FROM_MESSAGE", false)
                .withString("CAMERA_NAME", cameraName)
                .navigation();
    }

    public void setDevice(String deviceSerial, int cameraNo, String verifyCode, String cameraName) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.verifyCode = verifyCode;
        this.cameraName = cameraName;
    }

    @Override
    public void loadCloudVideos(final Calendar calendar, final boolean fromMessage) {
        // Dismissed again in both onNext and onError.
        view.showWaitingDialog(null);
        EZDataHelper.queryCloudVideos((Activity) view, deviceSerial, cameraNo, calendar, verifyCode, new YsCallback<List<CloudVideoBean>>() {
            @Override
            public void onNext(List<CloudVideoBean> recordList) {
                recordFiles=recordList;
                cloudVideos = CloudVideoDataHolder.buildCloudVideos(recordFiles);
                view.onRefreshComplete();
                view.dismissWaitingDialog();
                view.showCloudVideoList(cloudVideos);
                // Example from a message: time 10:00 with recordings 08:00–08:30, 10:20–10:40 and
                // 09:50–09:55. None covers 10:00, so start distances of 120, 20 and 10 minutes
                // pick the last one. The first recording that covers the time, in list order, is
                // played at once. On equal distance the earlier one stays, because the comparison
                // is strict.
                if (recordFiles.size() > 0 && fromMessage) {
                    // Play the video covering the given time, otherwise the one starting closest to it
                    CloudVideoBean firstVideo = recordFiles.get(0);
                    for (CloudVideoBean videoBean : recordFiles) {
                        if (DateTimeUtil.calendarInRange(calendar, videoBean.cloudFile.getStartTime(), videoBean.cloudFile.getStopTime())) {
                            toPlaybackActivity(videoBean);
                            return;
                        }else{
                            long now= videoBean.cloudFile.getStartTime().getTimeInMillis() - calendar.getTimeInMillis();
                            long before= firstVideo.cloudFile.getStartTime().getTimeInMillis() - calendar.getTimeInMillis();
                            if (Math.abs(now)<Math.abs(before)){
                                firstVideo=videoBean;
                            }
                        }
                    }
                    toPlaybackActivity(firstVideo);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
                view.dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {

    }

}
