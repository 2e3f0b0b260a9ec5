/*
 * Drives a message list screen by paging message records from the server into one static row list,
 * tracking edit mode and selection flags, and running delete and mark-read calls whose results it
 * applies to that list before showing it again. Without a day filter, rows are grouped by day.
 * Each day opens with a blank row and a header row, neither of which has a message bean, followed
 * by that day's message rows. With a day filter, only message rows are added. setMode builds a
 * page request and fetchMessages fills the rows, while selectDate inserts single incoming messages
 * at the top. Deletes call removeEmptyDays so no header is left without messages, and shownDays
 * must follow those header rows so each day is headed once.
 */
package com.ys7.enterprise.message.ui.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.http.api.impl.MessageApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.MessageDeleteBatchRequest;
import com.ys7.enterprise.core.http.request.app.MessageListRequest;
import com.ys7.enterprise.core.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.MessageBean;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.http.response.app.MessageListResponse;
import com.ys7.enterprise.core.util.AESUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.message.ui.contract.MessageContract;
import com.ys7.enterprise.message.util.MessageDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePresenter implements MessageContract.Presenter {

    /**
     * Static, so the row list is shared by every presenter instance and outlives this one;
     * onPageChanged hands this same list to MessageDataHolder for the detail screen.
     */
    private static List<MessageDateBean> messageDates = new ArrayList<>();

    private MessageContract.View view;
    /**
     * Message type filter sent with each page request; when set, selectDate drops incoming
     * messages of another type.
     */
    private Integer msgType;
    /**
     * Day filter in yyyy-MM-dd form, set through deleteMessage. When non-null, no blank or header
     * rows are built and incoming messages go straight to index 0.
     */
    private String msgDate;
    /**
     * Days that already have a blank and header row, keyed by the yyyy-MM-dd string; the value is
     * always 1 and only presence is checked.
     */
    private Map<String, Integer> shownDays = new HashMap<>();

    /**
     * Flipped by selectAll and set by setRefreshing; while true, selectDate ignores incoming
     * messages.
     */
    private boolean editMode = false;

    /**
     * Set by deleteItem; decides whether refresh and markAllRead act on the selected rows or on
     * every message on the server.
     */
    private boolean hasSelection = false;
    /**
     * One-based page number, reset to 1 on a refresh and raised by one for each load-more.
     */
    private int pageNo = 1;

    public MessagePresenter(MessageContract.View view) {
        this.view = view;
        // Registers itself with the view so the view can call back into it.
        this.view.setPresenter(this);
    }

    @Override
    public void loadMessages() {
        // Clears rows only when there are some; an empty list leaves the view untouched because
        // updateViewState is not reached.
        if (messageDates.size() > 0 ) {
            messageDates.clear();
            updateViewState();
        }
    }

    @Override
    public boolean isAllSelected() {
        // Reports only whether a day filter is set; no selection flags are examined.
        if(msgDate != null){
            return true;
        }
        return false;
    }

    @Override
    public void selectAll() {
        // Each call flips the mode and clears every row's selected flag, so a new edit session
        // starts with nothing chosen.
        editMode = !editMode;
        view.setLoadingVisible(editMode);

        for (MessageDateBean messageDate : messageDates) {
            messageDate.selected = false;
        }
        view.showDates(messageDates);
    }

    @Override
    public void refresh() {
        view.showWaitingDialog(null);
        // With a selection, only selected message rows send ids; selected blank or header rows add
        // no id but are still dropped with the others when the call succeeds.
        if (hasSelection){
            MessageDeleteBatchRequest messageRequest = new MessageDeleteBatchRequest();
            List<Long> ids = new ArrayList<>();
            for (MessageDateBean date : messageDates) {
                MessageBean messageBean = date.messageBean;
                if (messageBean != null && date.selected) {
                    ids.add(messageBean.getId());
                }
            }
            messageRequest.setIds(ids);
            MessageApi.deleteBatch(messageRequest, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    view.dismissWaitingDialog();
                    ErrorDealer.toastError(t);
                }

                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()) {
                        // Keeps unselected rows and counts those still holding a message, e.g. two
                        // headers and three messages left gives size 3.
                        List<MessageDateBean> retainDates = new ArrayList<>();
                        int size = 0;
                        for (MessageDateBean date : messageDates) {
                            if (!date.selected) {
                                retainDates.add(date);
                                if (date.messageBean != null) {
                                    size++;
                                }
                            }
                        }
                        messageDates = retainDates;
                        if (size == 0) { //已经删完了
                            // loadMessages empties the list, so blank and header rows that are
                            // left over go with it.
                            loadMessages();
                        }
                        else {
                            // Unselected header rows may now lead to no message, so they are
                            // pruned before the list is shown.
                            removeEmptyDays(messageDates);
                            view.showDates(messageDates);
                        }
                    } else {
                        view.showToast(response.msg);
                    }
                }
            });
        }else {
            // Without a selection, everything is deleted on the server and the local rows are then
            // cleared the same way.
            MessageApi.deleteAll(new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    view.dismissWaitingDialog();
                    ErrorDealer.toastError(t);
                }
                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()) {
                        loadMessages();
                    } else {
                        view.showToast(response.msg);
                    }
                }
            });
        }
    }


    @Override
    public void deleteMessage(String date) {
        // Stores the day filter only; the next setMode call sends it to the server.
        msgDate = date;
    }

    @Override
    public boolean hasMoreData() {
        // Reports only whether a type filter is set.
        if(msgType != null){
            return true;
        }
        return false;
    }

    @Override
    public boolean getMode() {
        return editMode;
    }

    /**
     * 返回该位置的日期时间戳
     */
    @Override
    public long getTimestamp(int position) {
        // Header rows carry the alarm time of the message that created them; blank rows get no
        // time set here.
        return messageDates.get(position).dateMillis;
    }

    @Override
    public void setRefreshing(boolean mode) {
        // Unlike selectAll, sets the mode to the given value instead of flipping it, and still
        // clears every selection flag.
        editMode = mode;

        for (MessageDateBean messageDate : messageDates) {
            messageDate.selected = false;
        }
        view.showDates(messageDates);
    }

    @Override
    public void clearSelection() {
        // On API 26 and up, the app's notification settings for channel ys_default are opened;
        // older releases get the app details screen instead.
        if (android.os.Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The activity is started from the SDK's context rather than from an Activity, so the
            // new-task flag is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, YsCoreSDK.getInstance().getContext().getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, "ys_default");

            YsCoreSDK.getInstance().getContext().startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", YsCoreSDK.getInstance().getContext().getPackageName(), null));

            YsCoreSDK.getInstance().getContext().startActivity(intent);
        }
    }

    @Override
    public void toggleSelectAll(boolean selected) {
        // Sets the flag on every row, blanks and headers included, so a later refresh drops those
        // rows too.
        for (MessageDateBean messageDate : messageDates) {
            messageDate.selected = selected;
        }
        view.showEmptyView(selected);
        view.showDates(messageDates);
    }

    @Override
    public void deleteItem(int selectedCount) {
        // The count comes from the view; zero clears hasSelection, so the next refresh or
        // markAllRead acts on all messages.
        hasSelection = selectedCount > 0;
        view.setHasSelection(hasSelection);
        // Compares against every row, including blank and header rows, not only message rows.
        view.showEmptyView(selectedCount == messageDates.size());
    }

    @Override
    public void expandItem(int position) {
        // Deletes the single row at position on the server; that row must hold a message bean,
        // because its id is read directly.
        MessageDeleteBatchRequest messageRequest = new MessageDeleteBatchRequest();
        List<Long> list = new ArrayList<>();
        // Held as final so the callback removes this exact object even if rows shift before the
        // reply arrives.
        final MessageDateBean target = messageDates.get(position);
        list.add(target.messageBean.getId());
        messageRequest.setIds(list);
        MessageApi.deleteBatch(messageRequest, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(t);
            }
            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    messageDates.remove(target);
                    // Removing one message can leave its day with only a blank and a header row,
                    // which are pruned here.
                    removeEmptyDays(messageDates);
                    if(messageDates.size() == 0){
                        //清空
                        updateViewState();
                    }else{
                        view.showDates(messageDates);
                    }
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }

    @Override
    public void markAllRead() {
        view.showWaitingDialog(null);

        // Chooses between marking the selected message rows and marking all messages, matching the
        // split in refresh.
        if (hasSelection){
            MessageReadBatchRequest messageRequest = new MessageReadBatchRequest();
            List<Long> ids = new ArrayList<>();
            for (MessageDateBean date : messageDates) {
                MessageBean messageBean = date.messageBean;
                if (messageBean != null && date.selected) {
                    ids.add(messageBean.getId());
                }
            }
            messageRequest.setIds(ids);

            MessageApi.readBatch(messageRequest, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    view.dismissWaitingDialog();
                    ErrorDealer.toastError(t);
                }
                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()) {
                        for (MessageDateBean date : messageDates) {
                            MessageBean messageBean = date.messageBean;
                            if (messageBean != null && date.selected) {
                                // Read state is stored as the string "1", and the flag is cleared
                                // so the row leaves the selection.
                                messageBean.setIsRead("1");
                                date.selected = false;
                            }
                        }
                        view.showDates(messageDates);
                    } else {
                        view.showToast(response.msg);
                    }
                }
            });
        } else {
            MessageApi.readAll(new YsCallback<BaseResponse>() {

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    view.dismissWaitingDialog();
                    ErrorDealer.toastError(t);
                }

                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()) {
                        // Every loaded message row is marked read locally, so the list matches the
                        // server without a reload.
                        for (MessageDateBean date : messageDates) {
                            MessageBean messageBean = date.messageBean;
                            if (messageBean != null) {
                                messageBean.setIsRead("1");
                                date.selected = false;
                            }
                        }
                        view.showDates(messageDates);
                    } else {
                        view.showToast(response.msg);
                    }
                }
            });
        }
    }

    @Override
    public void onPageChanged(int position) {
        // The position counts every row, including blank and header rows, because the holder
        // receives the whole list.
        MessageDataHolder.setData(messageDates);
        ARouter.getInstance().build("/message/YsMessageDetailActivity")
                .withInt("EXTRA_MESSAGE_BEAN_POSITION", position)
                .navigation();
    }

    @Override
    public String getItemTitle(int position) {
        // Positions outside the list give an empty string instead of throwing.
        if (position >= 0 && position < messageDates.size()) {
            return messageDates.get(position).dayFormat;
        }
        return "";
    }

    @Override
    public String getSelectedIds() {
        // Returns the day filter string, not any ids.
        return msgDate;
    }

    /**
     * Pushes the empty-list state to the view: select-all checked, load-more off, and the current
     * rows shown.
     */
    private void updateViewState() {
        view.setSelectAllChecked(true);
        view.setLoadMoreEnabled(false);
        view.showDates(messageDates);
    }

    /**
     * Counts message rows only, so blank and header rows do not inflate the loaded count that
     * fetchMessages compares with the server total.
     */
    private static int countMessages() {
        int count = 0;
        for (MessageDateBean row : messageDates) {
            if (row.messageBean != null) {
                count++;
            }
        }
        return count;
    }

    private void removeEmptyDays(List<MessageDateBean> rows) {
        // Drops blank and header rows that no longer lead to a message row of their day.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).messageBean != null) {
                continue;
            }
            // A non-message row is kept when the next row is a message (a header), or when the
            // next row is another non-message row followed by a message (a blank before its
            // header). Example: with [blank, header] and no message after them, the header fails
            // both tests and goes first; the blank then has no next row and goes too.
            boolean nextIsMessage = i + 1 < rows.size() && rows.get(i + 1).messageBean != null;
            boolean afterNextIsMessage = i + 2 < rows.size() && rows.get(i + 1).messageBean == null
                    && rows.get(i + 2).messageBean != null;
            if (!nextIsMessage && !afterNextIsMessage) {
                // A later page of that day then gets its header again.
                shownDays.remove(rows.get(i).dayFormat);
                rows.remove(i);
            }
        }
    }

    @Override
    public void setAllChecked(boolean allChecked) {
        // Only an unchecked state triggers a reload from page one; true does nothing.
        if (!allChecked) {
            setMode(true);
        }
    }

    @Override
    public void setMode(boolean isRefreshing) {

        // A refresh starts over at page 1 with no cursor; a load-more moves to the next page and
        // sends the last row's alarm time and id as a cursor.
        if(!isRefreshing){
            pageNo ++;
        }else{
            pageNo = 1;
        }

        MessageListRequest messageRequest = new MessageListRequest();
        messageRequest.setPageNo(pageNo);
        // Each page holds 15 messages.
        messageRequest.setPageSize(15);
        messageRequest.setMsgDate(msgDate);
        messageRequest.setMsgType(msgType);
        if (messageDates != null && messageDates.size() > 0 && !isRefreshing) {
            // The cursor comes from the last row, which must hold a message bean here.
            messageRequest.setAlarmTime(messageDates.get(messageDates.size() - 1).messageBean.getAlarmTime());
            messageRequest.setId(messageDates.get(messageDates.size() - 1).messageBean.getId());
        } else {
            messageRequest.setAlarmTime(null);
            messageRequest.setId(null);
        }

        fetchMessages(messageRequest, isRefreshing);
    }

    @Override
    public void reportMessage(String serial, int channelNo, String verifyCode) {
        // Every loaded message row with the same device serial and channel takes the new code,
        // replacing the decrypted one set in fetchMessages.
        for (MessageDateBean messageDate : messageDates) {
            if (messageDate.messageBean == null) {
                continue;
            }
            String s = messageDate.messageBean.getDeviceSerial();
            int c = messageDate.messageBean.getChannelNo();
            if (TextUtils.equals(s, serial) && c == channelNo) {
                messageDate.verifyCode = verifyCode;
            }
        }
    }

    @Override
    public String getDateText(int position) {

        // Returns the day of the following row, or this row's own day at the end of the list; for
        // a blank row, the following row is its header, whose day is set.
        if(position == messageDates.size() -1){
            return messageDates.get(position).dayFormat;
        }else{
            return messageDates.get(position + 1).dayFormat;
        }
    }

    @Override
    public void selectDate(MessageDateBean dateBean) {

        // Incoming messages are dropped when they belong to another company, arrive in edit mode,
        // or fall outside the active day or type filter.
        if(dateBean != null && dateBean.messageBean != null && dateBean.messageBean.getCompanyId() != CompanyData.get().companyId ){
            return;
        }

        if(getMode() == true){
            return;
        }

        // The filter is compared with the message's own dateMillis formatted as yyyy-MM-dd.
        if(msgDate != null && !TextUtils.equals(msgDate, DateTimeUtil.formatTimeStamp(dateBean.dateMillis,"yyyy-MM-dd"))){
            return;
        }

        if(msgType != null && dateBean.messageBean.getMsgType() != msgType){
            return;
        }

        if (messageDates.size() > 0 ) {

            if(msgDate == null){
                // Index 1 is the top header while rows are grouped. A message of a different day
                // gets a new blank row at 0 and a header at 1 before the message lands at 2. If
                // the top day matches, the message goes at 2, above that day's other messages.
                if (!TextUtils.equals(messageDates.get(1).dayFormat, dateBean.dayFormat)) {
                    shownDays.put(dateBean.dayFormat, 1);
                    MessageDateBean blankDate = new MessageDateBean();
                    messageDates.add(0, blankDate);
                    // Each insertion reports its index to the view through showTotalCount.
                    view.showTotalCount(0);

                    MessageDateBean timeDate = new MessageDateBean();
                    timeDate.dateMillis = dateBean.messageBean.getAlarmTime();
                    timeDate.dayFormat = dateBean.dayFormat;
                    timeDate.messageBean = null;
                    messageDates.add(1, timeDate);
                    view.showTotalCount(1);
                }
                messageDates.add(2, dateBean);
                view.showTotalCount(2);

            }else{
                // With a day filter there are no headers, so the message becomes the first row.
                messageDates.add(0, dateBean);
                view.showTotalCount(0);
            }

        } else {

            // In an empty grouped list, the blank, header and message rows are appended in order
            // and the whole list is refreshed.
            if(msgDate == null){
                shownDays.put(dateBean.dayFormat, 1);
                MessageDateBean blankDate = new MessageDateBean();
                messageDates.add(blankDate);

                MessageDateBean timeDate = new MessageDateBean();
                timeDate.dateMillis = dateBean.messageBean.getAlarmTime();
                timeDate.dayFormat = dateBean.dayFormat;
                timeDate.messageBean = null;
                messageDates.add(timeDate);
                messageDates.add(dateBean);

                view.notifyDataSetChanged();
            }else{
                messageDates.add(0, dateBean);
                view.showTotalCount(0);
            }

            // The list is no longer empty, so the flags that updateViewState set for the empty
            // state are reversed.
            view.setLoadMoreEnabled(true);
            view.setSelectAllChecked(false);
        }
    }

    @Override
    public void onItemSelected(Integer msgType) {
        // Stores the type filter only; it takes effect on the next setMode request and in
        // selectDate.
        this.msgType = msgType;
    }

    private void fetchMessages(MessageListRequest messageRequest, final boolean isRefreshing) {
        MessageApi.getMessageList(messageRequest, new YsCallback<MessageListResponse>() {
            @Override
            public void onNext(MessageListResponse response) {
                if (response.succeed()) {
                    // A refresh replaces the list, so shownDays is cleared with it; otherwise a
                    // returning day would get no header.
                    if (isRefreshing) {
                        messageDates.clear();
                        shownDays.clear();
                    }
                    if (response.data != null && response.data.size() > 0) {
                        for (int i = 0; i < response.data.size(); i++) {
                            MessageBean bean = response.data.get(i);
                            // Days are keyed by the alarm time formatted as yyyy-MM-dd, the same
                            // string that headers and shownDays use.
                            String dayFormat = DateTimeUtil.formatTimeStamp(bean.getAlarmTime(), "yyyy-MM-dd");
                            if(msgDate ==null){

                                // A day gets its blank and header rows only once, so a day split
                                // across two pages continues under the first page's header.
                                if(shownDays.get(dayFormat) == null){
                                    shownDays.put(dayFormat, 1);
                                    MessageDateBean blankDate = new MessageDateBean();
                                    messageDates.add(blankDate);

                                    MessageDateBean timeDate = new MessageDateBean();
                                    timeDate.dateMillis = bean.getAlarmTime();
                                    timeDate.dayFormat = dayFormat;
                                    timeDate.messageBean = null;
                                    messageDates.add(timeDate);
                                }
                            }

                            MessageDateBean date = new MessageDateBean();
                            date.dateMillis = bean.getAlarmTime();
                            date.dayFormat = dayFormat;
                            date.messageBean = bean;
                            // The validation code is decrypted with the cached secret key; a null
                            // result keeps the raw value instead.
                            String pwd = AESUtil.decrypt(bean.getIpcValidateCode(), HttpCache.getInstance().getSecretKey());
                            if(pwd == null){
                                pwd = bean.getIpcValidateCode();
                            }
                            date.verifyCode = pwd;
                            messageDates.add(date);
                        }
                        //刷新时把第一个日期的时间戳交给界面
                        if (isRefreshing && messageDates.size() > 2) {
                            // When rows are grouped, index 1 is the first header and carries the
                            // first message's alarm time; more than two rows means a blank, a
                            // header and a message exist.
                            long time = messageDates.get(1).dateMillis;
                            view.setUnreadCount(time);
                        }
                    }
                } else {
                    view.showToast(response.msg);
                }
                // These view updates run after both successful and failed responses.
                view.onRefreshComplete();
                view.hideLoading();
                // Only message rows are compared with the total, not blank or header rows.
                int messageCount = countMessages();
                // Example: 30 message rows loaded against a total of 45 gives true; an empty list
                // or missing page data gives false.
                view.setSelectMode(messageDates.size() > 0 && response.page != null && messageCount < response.page.getTotal());
                view.setSelectAllChecked(messageDates.size() == 0);
                view.setBottomBarVisible(true);
                // Enabled whenever a filter is set, even with no rows, or whenever rows exist.
                view.setLoadMoreEnabled(msgDate != null || msgType != null || messageDates.size() > 0);
                view.showDates(messageDates);
                view.setDeleteEnabled(false);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                view.onRefreshComplete();
                // A load-more that does not reach the server is asked for again with the same page.
                if (!isRefreshing) {
                    pageNo--;
                }
                // The network error view appears only when nothing is loaded, so a failed
                // load-more keeps the rows already shown.
                if (messageDates.size() == 0) {
                    view.showNetworkError();
                }
                view.setBottomBarVisible(messageDates.size() > 0);
                view.setDeleteEnabled(false);
            }
        });
    }

    /**
     * Empty; pages are requested only through setMode.
     */
    @Override
    public void start() {
    }
}
