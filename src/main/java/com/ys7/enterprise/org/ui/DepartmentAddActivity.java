/*
 * A form that adds a department under the inherited currentOrgBean, or renames or removes that
 * department when opened with EXTRA_MODIFY. The company id, department, tree type and department
 * row come from DepartmentFieldActivity, so a chooser result can change the parent before saving.
 * Save and remove send an OrganizationApi request behind a waiting dialog. The shared DoneCallback
 * ends each request by dismissing the dialog and either showing the server's message or closing
 * with RESULT_OK.
 */
package com.ys7.enterprise.org.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AddDepartmentRequest;
import com.ys7.enterprise.core.http.request.app.ModifyDepartmentRequest;
import com.ys7.enterprise.core.http.request.app.RemoveDepartmentRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.widget.RemoveDepartmentDialog;

/**
 * Description   : 添加部门 under the given department (orgType 0; 1 a category of the external
 * contacts), or, opened with EXTRA_MODIFY on a department, its new name and its removal. Each done
 * change closes the screen with RESULT_OK. EXTRA_ORG_BEAN is the department to add under, or the
 * one to rename or remove.
 */
@Route(path = "/org/DepartmentAddActivity")
public class DepartmentAddActivity extends DepartmentFieldActivity {

    /**
     * When true, tapping the department row first asks which tree to pick from, instead of opening
     * the chooser on the current tree.
     */
    @Autowired(name = "EXTRA_FROM_ORG_INDEX")
    boolean isFromOrgIndex;
    @Autowired(name = "EXTRA_MODIFY")
    boolean isModify;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.etDepartmentName)
    EditText etDepartmentName;
    @BindView(R2.id.llDep)
    View llDep;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_department_add;
    }

    @Override
    protected void initView() {
        // Only binding happens here, because the injected fields that decide the form's contents
        // are not read until initData.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The mode, tree type and department are read right after this call, so it has to run
        // before anything else here.
        ARouter.getInstance().inject(this);
        if (isModify) {
            // An orgType of 0 uses the department strings, and any other value uses the category
            // strings.
            titleBar.setTitle(orgType == 0 ? R.string.ys_org_department_modify : R.string.ys_org_category_modify);
            titleBar.setNavRight(getString(R.string.ys_org_remove));
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The department's name is shown in the confirmation, and the request goes out
                    // only after the user confirms.
                    new RemoveDepartmentDialog(DepartmentAddActivity.this, currentOrgBean.name,
                            new RemoveDepartmentDialog.OnRemoveListener() {
                                @Override
                                public void onConfirmRemove() {
                                    removeDepartment();
                                }
                            }).show();
                }
            });
            etDepartmentName.setText(currentOrgBean.name);
            // In modify mode the parent row is hidden, so a rename never moves the department.
            llDep.setVisibility(View.GONE);
        } else {
            titleBar.setTitle(orgType == 0 ? R.string.ys_org_department_add : R.string.ys_org_category_add);
            // In add mode the row shows the parent the new department will go under. The chooser
            // can later replace it.
            tvParentName.setText(currentOrgBean.name);
        }
    }


    @OnClick({R2.id.btnSave, R2.id.llDep})
    public void onViewClicked(View v) {
        // The save button acts by mode: update when modifying, create otherwise.
        if (v.getId() == R.id.btnSave) {
            if (isModify) {
                modifyDepartment();
            } else {
                addDepartment();
            }
        } else if (v.getId() == R.id.llDep) {
            // From the org index either tree may be chosen first, as when adding a member.
            if (!isFromOrgIndex) {
                openDepartmentChooser(orgType);
            } else {
                showChooseDialog();
            }
        }
    }



    private void addDepartment() {
        AddDepartmentRequest request = new AddDepartmentRequest();
        request.setCompanyId(companyId);
        // The parent is whatever currentOrgBean holds when save is pressed, including a department
        // picked in the chooser.
        request.setParentId(currentOrgBean.id);
        request.setName(etDepartmentName.getText().toString().trim());
        // This may be the tree chosen in the chooser rather than the one passed in, since the base
        // class copies selectedOrgType into orgType on a result.
        request.setOrgType(orgType);
        showWaitingDialog(null);
        OrganizationApi.addDepartment(request, new DoneCallback<OrgBean>(R.string.ys_org_member_add_succeed));
    }

    private void modifyDepartment() {
        ModifyDepartmentRequest request = new ModifyDepartmentRequest();
        request.setCompanyId(companyId);
        request.setId(currentOrgBean.id);
        request.setName(etDepartmentName.getText().toString().trim());
        showWaitingDialog(null);
        OrganizationApi.modifyDepartment(request, new DoneCallback<OrgBean>(R.string.ys_org_member_modify_succeed));
    }

    private void removeDepartment() {
        RemoveDepartmentRequest request = new RemoveDepartmentRequest();
        request.setCompanyId(companyId);
        request.setId(currentOrgBean.id);
        showWaitingDialog(null);
        // The raw DoneCallback still casts response.data to OrgBean when it succeeds.
        OrganizationApi.removeDepartment(request, new DoneCallback(R.string.ys_org_department_remove_succeed));
    }

    /**
     * A change's answer: its toast and RESULT_OK with the department (none after a removal), or the
     * server's message.
     */
    private class DoneCallback<T> extends YsCallback<BaseResponse<T>> {
        /**
         * The string resource toasted on success.
         */
        private final int succeedText;

        DoneCallback(int succeedText) {
            this.succeedText = succeedText;
        }

        @Override
        public void onError(Throwable e) {
            // The screen stays open after an error, so the user can try again.
            super.onError(e);
            dismissWaitingDialog();
            ErrorDealer.toastError(e);
        }

        @Override
        public void onNext(BaseResponse<T> response) {
            dismissWaitingDialog();
            // A reply the server rejected shows its message and keeps the form open. Only a
            // successful reply sets a result and closes.
            if (!response.succeed()) {
                showToast(response.msg);
                return;
            }
            showToast(succeedText);
            // The caller receives RESULT_OK together with the returned department under
            // EXTRA_ORG_BEAN.
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_ORG_BEAN", (OrgBean) response.data));
            finish();
        }
    }
}
