/*
 * Fills the company card at the head of the org index: logo, company name, the user's name and
 * department, an identity label, and which sections are shown. Visibility follows two numbers in
 * the user's MemberOrgInfo: userType chooses the label and whether manager functions appear, and
 * memberType 1 then hides the manager, member, inner and external sections. setData keeps the
 * CompanyBean in companyBean, and onClick reads it to route each tapped view to an ARouter page.
 * Only some of those pages also get an OrgBean built from userOrgInfo.
 */
package com.ys7.enterprise.org.ui.adapter.orgindex;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.MemberOrgInfo;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsLayoutId;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;

@YsLayoutId(R2.layout.ys_org_rv_index_current_item)
public class OrgCurrentItemHolder extends YsRvBaseHolder<OrgCurrentItemDto> {

    /**
     * Assigned in setData and used by every onClick branch to supply the company id or the whole
     * bean, so the card must be bound before it is tapped.
     */
    CompanyBean companyBean;

    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.ivLogo)
    ImageViewCircle ivLogo;
    @BindView(R2.id.tvMemberName)
    TextView tvMemberName;
    @BindView(R2.id.tvIdentity)
    TextView tvIdentity;
    @BindView(R2.id.tvOrgName)
    TextView tvOrgName;
    @BindView(R2.id.rlCompanySetting)
    RelativeLayout rlCompanySetting;
    @BindView(R2.id.orgMember)
    LinearLayout orgMember;
    @BindView(R2.id.currentDepartment)
    LinearLayout currentDepartment;
    @BindView(R2.id.externMember)
    LinearLayout externMember;
    @BindView(R2.id.otherOrg)
    LinearLayout otherOrg;
    @BindView(R2.id.llManagerFunction)
    LinearLayout llManagerFunction;
    @BindView(R2.id.llInnerVisible)
    LinearLayout llInnerVisible;

    public OrgCurrentItemHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(OrgCurrentItemDto data) {
        companyBean = data.getData();
        // The same default company avatar is shown both while the logo loads and when loading
        // fails.
        Glide.with(context)
                .load(companyBean.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ys_org_img_company_avatar).error(R.drawable.ys_org_img_company_avatar))
                .into(ivLogo);
        tvCompanyName.setText(companyBean.businessEntity);
        // When userOrgInfo is null, the member name and org name texts are not set in this call.
        if (companyBean.userOrgInfo != null) {
            tvMemberName.setText(companyBean.userOrgInfo.userName);
            tvOrgName.setText(companyBean.userOrgInfo.orgName);
        }
        tvIdentity.setVisibility(View.GONE);
        // userType 2 shows the staff label and hides manager functions, 1 shows the creator label
        // and 0 the manager label, both with manager functions visible. With any other value, or
        // with no userOrgInfo, neither the label nor llManagerFunction is changed here.
        if (companyBean.userOrgInfo != null && companyBean.userOrgInfo.userType == 2) {
            tvIdentity.setText(context.getString(R.string.ys_org_staff));
            llManagerFunction.setVisibility(View.GONE);
        } else if (companyBean.userOrgInfo != null && companyBean.userOrgInfo.userType == 1) {
            tvIdentity.setText(context.getString(R.string.ys_org_creator));
            llManagerFunction.setVisibility(View.VISIBLE);
        } else if (companyBean.userOrgInfo != null && companyBean.userOrgInfo.userType == 0) {
            tvIdentity.setText(context.getString(R.string.ys_org_manager));
            llManagerFunction.setVisibility(View.VISIBLE);
        }

        // memberType 1 overrides the userType result: for example, userType 0 with memberType 1
        // first shows manager functions and then hides them here. The else branch leaves
        // llManagerFunction as the userType check set it.
        if (companyBean.userOrgInfo != null && companyBean.userOrgInfo.memberType == 1) {
            llManagerFunction.setVisibility(View.GONE);
            orgMember.setVisibility(View.GONE);
            llInnerVisible.setVisibility(View.GONE);
            externMember.setVisibility(View.GONE);
        } else {
            orgMember.setVisibility(View.VISIBLE);
            llInnerVisible.setVisibility(View.VISIBLE);
            externMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all nine views; the R2 ids bind the listeners and the branches below tell
     * the views apart by R id.
     */
    @OnClick({
            R2.id.llAddMember,
            R2.id.llAddDepartment,
            R2.id.llAuditMember,
            R2.id.rlCompanySetting,
            R2.id.orgMember,
            R2.id.currentDepartment,
            R2.id.externMember,
            R2.id.otherOrg,
            R2.id.tvIdentity
    })
    public void onClick(View view) {
        int i = view.getId();
        // A fresh OrgBean for each click. Only the add and department branches fill it, and it
        // stays empty when userOrgInfo is null.
        OrgBean orgBean = new OrgBean();
        if (i == R.id.llAddMember) {
            if (companyBean != null) {
                MemberOrgInfo memberOrgInfo = companyBean.userOrgInfo;
                if (memberOrgInfo != null) {
                    // The add-member page gets the root org id, labelled with the company's
                    // businessEntity rather than an org name.
                    orgBean.id = memberOrgInfo.rootOrgId;
                    orgBean.name = companyBean.businessEntity;
                }
            }
            ARouter.getInstance().build("/org/MemberAddActivity")
                    .withLong("EXTRA_COMPANY_ID", companyBean.companyId)
                    .withParcelable("EXTRA_ORG_BEAN", orgBean)
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .withInt("EXTRA_ORG_TYPE", 0)
                    .withBoolean("EXTRA_FROM_ORG_INDEX", true)
                    .navigation();
        } else if (i == R.id.llAddDepartment) {
            if (companyBean != null) {
                MemberOrgInfo memberOrgInfo = companyBean.userOrgInfo;
                if (memberOrgInfo != null) {
                    orgBean.id = memberOrgInfo.rootOrgId;
                    orgBean.name = companyBean.businessEntity;
                }
            }
            // Same as add member, but without the company bean.
            ARouter.getInstance().build("/org/DepartmentAddActivity")
                    .withLong("EXTRA_COMPANY_ID", companyBean.companyId)
                    .withParcelable("EXTRA_ORG_BEAN", orgBean)
                    .withInt("EXTRA_ORG_TYPE", 0)
                    .withBoolean("EXTRA_FROM_ORG_INDEX", true)
                    .navigation();
        } else if (i == R.id.llAuditMember) {
            // The audit list gets only the company id; the settings page below gets no extras at
            // all.
            ARouter.getInstance().build("/workbench/AuditListActivity")
                    .withLong("EXTRA_COMPANY_ID", companyBean.companyId).navigation();

        } else if (i == R.id.rlCompanySetting) {
            ARouter.getInstance().build("/workbench/MyCompanyInfoActivity1")
                    .navigation();

        } else if (i == R.id.orgMember) {
            ARouter.getInstance().build("/org/CompanyDetailActivity")
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .navigation();

        } else if (i == R.id.currentDepartment) {
            // orgNew stays null unless a department is found, so the detail page can receive a
            // null org bean.
            OrgBean orgNew = null;
            if (companyBean != null) {
                MemberOrgInfo memberOrgInfo = companyBean.userOrgInfo;
                if (memberOrgInfo != null) {
                    // Staff members whose department is hidden open the company without a department
                    if ((memberOrgInfo.hiddenOrg != 1) || (memberOrgInfo.userType != 2)) {
                        MemberOrgInfo memberOrgInfo1 = companyBean.userOrgInfo;
                        orgBean.id = memberOrgInfo1.orgId;
                        orgBean.name = memberOrgInfo1.orgName;
                        orgNew = orgBean;
                    }
                }
            }
            ARouter.getInstance().build("/org/CompanyDetailActivity")
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .withParcelable("EXTRA_ORG_BEAN", orgNew)
                    .navigation();

        } else if (i == R.id.externMember) {
            ARouter.getInstance().build("/org/ExternalCompanyDetailActivity")
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .navigation();

        } else if (i == R.id.otherOrg) {
            ARouter.getInstance().build("/org/OtherCompanyListActivity")
                    .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                    .navigation();

        } else if (i == R.id.tvIdentity) {
            // The role introduction page is built from the host stored in HttpCache plus a fixed
            // path, and opened with its title shown.
            ARouter.getInstance().build("/hybrid/YsWebActivity")
                    .withString("URL", HttpCache.getInstance().getHost() + "/h5/roleintro")
                    .withBoolean("HIDE_TITLE", false)
                    .withBoolean("IS_APPLICATION", true)
                    .navigation();
        }
    }
}
