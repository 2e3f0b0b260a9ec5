/*
 * Lets the user add a member by hand. The user types a name, a phone number and an optional
 * position, and the department comes from the injected org bean or from DepartmentChooseActivity.
 * Saving validates the phone and sends a manual-add request. The save button stays enabled only
 * while the name, the phone and a department are all present. The department chooser is started
 * with request code 3, and its result replaces currentOrgBean and commits the org type held in
 * selectedOrgType. On success the member gets the company, the type and the follower, is posted as
 * a MemberAddEvent, and the screen closes.
 */
package com.ys7.enterprise.org.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AddMemberManualRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.ui.widget.ChooseDepartmentOrTypeDialog;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/MemberAddManualActivity")
public class MemberAddManualActivity extends YsBaseActivity {

	@BindView(R2.id.etMemberName)
	EditText etMemberName;
	@BindView(R2.id.etPhone)
	EditText etPhone;
	@BindView(R2.id.etPosition)
	EditText etPosition;
	@BindView(R2.id.tvParentName)
	TextView tvParentName;
	@BindView(R2.id.btnSave)
	Button btnSave;

	@Autowired(name = "EXTRA_ORG_TYPE")
	int orgType;
	@Autowired(name = "EXTRA_ORG_BEAN")
	OrgBean currentOrgBean;
	@Autowired(name = "EXTRA_FROM_ORG_INDEX")
	boolean isFromOrgIndex;
	@Autowired(name = "EXTRA_COMPANY_ID")
	long companyId;
	/**
	 * Created on first use by showChooseDialog and reused after that.
	 */
	ChooseDepartmentOrTypeDialog chooseDialog;
	/**
	 * The org type asked for by the last chooser launch. It is copied into orgType only when that
	 * chooser returns RESULT_OK, so a cancelled choice leaves orgType unchanged.
	 */
	int selectedOrgType;

	@Override
	protected void initData() {
		ARouter.getInstance().inject(this);
		// The injected org bean is optional. Without it the parent label keeps its layout text and
		// save stays disabled until a department is chosen.
		if (currentOrgBean != null) {
			tvParentName.setText(currentOrgBean.name);
		}
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.ys_org_activity_member_add_manual;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);

		// One watcher serves both fields and recomputes the whole save state, so an edit in either
		// field can enable or disable the button.
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateSaveButtonState();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		etMemberName.addTextChangedListener(textWatcher);
		etPhone.addTextChangedListener(textWatcher);
		etPhone.setImeOptions(EditorInfo.IME_ACTION_DONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the chooser started by openDepartmentChooser uses request code 3. Its result sets
		// the department, refreshes the save state and commits the type that was requested.
		if (resultCode == RESULT_OK && requestCode == 3 && data != null) {
			currentOrgBean = data.getParcelableExtra("EXTRA_PARENT_ORG_BEAN");
			tvParentName.setText(currentOrgBean.name);
			updateSaveButtonState();
			orgType = selectedOrgType;
		}
	}

	@OnClick({R2.id.btnSave, R2.id.llDep, R2.id.llRoot})
	public void onViewClicked(View v) {
		if (v.getId() == R.id.btnSave) {
			submitManualMember();
		} else if (v.getId() == R.id.llDep) {
			// Outside the org index the chooser opens directly for the current type. From the
			// index a dialog opens first, where onAddMember requests type 1 and onAddDepartment
			// requests type 0.
			if (!isFromOrgIndex) {
				openDepartmentChooser(orgType);
			} else {
				showChooseDialog();
			}
		} else if (v.getId() == R.id.llRoot) {
			// Tapping the root area hides the soft keyboard.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void updateSaveButtonState() {
		btnSave.setEnabled(etMemberName.getText().toString().trim().length() > 0
				&& etPhone.getText().toString().trim().length() > 0
				&& currentOrgBean != null);
	}

	private void showChooseDialog() {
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

	private void submitManualMember() {
		// isValidPhone shows its own toast when it fails, so returning here is enough to tell the
		// user.
		if (!isValidPhone(etPhone.getText().toString().trim()))
			return;

		AddMemberManualRequest request = new AddMemberManualRequest();
		request.setCompanyId(companyId);
		request.setApplySource(0);
		request.setMobile(etPhone.getText().toString().trim());
		// Save is enabled only while currentOrgBean is set, and this dereference relies on that.
		request.setOrgId(currentOrgBean.id);
		request.setPost(etPosition.getText().toString());
		request.setUserName(etMemberName.getText().toString());
		request.setMemberType(orgType);

		showWaitingDialog(null);
		OrganizationApi.addMemberManual(request, new YsCallback<BaseResponse<OrgMemberBean>>() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				ErrorDealer.toastError(e);
				dismissWaitingDialog();
			}

			@Override
			public void onNext(BaseResponse<OrgMemberBean> response) {
				dismissWaitingDialog();
				if (response.succeed()) {
					if (null != response.data) {
						response.data.companyId = companyId;
						response.data.memberType = orgType;

						//当前操作的用户
						AccountNavigator.UserService userService= ARouterServiceProvider.provide(AccountNavigator.UserService.class,"/UserService/GetUser");
						UserBean userBean = userService.getUser();
						response.data.followUserName = userBean.nickName;
						response.data.followUserId = userBean.id;
					}

					EventBus.getDefault().post(new MemberAddEvent(response.data));
					showToast(R.string.ys_org_member_add_succeed);
					finish();
				} else {
					showToast(response.msg);
				}
			}
		});
	}

	public static boolean isValidPhone(String phoneNum) {
		// Checks only for a length of 11 and a leading "1". "13800000000" passes, "1380000000"
		// fails on length (10), and "23800000000" fails on the prefix. Callers pass a trimmed
		// string.
		if (phoneNum.length() != 11) {
			UIUtil.toast("手机号应为11位数");
			return false;
		} else if (!phoneNum.startsWith("1")) {
			UIUtil.toast("请填入正确的手机号");
			return false;
		} else {
			return true;
		}
	}

	private void openDepartmentChooser(int orgType) {
		// Resolves the route to its activity class with LogisticsCenter so that the chooser can be
		// launched with startActivityForResult and request code 3.
		Postcard postcard = ARouter.getInstance().build("/org/DepartmentChooseActivity");
		LogisticsCenter.completion(postcard);
		Class<?> targetObject = postcard.getDestination();
		Intent intent = new Intent(this, targetObject);
		intent.putExtra("EXTRA_COMPANY_ID", companyId);
		// The current department is passed as a preselection only when the requested type matches
		// the screen's current type. For example, a screen with orgType 1 that requests type 0
		// sends no org bean.
		if (orgType == this.orgType) {
			intent.putExtra("EXTRA_ORG_BEAN", currentOrgBean);
		}
		intent.putExtra("EXTRA_ORG_TYPE", orgType);
		startActivityForResult(intent, 3);
		// Kept so that onActivityResult can commit it as orgType once the chooser returns.
		selectedOrgType = orgType;
	}

}
