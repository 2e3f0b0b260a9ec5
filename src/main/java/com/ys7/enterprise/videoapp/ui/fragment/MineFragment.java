/*
 * Shows the signed-in user's avatar and name, and opens other screens through ARouter paths when a
 * menu row is tapped. initView binds the views and moves the back button down by the
 * navigation-bar height. initData first injects appDataBean from the fragment arguments, then
 * loads the user from the account service. onViewClicked picks a screen by view id and passes
 * appDataBean to the software-info screen only, so that row depends on initData having run.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.videoapp.R;

public class MineFragment extends YsBaseFragment {
    @BindView(R.id.ivUserHead)
    ImageViewCircle ivUserHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.flNavBack)
    FrameLayout flNavBack;

    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_mine;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the next line reads flNavBack's layout params and the
        // field stays null until it is bound. The cast assumes the back button sits in a
        // FrameLayout.
        ButterKnife.bind(this, getView());
        ((FrameLayout.LayoutParams) flNavBack.getLayoutParams()).topMargin = AndroidUtil.getNavigationBarHeight(getActivity());
    }

    @Override
    protected void initData() {
        // Runs the Autowired injector, which fills appDataBean from the arguments.
        ARouter.getInstance().inject(this);

        // The user comes from the account service registered at this path, not from the fragment
        // arguments.
        UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
        // The same default drawable is used while the image loads and when loading fails,
        // including when headPortraitUrl is empty.
        Glide.with(this).load(userBean.headPortraitUrl)
                .apply(RequestOptions.errorOf(R.drawable.img_userphoto_default).placeholder(R.drawable.img_userphoto_default))
                .into(ivUserHead);
        // A null or empty nickname falls back to the mobile number.
        if(!TextUtils.isEmpty(userBean.nickName)){
            tvUserName.setText(userBean.nickName);
        }else {
            tvUserName.setText(userBean.mobile);
        }
    }

    /**
     * One handler serves all five clickable views, and the id comparison chain decides where each
     * tap goes.
     */
    @OnClick({R.id.llPhoto,R.id.llSoftware,R.id.llEquipment,R.id.flNavBack,R.id.llSetting})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llPhoto) {
            ARouter.getInstance().build("/video/AlbumActivity").navigation();
        } else if (id == R.id.llSoftware) {
            // Forwards appDataBean under the same key it was received with.
            ARouter.getInstance().build("/appvideo/SoftwareInfoActivity").withParcelable("APP_DATA_BEAN",appDataBean).navigation();
        } else if (id == R.id.llEquipment) {
            ARouter.getInstance().build("/linking/DeviceListActivity").navigation();
        } else if (id == R.id.flNavBack) {
            // Back closes the whole hosting activity, not only this fragment.
            getActivity().finish();
        } else if (id == R.id.llSetting) {
            ARouter.getInstance().build("/appvideo/SettingActivity").navigation();
        }
    }
}
