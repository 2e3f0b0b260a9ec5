/*
 * Home screen of the meeting module, driven by an MtHomeContract presenter. The activity gathers
 * launch parameters, requests audio, camera and outgoing-call permissions, and starts the
 * presenter only once all of them are granted. The presenter then pushes text, the avatar, the
 * badge count, visibility flags and the row list back through the View methods. Pull-to-refresh,
 * clicks and MtCreateEvent bus events are forwarded to the presenter, and a new intent flagged as
 * a kick-out shows a notice dialog.
 */
package com.ys7.enterprise.meeting.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshScrollView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.event.MtCreateEvent;
import com.ys7.enterprise.meeting.ui.adapter.home.HomeEmptyDTO;
import com.ys7.enterprise.meeting.ui.adapter.home.HomeEmptyHolder;
import com.ys7.enterprise.meeting.ui.adapter.home.ShortCutDTO;
import com.ys7.enterprise.meeting.ui.adapter.home.ShortCutHolder;
import com.ys7.enterprise.meeting.ui.contract.MtHomeContract;
import com.ys7.enterprise.meeting.ui.presenter.MtHomePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:视频会议列表<b/>
 */
@Route(path = "/meeting/MtHomeActivity")
public class MtHomeActivity extends YsBaseActivity implements MtHomeContract.View {

    /**
     * Created in initData; it also receives permission results forwarded from
     * onRequestPermissionsResult.
     */
    private PermissionHelper permissionHelper;
    private YsBaseAdapter adapter;
    /**
     * Assigned only through setPresenter; the permission callback, the refresh listener, the event
     * handler and the clicks all call it, so it must be set before any of them fire.
     */
    private MtHomeContract.Presenter presenter;

    @BindView(1769)
    View cvRoomAnalyse;
    @BindView(1770)
    View cvRoomConfig;
    @BindView(1886)
    ImageViewCircle ivAvatar;
    @BindView(1949)
    LinearLayout llEntrance;
    @Autowired(name = "EXTRA_APP_KEY")
    String mAppKey;
    @Autowired(name = "EXTRA_AGENT_ID")
    String mAgentId;
    @BindView(2018)
    PullToRefreshScrollView pullToRefreshScrollView;
    @BindView(2041)
    RecyclerView rvMtList;
    @BindView(2114)
    YsTitleBar titleBar;
    @BindView(2155)
    TextView tvDepName;
    @BindView(2186)
    TextView tvMtCount;
    @BindView(2216)
    TextView tvUserName;

    @Override
    public void showHint(String str) {
        tvDepName.setText(str);
    }

    /**
     * Maps the refreshing flag onto the visibility of cvRoomConfig; INVISIBLE keeps its space in
     * the layout.
     */
    @Override
    public void setRefreshing(boolean z) {
        cvRoomConfig.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_home;
    }

    @Override
    protected void initData() {
        // Injection runs first so the URI fallback below can see whether an app key extra was
        // supplied.
        ARouter.getInstance().inject(this);
        // Fall back to the launching URI's query parameters when no extras were passed
        if (mAppKey == null && getIntent().getData() != null) {
            mAppKey = getIntent().getData().getQueryParameter("appKey");
            // Whenever the fallback runs, the agent id is also taken from the URI, replacing any
            // extra value.
            mAgentId = getIntent().getData().getQueryParameter("agentId");
        }
        // The new presenter instance is not stored here; the presenter field is filled in through
        // setPresenter.
        new MtHomePresenter(this, this.mAppKey, this.mAgentId);
        permissionHelper = new PermissionHelper(this, new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.PROCESS_OUTGOING_CALLS
        }, 2);
        // Work starts only on a full grant: a partial grant shows a warning and requests again
        // with this same callback, an outright denial closes the screen, and a system-level denial
        // does nothing.
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onIndividualPermissionGranted(String[] strArr) {
                showToast("请授权，否则无法使用视频会议功能");
                permissionHelper.request(this);
            }

            @Override
            public void onPermissionDeniedBySystem() {

            }

            @Override
            public void onPermissionDenied() {
                finish();
            }

