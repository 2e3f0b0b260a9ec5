/*
 * Adds a member from a contact entry. The contact injected by the router supplies the company,
 * organization, mobile and member type, and the user types only a name. Saving sends a manual-add
 * request. initData must run before any save click so that contactBean is filled, and initView
 * binds the views that the text watcher and the submit read. On success the returned member gets
 * the company, the type and the current user as follower, is posted on EventBus as a
 * MemberAddEvent, and the screen closes.
 */
package com.ys7.enterprise.org.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AddMemberManualRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.bean.ContactBean;
import com.ys7.enterprise.org.event.MemberAddEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/org/MemberAddContactActivity")
public class MemberAddContactActivity extends YsBaseActivity {

	@BindView(R2.id.btnSave)
	Button btnSave;
	@BindView(R2.id.etMemberName)
	EditText etMemberName;

	@Autowired(name = "EXTRA_CONTACT_BEAN")
	ContactBean contactBean;

	@Override
	protected void initData() {
		// Fills contactBean from the EXTRA_CONTACT_BEAN intent extra. submitContactMember
		// dereferences it, so this has to happen before any save.
		ARouter.getInstance().inject(this);
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		etMemberName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// Save is enabled only when the name has non-whitespace text; for example "  "
				// trims to length 0 and disables it. The submitted name is trimmed the same way.
				btnSave.setEnabled(s.toString().trim().length() != 0);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@OnClick(R2.id.btnSave)
	public void onViewClicked() {
		submitContactMember();
	}

	private void submitContactMember() {
		AddMemberManualRequest request = new AddMemberManualRequest();
		request.setCompanyId(contactBean.companyId);
		// Apply source 1 is sent here, while the manual screen sends 0.
		request.setApplySource(1);
		request.setMobile(contactBean.mobile);
		request.setOrgId(contactBean.orgId);
		request.setUserName(etMemberName.getText().toString().trim());
		request.setMemberType(contactBean.memberType);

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
						// The response member is filled with local values before it is broadcast,
						// so subscribers see the company, the member type and the follower without
						// another request.
						response.data.companyId = contactBean.companyId;
						response.data.memberType = contactBean.memberType;


						//当前操作的用户
						AccountNavigator.UserService userService= ARouterServiceProvider.provide(AccountNavigator.UserService.class,"/UserService/GetUser");
						UserBean userBean = userService.getUser();
						response.data.followUserName = userBean.nickName;
						response.data.followUserId = userBean.id;
					}

					// Posted even when data is null, in which case subscribers get an event
					// carrying a null member.
					EventBus.getDefault().post(new MemberAddEvent(response.data));
					showToast(R.string.ys_org_member_invite_succeed);
					finish();
				} else {
					showToast(response.msg);
				}
			}
		});
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.ys_org_activity_member_add_contact;
	}
}
