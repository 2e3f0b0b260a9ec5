/*
 * Hosts the main tabbed screen, with device list, messages and personal center fragments stacked
 * in flContainer and switched through TabGroupView. initData takes the routed extras, hands them
 * to the fragments as argument bundles, registers the tabs and shows the first one. initView binds
 * the views, styles the system bars and reacts to tab selection. Pushed message events and
 * presenter calls toggle the badge on the message tab. currentFragment is shared by switchFragment
 * and the badge logic to know which tab is visible.
 */
package com.ys7.enterprise.videoapp.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.event.MessagePushEvent;
import com.ys7.enterprise.core.http.response.app.MessageBean;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.http.response.app.ServiceRemind;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.message.ui.fragment.YsMessageFragment;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;
import com.ys7.enterprise.videoapp.ui.contract.MainTabContract;
import com.ys7.enterprise.videoapp.ui.fragment.IndexFragment;
import com.ys7.enterprise.videoapp.ui.fragment.MineFragment;
import com.ys7.enterprise.videoapp.ui.presenter.MainTabPresenter;
import com.ys7.enterprise.videoapp.ui.widget.ServiceExpiredDialog;
import com.ys7.enterprise.videoapp.ui.widget.TabGroupView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主tab页面
 *
 */
@Route(path = "/appvideo/VideoMainActivity")
public class VideoMainActivity extends YsBaseActivity implements MainTabContract.View {

    private MainTabContract.Presenter presenter;


    @BindView(R2.id.flContainer)
    FrameLayout flContainer;

    /**
     * Filled from the "DEVICE_SERIAL" extra and forwarded to indexFragment under the same key.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String mSerialNoStr;
    @Autowired(name = "DEVICE_VERIFY_CODE")
    String mSerialVeryCodeStr;
    
    @Autowired(name = "DEVICE_TYPE")
    String deviceType;
    
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    @BindView(R2.id.tabGroupView)
    TabGroupView tabGroupView;

    private IndexFragment indexFragment;
    /**
     * Package-private so the message-tab click listener can select this fragment.
     */
    YsMessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Null until the first switchFragment; afterwards it always names the visible fragment.
     */
    private Fragment currentFragment;

    @Override
    protected void initData() {
        // This must run before the bundles below are filled, or they would carry null values.
        ARouter.getInstance().inject(this);
        // The reference is not kept; the presenter field is set only through setPresenter.
        new MainTabPresenter(this);
        indexFragment = new IndexFragment();
        messageFragment = new YsMessageFragment();
        mineFragment = new MineFragment();

        // 个人中心
        Bundle mineBundle = new Bundle();
        mineBundle.putParcelable("APP_DATA_BEAN", appDataBean);
        mineFragment.setArguments(mineBundle);

        // 设备列表
        Bundle deviceBundle = new Bundle();
        deviceBundle.putString("DEVICE_SERIAL", mSerialNoStr);
        deviceBundle.putString("DEVICE_VERIFY_CODE", mSerialVeryCodeStr);
        deviceBundle.putString("DEVICE_TYPE", deviceType);
        indexFragment.setArguments(deviceBundle);

        // indexFragment was assigned just above, so the device tab gets true and the message tab
        // gets false.
        tabGroupView
            .addItem(R.string.ys_main_tab_device, R.string.ys_tab_camera_nor, indexFragment != null, indexFragment)
            .addItem(R.string.ys_main_tab_message, R.string.ys_tab_message_nor, indexFragment == null, messageFragment)
            .addItem(R.string.ys_main_tab_mine, R.string.ys_tab_mine, false, mineFragment)
            .buildTabs();


        // indexFragment is non-null here, so the device list is the first fragment shown.
        if (indexFragment != null) {
            switchFragment(indexFragment);
        } else {
            switchFragment(messageFragment);
        }

        // 点击消息tab时先校验权限
        tabGroupView.setTabClickListener(messageFragment, new VideoMainActivity$2(this));
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ImmersionBar.with(this)
            .navigationBarColor(R.color.ys_white)
            .statusBarColor(R.color.ys_white)
            .statusBarDarkFont(true, 0.2f)
            .init();

        tabGroupView.setOnItemSelectedListener(new TabGroupView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Fragment fragment) {
                switchFragment(fragment);

                // The mine tab resets ImmersionBar and keeps only the white navigation bar. Every
                // other tab reapplies the white status bar with dark font.
                if (fragment == mineFragment) {
                    ImmersionBar.with(VideoMainActivity.this)
                            .reset()
                            .navigationBarColor(R.color.ys_white)
                            .init();
                } else {
                    ImmersionBar.with(VideoMainActivity.this)
                            .navigationBarColor(R.color.ys_white)
                            .statusBarColor(R.color.ys_white)
                            .statusBarDarkFont(true, 0.2f)
                            .init();
                }

                // Opening the messages tab clears its badge.
                if (fragment == messageFragment) {
                    showMessageAlert(false);
                }
            }
        });
    }


    /**
     * Each call builds a new dialog for the given reminders.
     */
    @Override
    public void showServiceReminds(List<ServiceRemind> reminds) {
        ServiceExpiredDialog dialog = new ServiceExpiredDialog(this);
        dialog.showReminds(reminds);
    }

    @Override
    public void showMessageAlert(boolean isVisible) {
        tabGroupView.setNoticeVisible(messageFragment, isVisible);
    }

    @Override
    public void onBackPressed() {
        // 栈内只剩当前页面时回到主tab页
        if (LifecycleList.getSize() == 1){
            // This opens the main tab page without finishing this activity; otherwise the default
            // back behavior runs.
            ARouter.getInstance().build("/mclient/MainTabActivity").navigation();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessagePushEvent event) {
        // Events for another company are ignored. Events lacking messageDateBean or messageBean
        // still reach the badge update.
        if (event.messageDateBean != null && event.messageDateBean.messageBean != null
                && event.messageDateBean.messageBean.getCompanyId() != CompanyData.get().companyId){
            return;
        }
        // If messages are visible the badge is hidden (false); on any other tab it is shown.
        showMessageAlert(currentFragment != messageFragment);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_main_tab;
    }

    /**
     * 显示对应的fragment
     */
    private void switchFragment(Fragment targetFragment) {
        // For example, on the first switch to mine while index is shown, index is hidden and mine
        // is added to flContainer. Later switches only show it. Choosing the current fragment
        // hides and shows it in one transaction, so it stays visible.
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            trans.hide(currentFragment);
        }
        if (targetFragment.isAdded()) {
            trans.show(targetFragment);
        } else {
            trans.add(R.id.flContainer, targetFragment);
        }

        // Allowing state loss avoids an exception when a switch happens after state is saved.
        // currentFragment is updated at once, even though the commit runs later.
        trans.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
