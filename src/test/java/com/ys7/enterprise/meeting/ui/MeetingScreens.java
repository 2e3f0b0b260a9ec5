package com.ys7.enterprise.meeting.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ys7.enterprise.TestHost;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.ConferenceServer;
import stubserver.HybirdApis;
import stubserver.MeetingApis;
import stubserver.StubServer;

import static com.ys7.enterprise.TestHost.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the meeting tests share: the app and meeting logins, meetings made through the app's meeting
 * API, the screen ARouter starts, and the rows of a list.
 */
final class MeetingScreens {

    static final String APP_KEY = "meeting-app";
    static StubServer server;

    static void ready() throws Exception {
        server = TestHost.server();
        TestHost.freshApp();
        HttpCache.getInstance().setHost(server.url());
        HybirdApis.addApp(APP_KEY);
        MeetingApis.meetingPort = ConferenceServer.instance().port();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.PROCESS_OUTGOING_CALLS);
    }

    /** Screens left open would hear the next test's events. */
    static void tidy() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (s instanceof Activity || s instanceof Fragment) {
                EventBus.getDefault().unregister(s);
            }
        }
        MtTokenKeeper.logout();
        HttpCache.getInstance().clearAll();
    }

    /** Logs userId in to the app and opens the meeting home, which logs in to the meeting server. */
    static MtHomeActivity home(long userId) throws Exception {
        HttpCache.getInstance().setUserTokens(new Gson().fromJson(server.login(userId, "u" + userId), LoginResponse.class));
        MtTokenKeeper.logout();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MtHomeActivity.class)
                .putExtra("EXTRA_APP_KEY", APP_KEY);
        MtHomeActivity home = Robolectric.buildActivity(MtHomeActivity.class, intent).setup().get();
        await(() -> MtTokenKeeper.getCurrentAccount() != null && home.rvMtList.getAdapter().getItemCount() > 0);
        return home;
    }

    /** A meeting made by the member logged in last: type 1 now, 2 in an hour. */
    static MtConference create(String title, int type, String password, String membersJson) throws Exception {
        MtConference[] made = new MtConference[1];
        long begin = System.currentTimeMillis() / 1000 + (type == 2 ? 3600 : 0);
        MeetingApi.createConference(MeetingApis.CORP_ID, title, "", type, begin, 3600, password != null, false,
                password, null, membersJson, new YsCallback<BaseResponse<MtConference>>() {
                    @Override
                    public void onNext(BaseResponse<MtConference> response) {
                        made[0] = response.data;
                    }
                });
        await(() -> made[0] != null);
        return made[0];
    }

    /** Enters the room roomNo as the member logged in last. */
    static MtEnterRoomResponseData enter(String roomNo, String password) throws Exception {
        MtEnterRoomResponseData[] entered = new MtEnterRoomResponseData[1];
        MeetingApi.enterRoom(roomNo, password, new YsCallback<BaseResponse<MtEnterRoomResponseData>>() {
            @Override
            public void onNext(BaseResponse<MtEnterRoomResponseData> response) {
                entered[0] = response.data;
            }
        });
        await(() -> entered[0] != null);
        return entered[0];
    }

    /** Clicks and runs what the click posts (ButterKnife lets the next click through then). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of type in the list, once it is there. */
    @SuppressWarnings("unchecked")
    static <T extends YsBaseDto> T row(RecyclerView list, Class<T> type) throws Exception {
        return (T) row(list, type::isInstance);
    }

    /** The first row in the list that which accepts, once it is there. */
    static YsBaseDto row(RecyclerView list, Predicate<YsBaseDto> which) throws Exception {
        YsBaseDto[] found = new YsBaseDto[1];
        await(() -> {
            YsBaseAdapter adapter = (YsBaseAdapter) list.getAdapter();
            for (YsBaseDto dto : adapter == null ? new ArrayList<YsBaseDto>() : adapter.getmData()) {
                if (which.test(dto)) {
                    found[0] = dto;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The view of the first row of type, laid out. */
    static View rowView(RecyclerView list, Class<? extends YsBaseDto> type) throws Exception {
        return rowView(list, type::isInstance);
    }

    /** The view of the first row that which accepts, laid out. */
    static View rowView(RecyclerView list, Predicate<YsBaseDto> which) throws Exception {
        View[] view = new View[1];
        await(() -> {
            int position = ((YsBaseAdapter) list.getAdapter()).getmData().indexOf(row(list, which));
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            view[0] = holder == null ? null : holder.itemView;
            return view[0] != null;
        });
        return view[0];
    }

    private MeetingScreens() {
    }
}
