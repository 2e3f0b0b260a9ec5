package com.ys7.enterprise.org.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.widget.ChooseDepartmentOrTypeDialog;

/**
 * What the department and member forms share: a department row (tvParentName) that picks another
 * department through /org/DepartmentChooseActivity, optionally of the other tree first.
 */
public abstract class DepartmentFieldActivity extends YsBaseActivity {

    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;
    /** The department shown in the row; the chosen one once one is chosen */
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean currentOrgBean;
    /** 0 the departments, 1 the external contacts' categories; the chosen one's tree once chosen */
    @Autowired(name = "EXTRA_ORG_TYPE")
    int orgType;

    @BindView(R2.id.tvParentName)
    TextView tvParentName;

    ChooseDepartmentOrTypeDialog chooseDialog;
    int selectedOrgType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the department chooser: the row shows the chosen department, of the tree chosen.
        if (resultCode == RESULT_OK && requestCode == 3 && data != null) {
            currentOrgBean = data.getParcelableExtra("EXTRA_PARENT_ORG_BEAN");
            tvParentName.setText(currentOrgBean.name);
            orgType = selectedOrgType;
        }
    }

    /** Asks which tree to choose in first (1 the external contacts', 0 the departments). */
    void showChooseDialog() {
        if (null == chooseDialog) {
            chooseDialog = new ChooseDepartmentOrTypeDialog(this, new ChooseDepartmentOrTypeDialog.OnSelectOperateListener() {
                @Override
                public void onAddMember() {
                    openDepartmentChooser(1);
                }

                @Override
                public void onAddDepartment() {
                    openDepartmentChooser(0);
                }

                @Override
                public void onMemberApply() {
                }
            });
        }
        chooseDialog.show();
    }

    void openDepartmentChooser(int orgType) {
        Postcard postcard = ARouter.getInstance().build("/org/DepartmentChooseActivity");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(this, postcard.getDestination());
        intent.putExtra("EXTRA_COMPANY_ID", companyId);
        if (orgType == this.orgType) {
            intent.putExtra("EXTRA_ORG_BEAN", currentOrgBean);
        }
        intent.putExtra("EXTRA_ORG_TYPE", orgType);
        startActivityForResult(intent, 3);
        selectedOrgType = orgType;
    }
}
