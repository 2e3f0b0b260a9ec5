/*
 * Loads cloud recordings, on-device recordings and device info, running SDK calls on the RxJava io
 * scheduler and delivering results to a YsCallback on the Android main thread. Cloud listings for
 * one day are cached through RmCloudFileApi together with the time up to which they were fetched.
 * queryCloudVideos therefore requests only the missing span, merges it into the cached list with
 * mergeRecordFiles, saves the result and converts it to CloudVideoBean items. Device recordings
 * are fetched page by page.
 */
package com.ys7.enterprise.video.opensdk;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.ys7.enterprise.core.http.api.impl.OpenSdkApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.realm.video.RmCloudFile;
import com.ys7.enterprise.core.realm.video.RmCloudFileApi;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.video.ui.cloudvideo.CloudVideoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class EZDataHelper {

    /**
     * Merges newly fetched files into records in place and returns nothing, so callers read the
     * result from the list they passed. A null records does nothing; a null or empty newFiles
     * leaves only the sort to run.
     */
    private static void mergeRecordFiles(List<EZCloudRecordFile> records, List<EZCloudRecordFile> newFiles){
        if(records != null && newFiles != null && newFiles.size() > 0){
            if(records.size() > 0){
                // Finds the first cached file whose ID compares below the first new file's ID.
                // position stays -1 if none does, and a match at index 0 also leaves the list
                // whole, since only position > 0 is acted on.
                EZCloudRecordFile remoteRecord = newFiles.get(0);
                int position = -1;
                for (int i = 0; i < records.size(); i++) {
                    EZCloudRecordFile localRecord = records.get(i);
                    if(localRecord.getFileId().compareTo(remoteRecord.getFileId()) < 0){
                        position = i;
                        break;
                    }
                }
                if(position > 0){
                    List<EZCloudRecordFile> removeList = records.subList(position, records.size());
                    records = removeList;
                }
            }
            // Inserts the new files ahead of the current entries; the sort below then sets the
            // final order.
            records.addAll(0, newFiles);
        }

        if(records != null){
            // Earliest start first: a file starting at 09:00 goes before one starting at 10:00.
            Collections.sort(records, new Comparator<EZCloudRecordFile>() {
                @Override
                public int compare(EZCloudRecordFile lhs, EZCloudRecordFile rhs) {
                    return (int)(lhs.getStartTime().getTimeInMillis() - rhs.getStartTime().getTimeInMillis());
                }
            });
        }
    }

    /**
     * Delivers the recordings of queryCalendar's day to callback. If the begin and end calendars
     * derived from it fall on different dates, it returns without ever calling callback.
     */
    public static void queryCloudVideos(final Activity act, final String deviceSerial, final int channelNo, Calendar queryCalendar, final String deviceName, final YsCallback<List<CloudVideoBean>> callback){
        final Calendar beginCalendar = DateTimeUtil.beginDateCalendar(queryCalendar.getTime());
        final Calendar endCalendar = DateTimeUtil.endDateCalendar(queryCalendar.getTime());
        if (!DateTimeUtil.isSameDate(beginCalendar, endCalendar)) { // 仅支持查询一天数据
            return;
        }
        // The fetch for today runs up to the current time, and that time is saved as the cached
        // query end.
        if(DateTimeUtil.isToday(beginCalendar)){ // 今日视频  时时查询 并缓存
            final List<EZCloudRecordFile> records = new ArrayList<>();
            DateTimeUtil.beginDate(beginCalendar);
            // Cache rows are keyed by the day's begin time, device serial and channel.
            final RmCloudFile cloudFile = RmCloudFileApi.queryData(beginCalendar.getTimeInMillis(), deviceSerial, channelNo, act);
            final Calendar queryBegin = DateTimeUtil.beginDateCalendar(queryCalendar.getTime());
            final Calendar queryEnd = Calendar.getInstance();
            if(cloudFile != null){
                if(!TextUtils.isEmpty(cloudFile.getDataJson())){
                    List<EZCloudRecordFile> list = JSONUtil.parseModelList(cloudFile.getDataJson(), new TypeToken<List<EZCloudRecordFile>>() {
                    });
                    records.addAll(list);
                }
                // Only a non-empty cache whose stored end lies before the day's end moves the
                // start forward. Example: with files cached up to 10:00 and a call at 14:00, only
                // 10:00 to 14:00 is requested and merged onto them; an empty cache refetches from
                // the day's start.
                if(records.size() > 0 && cloudFile.getQueryEnd() < endCalendar.getTimeInMillis()){
                    queryBegin.setTimeInMillis(cloudFile.getQueryEnd());
                }
            }
            Observable.create(new ObservableOnSubscribe<List<CloudVideoBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<CloudVideoBean>> e) throws BaseException {
                    // Any exception from the SDK call or the save reaches callback's onError
                    // through Observable.create, and nothing is emitted.
                    List<EZCloudRecordFile> newFiles = OpenSdkApi.getVideoRecord(deviceSerial, channelNo, queryBegin.getTimeInMillis(), queryEnd.getTimeInMillis(), 1);
                    mergeRecordFiles(records, newFiles);
                    DateTimeUtil.beginDate(beginCalendar);
                    // queryEnd, not the day's end, is stored as the fetched-up-to time, so the
                    // next call today resumes from this moment.
                    RmCloudFileApi.saveData(beginCalendar.getTimeInMillis(), queryEnd.getTimeInMillis(), JSONUtil.objectToJson(records), deviceSerial, channelNo, act);
                    e.onNext(toCloudVideoBeans(records, deviceSerial, deviceName));
                }
            }).subscribeOn(Schedulers.io())//请求的线程
                    .observeOn(AndroidSchedulers.mainThread())//回调的线程
                    .subscribe(callback);
        }else{  // 以往视频  按天缓存
            final List<EZCloudRecordFile> records = new ArrayList<>();
            DateTimeUtil.beginDate(beginCalendar);
            final RmCloudFile cloudFile = RmCloudFileApi.queryData(beginCalendar.getTimeInMillis(), deviceSerial, channelNo, act);
            // A cached data string that is empty or exactly two characters long is handled like a
            // missing cache, and the whole day is fetched.
            if(cloudFile != null && !TextUtils.isEmpty(cloudFile.getDataJson()) && cloudFile.getDataJson().length() != 2){
                List<EZCloudRecordFile> list = JSONUtil.parseModelList(cloudFile.getDataJson(), new TypeToken<List<EZCloudRecordFile>>() {
                });
                // A stored end equal to the day's end means the whole day was fetched earlier.
                // callback then gets the cached list synchronously on the calling thread, with no
                // SDK call.
                if(cloudFile.getQueryEnd() == endCalendar.getTimeInMillis()){
                    callback.onNext(toCloudVideoBeans(list, deviceSerial, deviceName));
                }else{
                    // Otherwise only the span from the stored end to the day's end is fetched and
                    // merged onto the cached files.
                    records.addAll(list);
                    Observable.create(new ObservableOnSubscribe<List<CloudVideoBean>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<CloudVideoBean>> e) throws BaseException {
                            // If applying the cached end fails, queryBegin stays at the current
                            // time.
                            Calendar queryBegin = Calendar.getInstance();
                            try {
                                queryBegin.setTimeInMillis(cloudFile.getQueryEnd());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            List<EZCloudRecordFile> newFiles = OpenSdkApi.getVideoRecord(deviceSerial, channelNo, queryBegin.getTimeInMillis(), endCalendar.getTimeInMillis(), 1);
                            mergeRecordFiles(records, newFiles);
                            DateTimeUtil.beginDate(beginCalendar);
                            // Saving with the day's end as the query end sends the next call for
                            // this date down the cache-only branch above.
                            RmCloudFileApi.saveData(beginCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), JSONUtil.objectToJson(records), deviceSerial, channelNo, act);
                            e.onNext(toCloudVideoBeans(records, deviceSerial, deviceName));
                        }
                    }).subscribeOn(Schedulers.io())//请求的线程
                            .observeOn(AndroidSchedulers.mainThread())//回调的线程
                            .subscribe(callback);
                }
            }else{
                Observable.create(new ObservableOnSubscribe<List<CloudVideoBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<CloudVideoBean>> e) throws BaseException {
                        // records is empty here, so the merge just adds the fetched files and
                        // sorts them before caching.
                        List<EZCloudRecordFile> newFiles = OpenSdkApi.getVideoRecord(deviceSerial, channelNo, beginCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), 1);
                        mergeRecordFiles(records, newFiles);
                        DateTimeUtil.beginDate(beginCalendar);
                        RmCloudFileApi.saveData(beginCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(), JSONUtil.objectToJson(records), deviceSerial, channelNo, act);
                        e.onNext(toCloudVideoBeans(records, deviceSerial, deviceName));
                    }
                }).subscribeOn(Schedulers.io())//请求的线程
                        .observeOn(AndroidSchedulers.mainThread())//回调的线程
                        .subscribe(callback);
            }
        }
    }

    /**
     * Returns a new list, empty rather than null when files is null or empty. Each bean gets
     * playType 2, the record and the device name.
     */
    private static List<CloudVideoBean> toCloudVideoBeans(List<EZCloudRecordFile> files, String deviceSerial, String deviceName){
        List<CloudVideoBean> list = new ArrayList<>();
        if(files != null && files.size() > 0){
            for (EZCloudRecordFile file : files) {
                CloudVideoBean cloudVideoBean = new CloudVideoBean();
                cloudVideoBean.playType = 2;
                cloudVideoBean.cloudFile = file;
                cloudVideoBean.deviceName = deviceName;
                list.add(cloudVideoBean);
            }
        }
        return list;
    }

    /**
     * Collects the device's local recordings between the two calendars and sends them to callback
     * on the main thread. Errors from the first search reach callback.onError after YsCallback's
     * own onError runs.
     */
    public static void searchDeviceRecordFiles(final String deviceSerial, final int channelNo, final Calendar beginCalendar, final Calendar endCalendar, final YsCallback<List<EZDeviceRecordFile>> callback) {
        Observable.create(new ObservableOnSubscribe<List<EZDeviceRecordFile>>() {
            @Override
            public void subscribe(ObservableEmitter<List<EZDeviceRecordFile>> e) throws Exception {
                List<EZDeviceRecordFile> records = new ArrayList<>();
                List<EZDeviceRecordFile> list = EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, channelNo, beginCalendar, endCalendar);
                while (list != null && list.size() > 0) {
                    try {
                        records.addAll(list);
                        // The next page starts at the last file's stop time, but only when that
                        // time is before the end and the page held more than 100 files. Example:
                        // 101 files ending at 12:30 lead to a search from 12:30, while a page of
                        // exactly 100 ends the loop.
                        Calendar startCalendar = list.get(list.size() - 1).getStopTime();
                        if (startCalendar.getTimeInMillis() < endCalendar.getTimeInMillis() && list.size() > 100) {
                            list = EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, channelNo, startCalendar, endCalendar);
                        } else {
                            list = null;
                        }
                    } catch (Exception ex) {
                        // A failure on a later page stops paging but keeps the files already
                        // gathered.
                        ex.printStackTrace();
                        list = null;
                    }
                }
                if (records.size() > 0) { // 去除起止时间相同的录像
                    Iterator<EZDeviceRecordFile> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        EZDeviceRecordFile file = iterator.next();
                        if (file.getStartTime().getTimeInMillis() == file.getStopTime().getTimeInMillis()) {
                            iterator.remove();
                        }
                    }
                }
                // The emitter sends one onNext and never completes, so the wrapper below forwards
                // only onNext and onError.
                e.onNext(records);
            }
        }).subscribeOn(Schedulers.io())//请求的线程
                .observeOn(AndroidSchedulers.mainThread())//回调的线程
                .subscribe(new YsCallback<List<EZDeviceRecordFile>>(){
                    @Override
                    public void onNext(List<EZDeviceRecordFile> ezDeviceRecordFiles) {
                        callback.onNext(ezDeviceRecordFiles);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }

    /**
     * Fetches EZDeviceInfo for the serial on the io scheduler and forwards it, or the error, to
     * callback on the main thread.
     */
    public static void getDeviceInfo2(final String deviceSerial, final YsCallback<EZDeviceInfo> callback) {
        Observable.create(new ObservableOnSubscribe<EZDeviceInfo>() {
            @Override
            public void subscribe(ObservableEmitter<EZDeviceInfo> e) throws Exception {
                EZDeviceInfo ezDeviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                e.onNext(ezDeviceInfo);
            }
        }).subscribeOn(Schedulers.io())//请求的线程
                .observeOn(AndroidSchedulers.mainThread())//回调的线程
                .subscribe(new YsCallback<EZDeviceInfo>(){
                    @Override
                    public void onNext(EZDeviceInfo ezDeviceInfo) {
                        callback.onNext(ezDeviceInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }


}
