/*
 * Detail screen for an external member: avatar, name, category, phone and follow-up person, filled
 * from route extras in initData. Company userType 0 or 1 gets a title-bar action that opens
 * /org/MemberDetailActivity for result code 3; other values clear the right-side text. EventBus
 * handlers keep the screen current after that: a modify event updates the cached member and labels
 * or closes the screen, and a remove event may close it. The ibVisibility toggle switches the
 * phone label between the masked and the full number.
 */
package com.ys7.enterprise.org.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.PhoneUtil;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.ExternalMemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/org/ExternalMemberDetailActivity")
public class ExternalMemberDetailActivity extends YsBaseActivity {

    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean currentOrgBean;

    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;

    @Autowired(name = "EXTRA_MEMBER_BEAN")
    OrgMemberBean mMemberBean;

    @Autowired(name = "EXTRA_TYPE")
    int type;
    /**
     * Filled from EXTRA_USER_TYPE, then replaced in initData by CompanyData's value before it is
     * read.
     */
    @Autowired(name = "EXTRA_USER_TYPE")
    int userType;

    @BindView(R2.id.title_bar)
    YsTitleBar titleBar;
    @BindView(R2.id.iv_avatar)
    ImageViewCircle ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_class)
    TextView tvClass;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.ibVisibility)
    YsTextView ibVisibility;
    @BindView(R2.id.tv_follow_people)
    TextView tvFollowPeople;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_extral_member_detail;
    }

    @Override
    protected void initView() {
        // Binds the @BindView fields; initData writes to these views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Must run before the null check below, since it fills mMemberBean, currentOrgBean and
        // companyId from the intent.
        ARouter.getInstance().inject(this);

        // With no member bean, the labels keep their layout text, but the title-bar setup below
        // still runs.
        if (mMemberBean != null) {
            // Glide is called only for a non-empty URL; the same avatar drawable serves as
            // placeholder and error image.
            if (!TextUtils.isEmpty(mMemberBean.headPortraitUrl)) {
                Glide.with(this)
                        .load(mMemberBean.headPortraitUrl)
                        .apply(RequestOptions
                                .errorOf(R.drawable.ys_org_img_member_avatar)
                                .placeholder(R.drawable.ys_org_img_member_avatar))
                        .into(ivAvatar);
            }

            tvName.setText(mMemberBean.userName);
            // Category comes from the org bean passed in, not from the member; the modify handler
            // uses the member's orgName instead.
            tvClass.setText("分类：" + currentOrgBean.name);
            // Starts masked, matching ibVisibility's unselected state that onViewClicked uses to
            // mean hidden.
            tvPhone.setText("电话：" + PhoneUtil.mobileEncrypt(mMemberBean.mobile));

            if (!TextUtils.isEmpty(mMemberBean.followUserName)) {
                tvFollowPeople.setText("跟进人：" + mMemberBean.followUserName);
            } else {
                tvFollowPeople.setText("跟进人：无");
            }
        }

        userType = CompanyData.get().userType;

        // Only types 0 and 1 get a click handler; any other value gets empty right-side text.
        if(userType == 1 || userType == 0) {
            titleBar.setRightClickListener(new ExternalMemberDetailActivity$1(this));
        } else {
            titleBar.setNavRight("");
        }
    }

    /** 跳转*/
    final void openMemberDetail() {
        // Resolves the route to its activity class so a plain Intent can be started for a result.
        // Request code 3 is the one onActivityResult checks; EXTRA_ORG_TYPE is fixed at 1.
        Postcard postcard = ARouter.getInstance().build("/org/MemberDetailActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(this, destination);
        intent.putExtra("EXTRA_ORG_BEAN", currentOrgBean);
        intent.putExtra("EXTRA_COMPANY_ID", companyId);
        intent.putExtra("EXTRA_MEMBER_BEAN", mMemberBean);
        intent.putExtra("EXTRA_ORG_TYPE", 1);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 3 is handled. The org bean is replaced, but the category
        // label is not redrawn here.
        if (resultCode == RESULT_OK && requestCode == 3) {
            if (data != null) {
                currentOrgBean = data.getParcelableExtra("EXTRA_PARENT_ORG_BEAN");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExternalMemberModifyEvent event) {
        // A null member is ignored, so nothing is copied or closed.
        if (event.member == null) {
            return;
        }

        // memberType 0 closes the screen. Any other value copies seven fields into mMemberBean, so
        // a later phone toggle shows the new number.
        if (event.member.memberType == 0) {
            finish();
        } else {
            mMemberBean.userName = event.member.userName;
            mMemberBean.orgName = event.member.orgName;
            mMemberBean.orgId = event.member.orgId;
            mMemberBean.followUserName = event.member.followUserName;
            mMemberBean.followUserId = event.member.followUserId;
            mMemberBean.post = event.member.post;
            mMemberBean.mobile = event.member.mobile;
            tvName.setText(event.member.userName);
            tvClass.setText("分类：" + event.member.orgName);
            // Redrawn masked even if ibVisibility is selected, so label and toggle can disagree
            // until the next click.
            tvPhone.setText("电话：" + PhoneUtil.mobileEncrypt(event.member.mobile));

            if(!TextUtils.isEmpty(mMemberBean.followUserName)) {
                tvFollowPeople.setText("跟进人：" + mMemberBean.followUserName);
            } else {
                tvFollowPeople.setText("跟进人：无");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberRemoveEvent event) {
        // Only removal of a memberType 1 member closes this screen; other removals are ignored.
        if(event.member.memberType == 1) {
            finish();
        }
    }

    @OnClick({R2.id.ibVisibility})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibVisibility) {
            // Selected means the full number is shown. Each click flips the state, icon text and
            // phone label together.
            if (ibVisibility.isSelected()) {
                ibVisibility.setSelected(false);
                ibVisibility.setText(R.string.ys_icon_password_invisible);
                tvPhone.setText("电话：" + PhoneUtil.mobileEncrypt(mMemberBean.mobile));
            } else {
                ibVisibility.setSelected(true);
                ibVisibility.setText(R.string.ys_icon_password_visible);
                tvPhone.setText("电话：" + mMemberBean.mobile);
            }
        }
    }
}