            @Override
            public void onPermissionGranted() {
                presenter.start();
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Makes the status bar transparent so content draws beneath it, which is why the title bar
        // gets a top margin below.
        ImmersionBar.with(this).transparentStatusBar().navigationBarEnable(false).init();
        // On API 19 and later, the title bar is pushed down by the value that
        // AndroidUtil.getNavigationBarHeight returns.
        if (Build.VERSION.SDK_INT >= 19) {
            ((LinearLayout.LayoutParams) titleBar.getLayoutParams()).topMargin = AndroidUtil.getNavigationBarHeight(this);
        }
        pullToRefreshScrollView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean z, PullToRefreshBase.Orientation orientation) {
                // The creator is called for both ends: true yields the pull header and false the
                // footer, though only pulling from the start is enabled below.
                if (z) {
                    return new PullToRefreshHeader(MtHomeActivity.this);
                }
                return new PullToRefreshFooter(MtHomeActivity.this);
            }
        });
        pullToRefreshScrollView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshScrollView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(
                    PullToRefreshBase<ScrollView> pullToRefreshBase,
                    boolean z) {
                // Each pull asks the presenter to reload; onRefreshComplete is the View method
                // that stops the pull indicator.
                presenter.refresh();
            }
        });
        // Two row types are registered: shortcut tiles and an empty-state row.
        rvMtList.setAdapter(
                adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
                    {
                        add(new YsDtoStyle(ShortCutDTO.class, R.layout.ys_mt_item_short_cut, ShortCutHolder.class));
                        add(new YsDtoStyle(HomeEmptyDTO.class, R.layout.ys_mt_item_home_empty, HomeEmptyHolder.class));
                    }
                })
        );
        // With edge at, say, 42 px, half is 21; odd values round down, so 43 px also gives 21.
        final int edge = ViewUtil.dp2px(this, 14.0F);
        final int half = edge / 2;
        rvMtList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                // The first item gets the full gap on its left, the last item on its right, and
                // every other side gets half, so neighbouring items leave one full gap between
                // them; a lone item at position 0 takes the first branch.
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    rect.set(edge, 0, half, 0);
                } else if (childAdapterPosition == adapter.getItemCount() - 1) {
                    rect.set(half, 0, edge, 0);
                } else {
                    int side = half;
                    rect.set(side, 0, side, 0);
                }

            }
        });
    }

    @Override
    public void showHomeItems(List<YsBaseDto> list) {
        adapter.update(list);
    }

    @Override
    public void showBadgeCount(int i) {
        // The badge text puts the count in parentheses, so a count of 5 gives the label followed
        // by (5).
        tvMtCount.setText("需参加的会议" + "(" + i + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MtCreateEvent mtCreateEvent) {
        presenter.openMyMeetings();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying the kick-out flag show the dialog; it cannot be cancelled by back
        // or outside taps, only closed with its confirm button.
        if (intent.getBooleanExtra("EXTRA_KICK_OUT", false)) {
            new EZDialog.Builder(this)
                    .setTitle("主持人拒绝您入会")
                    .setMessage("您已被踢出会议室")
                    .setPositiveButton(R.string.ys_confirm, null)
                    .setCancelable(false)
                    .show();
        }

    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshScrollView.onRefreshComplete();
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The helper is null until initData runs, so results that arrive earlier are passed only
        // to super.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    @OnClick({1949, 1762, 1768, 1769, 1770})
    public void onViewClicked(View view) {
        // Dispatches by resource id; every branch except the last calls one presenter method.
        int id = view.getId();
        if (id == R.id.llEntrance) {
            presenter.scheduleMeeting();
        } else if (id == R.id.cvCreateRoom) {
            presenter.openSettings();
        } else if (id == R.id.cvJoinRoom) {
            presenter.joinMeeting();
        } else if (id == R.id.cvRoomAnalyse) {
            presenter.loadHome();
        } else if (id == R.id.cvRoomConfig) {
            // cvRoomConfig opens a dialog that stores the typed address under
            // KEY_MEETING_CONFIG_SERVER; empty input stores nothing, and cancel does nothing.
            final EditText editText = new EditText(this);
            new AlertDialog.Builder(this)
                    .setView(editText)
                    .setTitle("请输入调试地址")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                SPUtil.setStringValue("KEY_MEETING_CONFIG_SERVER", editText.getText().toString());
                                showToast("设置成功!");
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).create().show();
        }
    }

    @Override
    public void showNickname(String nickname) {
        tvUserName.setText(nickname);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the space of cvRoomAnalyse when it is hidden.
        cvRoomAnalyse.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public void showSubtitle(String str) {
        // Skips the load once the activity is finishing or destroyed, since Glide refuses to start
        // loads for a destroyed activity.
        if (!(isFinishing() || isDestroyed())) {
            // The string is loaded as the avatar image, and the same avatar drawable serves as the
            // placeholder while loading and as the fallback on error.
            Glide.with(this).load(str).apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar).error(R.drawable.ys_org_img_member_avatar)).into(ivAvatar);
        }
    }

    @Override
    public void setPresenter(MtHomeContract.Presenter presenter2) {
        presenter = presenter2;
    }

}
