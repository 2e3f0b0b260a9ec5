/*
 * Drives a workbench screen: a pull-to-refresh list of a banner, an optional invite card, an
 * optional intelligence row and app categories laid out four apps per row, plus a title bar whose
 * bottom sheet lists the user's companies for switching. The fragment is the view side of
 * WorkbenchContract. loadData and the EventBus handlers ask the presenter for data, and the
 * presenter answers through the show callbacks, which edit the shared dataList in place and notify
 * the adapter. Row positions follow a fixed layout: banner at 0, card at 1, intelligence at 1 or
 * 2. The current company is kept in CompanyData, CompanyListData and SPUtil, and each switch is
 * broadcast on EventBus.
 */
package com.ys7.enterprise.workbench.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.tenddata.TCAgent;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.AppDataRefreshEvent;
import com.ys7.enterprise.core.event.ChangeMainTabEvent;
import com.ys7.enterprise.core.event.CompanyCreateSuccessEvent;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.CurrentCompanyRefreshEvent;
import com.ys7.enterprise.core.event.HomeAppRefreshEvent;
import com.ys7.enterprise.core.event.SwitchCompanySuccessEvent;
import com.ys7.enterprise.core.event.WorkbenchMessageEvent;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.response.LoginInfo;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.BannerBean;
import com.ys7.enterprise.core.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.CompanyCreateData;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.CompanyListData;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.core.util.TCAgentManager;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.WorkBenchCompanyListAdapter;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbBannerBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbCardBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbIntelligenceBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbItemsBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.bean.WbSubTitleBean;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbBannerDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbCardDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbDividerDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbDividerLineDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbImageDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbIntelligenceDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbItemsDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbMarketDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbSubTitleDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.dto.WbTitleDTO;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbBannerHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbCardHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbDividerHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbDividerLineHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbImageHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbIntelligenceHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbItemsHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbMarketHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbSubTitleHolder;
import com.ys7.enterprise.workbench.ui.adapter.workbench.holder.WbTitleHolder;
import com.ys7.enterprise.workbench.ui.contract.WorkbenchContract;
import com.ys7.enterprise.workbench.ui.presenter.WorkBenchPresenter;
import com.ys7.enterprise.workbench.utils.AppHelper;
import com.ys7.enterprise.workbench.utils.ScoreUtils;
import com.ys7.enterprise.workbench.view.AppraiseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkbenchFragment extends YsBaseFragment implements WorkbenchContract.View {

    public static final String TAG="WorkbenchFragment";
    /**
     * Filled by ARouter.inject in initData from the route extra EXTRA_IS_LOGIN, so it is only
     * meaningful after that call; it is passed to the first invite-message load.
     */
    @Autowired(name = "EXTRA_IS_LOGIN")
    boolean isLogin;
    @BindView(R2.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.ivTypeArrow)
    YsTextView ivTypeArrow;
    // 每页显示数量
    private int pageSize = 50;
    // 当前页数
    private int pageNum = 1;

    YsBaseAdapter adapter;
    /**
     * Backing list of the main adapter, shared by every show callback; the callbacks mutate it and
     * then notify the adapter by position, so index 0 must stay the banner for the fixed card and
     * intelligence positions to hold.
     */
    private List<YsBaseDto> dataList = new ArrayList<>();
    private WorkbenchContract.Presenter presenter;


    /**
     * Company count from the previous showCompanies call, compared with the new count to decide
     * whether the organization dot should appear.
     */
    private int lastCompanyCount;

    BottomSheetDialog bottomSheetDialog;
    /**
     * Items shown in the company bottom sheet: the fetched companies with isSelect marking the
     * current one, followed by a synthetic create entry flagged isLast that the item click handler
     * treats as a navigation to company creation.
     */
    List<CompanyBean> dialogCompanyList = new ArrayList<>();
    private BottomSheetBehavior bottomSheetBehavior;
    private RecyclerView bottomSheetRecyclerView;
    private WorkBenchCompanyListAdapter companyListAdapter;

    AppraiseDialog appraiseDialog;
    /**
     * Last company list received; stays null until the first showCompanies, and several methods
     * (showCompanyAndUser, onSwitchCompanySuccessEvent) dereference it without a check.
     */
    List<CompanyBean> companyList;
    /**
     * Categories from the last showAppCategories, kept so openPendingApp can look up an app by id
     * after the list is rebuilt.
     */
    List<AppCategoryDataBean> appCategories=new ArrayList<>();
    @BindView(R2.id.tvOrganizationName)
    TextView tvOrganizationName;
    /**
     * Progress area inside the bottom sheet, assigned in initBottomSheet; its visibility is driven
     * by setSwitchingVisibility.
     */
    private LinearLayout progressLayout;
    @BindView(R2.id.viewMessage)
    View viewMessage;
    @BindView(R2.id.viewMessageOrganization)
    View viewMessageOrganization;

    /**
     * Company received through CompanyCreateSuccessEvent; while set, showCompanies switches to it
     * instead of loading user info, and switchCompany clears it and opens the video app
     * afterwards.
     */
    CompanyBean pendingCompany;
    private WbCardDTO cardDto;
    /**
     * Invite messages from the last non-empty showInviteMessages, stepped through by
     * showNoMessages using inviteIndex as the position of the message currently on the card.
     */
    private List<InviteMessageBean> inviteMessages;
    private int inviteIndex;
    /**
     * Created in initData with no banners, then filled in place by showBanners, so the same object
     * can be re-added at row 0 each time the list is rebuilt.
     */
    private WbBannerDTO bannerDto;

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Image shown full screen when the template link in the company-auth completion dialog is
     * tapped.
     */
    private String imageUrl="https://img.cdn.example/group13/M00/0A/DF/CmGCP10_8_qANCinAABAPhfRlYo430.png";

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_fragment_workbench;
    }

    @Override
    protected void initData() {
        // Injection has to run before isLogin is read two lines below, otherwise the field keeps
        // its default false.
        ARouter.getInstance().inject(this);
        setStatusView(R.id.recyclerView);
        statusView.config(new StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                })
                .build());
        // The presenter field is used on the next line, so constructing the presenter must assign
        // it through setPresenter by this point.
        new WorkBenchPresenter(this);
        presenter.loadInviteMessages(isLogin);
        bannerDto=new WbBannerDTO(new WbBannerBean(null));
        // The adapter is created in initRecyclerView, so this relies on initView having run before
        // initData.
        adapter.update(dataList);
        loadData();
    }

    @Override
    protected void initView() {
        // Binds the BindView fields; every later method that touches rlTitle, the list, the arrow
        // or the title text depends on this running first.
        ButterKnife.bind(this, getView());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Pads the root view from the top by the height returned by
            // AndroidUtil.getNavigationBarHeight, on API 19 and above only.
            getView().setPadding(0, AndroidUtil.getNavigationBarHeight(getActivity()), 0, 0);
        }
        initRecyclerView();
        initBottomSheet();
        //设置本地化语言
        tvOrganizationName.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench
        ));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeAppRefreshEvent(final HomeAppRefreshEvent event) {
        // Reloads the home content whenever any component posts HomeAppRefreshEvent.
        presenter.refreshHome();
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        // Only toggles the footer (load-more) refresh; header refresh is set separately in
        // initRecyclerView.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isEnable);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    /**
     * 公司列表信息获取成功
     */
    @Override
    public void showCompanies(List<CompanyBean> companies) {
        // A null list is ignored entirely, so the title, sheet and tab state keep their previous
        // values.
        if (companies != null) {
            this.companyList = companies;
            CompanyListData.put(companyList);
            dialogCompanyList.clear();
            if (companies != null && companies.size() > 1) {

                // The dot is only shown when there are at least two companies, the count grew
                // since the last call, and this is not the first load; for example, going from one
                // company to two on a second load shows it, while the first load of two companies
                // does not.
                if (companies.size() > lastCompanyCount&&!firstCompanyLoad) {
                    //有新公司
                    viewMessageOrganization.setVisibility(View.VISIBLE);
                } else {
                    viewMessageOrganization.setVisibility(View.INVISIBLE);
                }
            } else {
                viewMessageOrganization.setVisibility(View.INVISIBLE);
            }
            lastCompanyCount = companies.size();
            firstCompanyLoad=false;
            // The count decides the branch: two or more companies picks the one with isDefaultEnv
            // == 1 as current, exactly one uses that company, and zero clears the current company
            // and hides the arrow.
            if (companies != null && companies.size() > 0) {
                ivTypeArrow.setVisibility(View.VISIBLE);
                if (companies.size() == 1) {
                    // When no company is current yet (companyId 0), it switches to the only
                    // company and returns early, which skips the sheet entries, the tab event and
                    // loadUserInfo for this call; the switch result is expected to drive the rest.
                    if (CompanyData.get().companyId == 0) {
                        presenter.switchCompany(companies.get(0));
                        CompanyData.put(companies.get(0));
                        return;
                    }
                    CompanyData.put(companies.get(0));
                    tvOrganizationName.setText(companies.get(0).businessEntity);
                    companies.get(0).isLast = false;
                    companies.get(0).isSelect = true;
                    dialogCompanyList.add(companies.get(0));
                    // A single company whose isDefaultEnv is not 1 is switched to on the server
                    // side and gets the create entry here, then returns early, so the tab event
                    // and user-info load below are skipped.
                    if (companies.get(0).isDefaultEnv != 1) {
                        presenter.switchCompany(companies.get(0));
                        CompanyBean companyBean = new CompanyBean();
                        companyBean.businessEntity = getResources().getString(R.string.gd_create_family);
                        companyBean.isLast = true;
                        companyBean.isSelect = false;
                        dialogCompanyList.add(companyBean);
                        return;
                    }
                } else {
                    for (int i = 0; i < companies.size(); i++) {
                        if (companies.get(i).isDefaultEnv == 1) {
                            CompanyData.put(companies.get(i));
                            tvOrganizationName.setText(companies.get(i).businessEntity);
                            companies.get(i).isLast = false;
                            companies.get(i).isSelect = true;
                            dialogCompanyList.add(companies.get(i));
                        } else {
                            companies.get(i).isLast = false;
                            companies.get(i).isSelect = false;
                            dialogCompanyList.add(companies.get(i));

                        }

                    }
                }
                // The create entry is only appended when the SDK context is available, since its
                // label comes from those resources.
                CompanyBean companyBean = new CompanyBean();
                if (YsCoreSDK.getInstance().getContext() != null) {
                    companyBean.businessEntity = YsCoreSDK.getInstance().getContext().getResources().getString(R.string.gd_create_family);
                    companyBean.isLast = true;
                    companyBean.isSelect = false;
                    dialogCompanyList.add(companyBean);
                }

            } else {
                //没有公司
                CompanyData.clear();
                ivTypeArrow.setVisibility(View.INVISIBLE);
                if (YsCoreSDK.getInstance().getContext() != null) {
                    tvOrganizationName.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench));
                }
            }
            // Companies cannot be null at this point, so this reduces to: show the full tab set
            // unless the current company's userType is 2 or the list is empty.
            if (CompanyData.get().userType != 2 && (companies == null || companies.size() != 0)) {
                EventBus.getDefault().post(new ChangeMainTabEvent(true));
            } else {
                EventBus.getDefault().post(new ChangeMainTabEvent(false));
            }
            // A company created through CompanyCreateSuccessEvent takes priority over the plain
            // user-info reload.
            if (pendingCompany != null) {
                presenter.switchCompany(pendingCompany);
            } else {
                presenter.loadUserInfo();
            }
        }
    }

    @Override
    public void showCompanyAndUser(CompanyBean companyBean, LoginResponse loginResponse) {
        // The custom centered toast is only shown when there is more than one company to switch
        // between; companyList must already be set by showCompanies.
        if (companyList.size() > 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            //这里只是得到view的地方
            View view = layoutInflater.inflate(R.layout.ys_workbench_toast_layout, null);
            TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvContent.setText("已切换至\n" + companyBean.businessEntity);
            Toast toast = new Toast(getActivity());
            toast.setView(view);//把view赋值给toast
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);//持续时间
            toast.show();//显示出toast
        }
        bottomSheetDialog.dismiss();
        // Tokens from the switch response are stored first and the SDK re-initialised before the
        // company is applied, so later requests in switchCompany use the new company's
        // credentials.
        HttpCache.getInstance().setUserTokens(loginResponse);
        YsCoreSDK.getInstance().initEZOpenSDK();
        LoginInfo loginInfo;
        if (loginResponse.data != null && loginResponse.data.userOrgInfo != null) {
             loginInfo = loginResponse.data;
        } else {
            loginInfo = loginResponse.data;
        }

        // The org info from the response is copied onto the bean so switchCompany can store its
        // orgId.
        if (loginInfo != null) {
            if (loginInfo.userOrgInfo != null) {
                companyBean.userOrgInfo = loginInfo.userOrgInfo;
            }
        }
        switchCompany(companyBean);

    }

    @OnClick({R2.id.viewOrg, R2.id.viewScan, R2.id.llTitle})
    public void onClick(View view) {
        // viewOrg opens the capture route, viewScan opens the message entry with the current user
        // type and company count (0 when no list has loaded), and llTitle toggles the company
        // sheet.
        if (view.getId() == R.id.viewOrg) {
            ARouter.getInstance().build("/qrcode/CaptureActivity").navigation();
        } else if (view.getId() == R.id.viewScan) {
            ARouter.getInstance().build("/workbench/MessageEntryActivity").withInt("EXTRA_USER_TYPE", CompanyData.get().userType).withInt("EXTRA_COMPANY_COUNT",companyList == null ? 0 : companyList.size()).navigation();
        } else if (view.getId() == R.id.llTitle) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            } else {
                // The sheet only opens once at least one company is known; opening it also clears
                // the new-company dot and animates the arrow, which the dismiss listener animates
                // back.
                if (companyList != null && companyList.size() > 0) {
                    viewMessageOrganization.setVisibility(View.INVISIBLE);
                    animateTypeArrow(true);
                    companyListAdapter.update(dialogCompanyList);
                    bottomSheetDialog.show();
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyListRefreshEvent companyRefreshEvent) {
        // Any component can force a full reload by posting CompanyListRefreshEvent.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Message counts are refreshed each time the fragment is shown again after being
            // hidden.
            presenter.getMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
        presenter.getMessage();
        }
        if (getUserVisibleHint()) {
            // One-shot prompt: it shows only when a company was just created and the workbench has
            // not shown it before; both flags are updated right away so it never repeats, even if
            // the user cancels.
            if (SPUtil.getBooleanValue("create_company", false) && !SPUtil.getBooleanValue("comapny_workbench", false)) {
                showCompleteAuthDialog();
                SPUtil.setBooleanValue("comapny_workbench", true);
                SPUtil.setBooleanValue("create_company", false);
            }
            presenter.loadUnreadCount();
        }
    }

    private void showCompleteAuthDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        //这里只是得到view的地方
        View view = layoutInflater.inflate(R.layout.ys_workbench_dialog_complete_company_auth, null);
        TextView tvEmptyTip = (TextView) view.findViewById(R.id.ysEmptyTip);
        TextView tvCancel = (TextView) view.findViewById(R.id.ysCancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.ysConfirm);
        EZDialog.Builder builder = new EZDialog.Builder(getActivity());
        builder.setView(view);
        EZDialog ezDialog = builder.create();
        ezDialog.setCancelable(false);
        ezDialog.show();
        String supplementaryCertification = YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench_dialog_complete_company_auth);
        // The format result gets the extra link text appended in place of the template's
        // placeholder.
        SpannableString spannableString = new SpannableString(String.format(supplementaryCertification, "  查看模板"));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/workbench/LargeVersionActivity").withString("EXTRA_IMAGE_URL", imageUrl).navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // The range is the template length minus 2 up to that length plus 4, which covers the six
        // inserted characters only when the template ends with a two-character placeholder such as
        // %s: a 20-character template then formats to 24 characters and the span covers 18 to 24.
        spannableString.setSpan(clickableSpan, supplementaryCertification.length() -2, supplementaryCertification.length() + 6-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvEmptyTip.setText(spannableString);
        // A transparent highlight stops the TextView from drawing a colored background when the
        // link is pressed, and LinkMovementMethod is what makes the span clickable at all.
        tvEmptyTip.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvEmptyTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (ezDialog != null) {
                    ezDialog.dismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
                // A userCertStatus of 0 routes to the auth status page, any other value or a
                // missing user to the auth edit page; both receive the company cached in
                // CompanyCreateData.
                if (userBean != null && userBean.userCertStatus == 0) {
                    ARouter.getInstance().build("/workbench/CompanyAuthStatusActivity").withParcelable("EXTRA_COMPANY_BEAN", CompanyCreateData.get()).navigation();
                } else {
                    ARouter.getInstance().build("/workbench/CompanyAuthEditActivity").withParcelable("EXTRA_COMPANY_BEAN", CompanyCreateData.get()).navigation();
                }
                ezDialog.dismiss();
            }
        });
    }


    private void initRecyclerView() {
        // The creator is asked once per loading layout; the header flag picks the pull-down header
        // or the load-more footer.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean header, PullToRefreshBase.Orientation orientation) {
                if (header) {
                    return new PullToRefreshHeader(getActivity());
                } else {
                    return new PullToRefreshFooter(getActivity());
                }
            }
        });
        // Only pulling from the top triggers refresh, and the listener below ignores non-header
        // refreshes.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isHeader) {
                if (isHeader) {
                   loadData();
                   presenter.loadIntelligence();
                }
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every DTO class placed in dataList needs an entry here mapping it to a layout and
        // holder; adding a new row type without registering it here leaves the adapter unable to
        // render it.
        recyclerView.setAdapter(adapter = new YsBaseAdapter(getActivity(), new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(WbBannerDTO.class, R.layout.ys_workbench_wb_item_banner, WbBannerHolder.class));
            add(new YsDtoStyle(WbCardDTO.class, R.layout.ys_workbench_wb_item_invite, WbCardHolder.class));
            add(new YsDtoStyle(WbDividerDTO.class, R.layout.ys_workbench_wb_item_divider, WbDividerHolder.class));
            add(new YsDtoStyle(WbImageDTO.class, R.layout.ys_workbench_wb_item_image, WbImageHolder.class));
            add(new YsDtoStyle(WbItemsDTO.class, R.layout.ys_workbench_wb_item_items, WbItemsHolder.class));
            add(new YsDtoStyle(WbSubTitleDTO.class, R.layout.ys_workbench_wb_item_sub_title, WbSubTitleHolder.class));
            add(new YsDtoStyle(WbTitleDTO.class, R.layout.ys_workbench_wb_item_title, WbTitleHolder.class));
            add(new YsDtoStyle(WbDividerLineDTO.class, R.layout.ys_workbench_wb_item_divider_line, WbDividerLineHolder.class));
            add(new YsDtoStyle(WbIntelligenceDTO.class, R.layout.ys_workbench_wb_item_intelligence, WbIntelligenceHolder.class));
            add(new YsDtoStyle(WbMarketDTO.class, R.layout.ys_workbench_wb_item_go_to_market, WbMarketHolder.class));

        }}));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishing a load always switches to the error view, with the retry button configured in
        // initData calling loadData.
        showErrorView();
    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void showEmptyState() {
        // An empty result triggers a full reload.
        loadData();
    }

    @Override
    public void showIntelligence(List<IntelligenceBean> intelligence) {
        if (intelligence != null&&intelligence.size()>0) {
            boolean hasCard=false;
            // Checks for an invite card so the intelligence row goes right after it: with banner
            // and card present it lands at index 2, otherwise at index 1 just below the banner;
            // nothing is inserted for a null or empty list.
            for (YsBaseDto dto:dataList){
                if (dto instanceof WbCardDTO){
                    hasCard=true;
                    break;
                }
            }
            WbIntelligenceDTO dto = new WbIntelligenceDTO(new WbIntelligenceBean(intelligence));
            if (hasCard){
                dataList.add( 2, dto);
                adapter.notifyItemInserted(2);
            }else{
                dataList.add( 1, dto);
                adapter.notifyItemInserted(1);
            }
        }
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // The existing bannerDto is updated in place rather than replaced, because that same
        // object may already sit at row 0 of dataList; a null list leaves the banners unchanged.
        if (banners != null) {
            if (bannerDto != null) {
                if (bannerDto.getData() != null) {
                    bannerDto.getData().setBanners(banners);
                } else {
                    bannerDto.setData(new WbBannerBean(banners));
                }
            } else {
                bannerDto = new WbBannerDTO(new WbBannerBean(banners));
            }
        }
        presenter.refreshHome();
    }

    @Override
    public void setSwitchingVisibility(int unreadCount) {
        // The int is passed straight to setVisibility, so callers must pass a View visibility
        // constant such as View.VISIBLE or View.GONE.
        progressLayout.setVisibility(unreadCount);
    }

    @Override
    public void showOrganizationName(String organizationName) {
        // Shows a non-cancelable agreement dialog and does not use the name argument: agreeing
        // refreshes the company list, declining terminates the process with System.exit.
        EZDialog.Builder builder = new EZDialog.Builder(getActivity());

        builder.setTitle(R.string.ys_agreement_suggests_update)
                .setMessage(buildAgreementText())
                .setPositiveButton(R.string.ys_agreement, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.refreshCompanyList();
                    }
                })
                .setNegativeButton(R.string.ys_not_to_use, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        System.exit(0);
                    }
                })
                .setCancelable(false)

                .create()
                .show();
    }

    @Override
    public void showNoNetwork() {
        presenter.refreshHome();
    }

    /**
     * 协议提示文本
     */
    private SpannableString buildAgreementText() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first link opens a page on the configured API host, so it follows whatever
                // host HttpCache currently points to.
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", HttpCache.getInstance().getHost() + "/mainframe/license_scrt_server.html").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", "https://es.portal.example/mainframe/license_scrt_mobileapp.html").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.ys_blue));
                ds.setUnderlineText(false);
            }
        };
        String suggest = getResources().getString(R.string.ys_agreement_suggests);
        String suggestProtocol1 = getResources().getString(R.string.ys_suggest_protocol_1);
        String suggestProtocol2 = getResources().getString(R.string.ys_suggest_protocol_2);
        // Both protocol names are substituted into the template, and the span offsets below assume
        // they sit at fixed positions in it.
        String string = String.format(suggest, suggestProtocol1, suggestProtocol2);
        SpannableString spannableString = new SpannableString(string);
        // Offsets are fixed rather than searched: with a first name of 6 characters, the first
        // link covers 13 to 19 and the second starts at 20, so the template must keep 13
        // characters before the first name and exactly one between the two names.
        spannableString.setSpan(clickableSpan, 11 + 2, 11 + 2 + suggestProtocol1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, 11 + 3 + suggestProtocol1.length(), 11 + 3 + suggestProtocol1.length() + suggestProtocol2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    private void initBottomSheet() {
        View contentView = View.inflate(getActivity(), R.layout.ys_workbench_dialog_workbench_bottomsheet, null);
        bottomSheetRecyclerView = contentView
                .findViewById(R.id.dialog_bottomsheet_rv_lists);
        progressLayout = contentView
                .findViewById(R.id.llProgressBar);
        contentView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
            }
        });
        // The adapter holds dialogCompanyList itself, so showCompanies edits reach it, and onClick
        // calls update before showing the sheet.
        companyListAdapter = new WorkBenchCompanyListAdapter(getActivity(), dialogCompanyList);
        bottomSheetRecyclerView.setHasFixedSize(true);
        bottomSheetRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomSheetRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bottomSheetRecyclerView.setAdapter(companyListAdapter);

        companyListAdapter.setOnItemClickListener(new WorkBenchCompanyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyBean companyBean) {
                // The trailing isLast entry is the create-company action rather than a company;
                // choosing it closes the sheet and opens the create screen.
                if (companyBean.isLast) {
                    bottomSheetDialog.dismiss();
                    ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
                    return;
                }
                // Tapping the company that is already current does nothing; a switch only starts
                // for a different companyId.
                if (CompanyData.get() != null && companyBean.companyId != CompanyData.get().companyId) {
                    presenter.switchCompany(companyBean);
                }
            }
        });
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.dialog);
        bottomSheetDialog.setContentView(contentView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // A peek height equal to the screen height lets the sheet open at its full content height
        // instead of a partial collapsed peek.
        bottomSheetBehavior.setPeekHeight(getScreenHeight());
        bottomSheetBehavior.setBottomSheetCallback((new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet away closes the dialog and resets the behavior to collapsed,
                // so the next show does not start in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }));
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() { //dialog关闭时
            @Override
            public void onDismiss(DialogInterface dialog) {
                animateTypeArrow(false);

            }
        });
    }

    private int getScreenHeight() {
        return getActivity().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * One refresh cycle: the app page, message counts and banners are requested together; the
     * results arrive later through showAppCategories, showPageState and showBanners.
     */
    final void loadData() {
        presenter.loadPage(pageNum, pageSize);
        presenter.getMessage();
        presenter.loadBanners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkbenchMessageEvent(WorkbenchMessageEvent event) {
        // A type of 1 loads app categories for the invite's id; any other type loads organization
        // details for the invite's company and id.
        if (event.type == 1) {
            presenter.loadAppCategories(event.inviteMessageBean.id);
        } else {
            InviteMessageBean bean = event.inviteMessageBean;
            presenter.loadOrganizationDetail(bean.companyId, bean.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppDataRefreshEvent(AppDataRefreshEvent appDataRefreshEvent) {
        // The label lets the inner break leave both loops after the first matching app, so only
        // one item is marked confirmed and the adapter is refreshed once.
        search:
        for (YsBaseDto dto : dataList) {
            if (dto instanceof WbItemsDTO) {
                List<WbItemsBean> bean = (List<WbItemsBean>) ((WbItemsDTO) dto).getData();
                for (WbItemsBean dataBean : bean) {
                    if (dataBean.getAppData().appId == appDataRefreshEvent.appId) {
                        dataBean.getAppData().confirm = 1;
                        adapter.update(dataList);
                        break search;
                    }
                }
            }


        }
    }


    @Override
    public void showAppCategories(List<AppCategoryDataBean> appCategories) {
        pullToRefreshRecyclerView.onRefreshComplete();
        // The categories are cached as JSON under APP_DATA_BEAN and kept in the field for
        // openPendingApp.
        this.appCategories=appCategories;
        SPUtil.setStringValue("APP_DATA_BEAN", new Gson().toJson(appCategories));
        // The list is rebuilt from scratch with the banner at row 0, so any card or intelligence
        // row inserted earlier is dropped here.
        if (dataList.size() > 0) {
            dataList.clear();
            adapter.update(dataList);
        }
        dataList.add(bannerDto);
        if (appCategories != null && appCategories.size() > 0) {
            showContentView();
            AppCategoryDataBean dataBean = appCategories.get(0);
            for (AppCategoryDataBean categoryDataBean : appCategories) {
                // Each category adds three dividers, a subtitle, another divider, then its apps in
                // rows.
                dataList.add(new WbDividerDTO(null));
                dataList.add(new WbDividerDTO(null));
                dataList.add(new WbDividerDTO(null));
                dataList.add(new WbSubTitleDTO(new WbSubTitleBean(categoryDataBean.categoryName)));
                dataList.add(new WbDividerDTO(null));
                List<AppDataBean> listBean = categoryDataBean.appDataList;
                if (listBean != null) {
                    List<WbItemsBean> items = new ArrayList<>();
                    // Apps of the category with id 1 are cached under appDataList; switchCompany
                    // reads that cache back after a pending company is applied.
                    if (categoryDataBean.categoryId == 1){
                        List<AppDataBean> appDataList = new ArrayList<>();
                        appDataList.addAll(categoryDataBean.appDataList);
                        SPUtil.setStringValue("appDataList",new Gson().toJson(appDataList));
                    }
                    for (AppDataBean bean : listBean) {
                        items.add(new WbItemsBean(bean));
                        // Apps are grouped four per row, and whatever remains becomes the last
                        // row: 10 apps give rows of 4, 4 and 2, while 8 apps give two full rows
                        // and then an empty one.
                        if (items.size() == 4) {
                            WbItemsDTO item = new WbItemsDTO(items);
                            dataList.add(item);
                            items = new ArrayList<>();
                        }
                    }
                    WbItemsDTO item = new WbItemsDTO(items);
                    dataList.add(item);
                }
            }
        }
        // A range change over the whole new size is posted instead of a full data update after the
        // items have been rebuilt.
        adapter.notifyItemRangeChanged(0, dataList.size());
        presenter.checkNewMessages();
        openPendingApp();

    }

    private void openPendingApp() {
        // An app id saved under APP_DATA_ID is opened once the categories are known, then reset to
        // 0 so it opens only once; if no categories have loaded, the id is kept for the next load.
        long appId = SPUtil.getLongValue("APP_DATA_ID", 0);
        if (appId != 0) {
            if (appCategories.size()<=0){
                return;
            }
            for (AppCategoryDataBean categoryDataBean : appCategories) {
                List<AppDataBean> listBean = categoryDataBean.appDataList;
                if (listBean != null) {
                    for (AppDataBean bean : listBean) {
                        // Every matching entry across all categories is opened, so an app listed
                        // in two categories is opened twice.
                        if (bean.appId == appId) {
                            new AppHelper().onAppClick(bean, getActivity());
                        }
                    }
                }
            }
            SPUtil.setLongValue("APP_DATA_ID", 0);
        }
    }

    @Override
    public void showInviteMessages(List<InviteMessageBean> inviteMessageBeans) {
        if (inviteMessageBeans != null && inviteMessageBeans.size() > 0) {
            // The first message goes on the card and inviteIndex restarts at 0; showNoMessages
            // advances through the rest.
            inviteMessages = inviteMessageBeans;
            inviteIndex = 0;
            cardDto = new WbCardDTO(new WbCardBean(inviteMessageBeans.get(0)));
            insertCard();

        } else {

            // With no messages, a card holding no message is still shown when the user is known to
            // have zero companies; a null companyList or a non-empty one shows nothing.
            if (companyList != null && companyList.size() == 0) {
                cardDto = new WbCardDTO(new WbCardBean(null));
                insertCard();
            }
        }

    }

    /**
     * The card goes right after the banner at index 1. The banner row is added first when
     * dataList is still empty.
     */
    private void insertCard() {
        if (dataList.isEmpty()) {
            dataList.add(bannerDto);
            adapter.notifyItemInserted(0);
        }
        dataList.add(1, cardDto);
        adapter.notifyItemInserted(1);
    }

    @Override
    public void showNoMessages() {

        // Moves the card to the next message while one remains: with 3 messages, the first two
        // calls show messages at index 1 and 2, and the third call falls through to removal.
        if (inviteMessages != null && inviteMessages.size() > 0 && inviteIndex + 1 < inviteMessages.size()) {
            cardDto.getData().setInviteMessage(inviteMessages.get(++inviteIndex));
            dataList.set(1, cardDto);
            adapter.notifyItemChanged(1);
        } else {
            // The card at row 1 is removed only for users with companies, so the zero-company card
            // stays.
            if (companyList != null && companyList.size() > 0) {
                dataList.remove(1);
                adapter.notifyItemRemoved(1);
                adapter.notifyItemChanged(1,dataList.size()-1);
            }
        }

    }

    @Override
    public void setPresenter(WorkbenchContract.Presenter presenter) {
        // Called by the presenter to link itself to this view; presenter must be set before
        // initData uses it.
        this.presenter = presenter;
    }

    @Override
    public void finish() {

    }

    @Override
    public void showPageState(int state) {
        // Any count above zero shows the message dot; zero or a negative value hides it with GONE.
        if (state > 0) {
            //公司消息数量大于0即有显示
            viewMessage.setVisibility(View.VISIBLE);
        } else {
            viewMessage.setVisibility(View.GONE);
        }
    }

    /**
     * 打开应用评分弹框
     */
    @Override
    public void showAppraiseDialog() {
        trackEvent("评分引导");
        // The prompt being shown and the time it was shown are saved before the dialog appears, so
        // they are recorded even if the user leaves without choosing.
        SPUtil.setBooleanValue("is_score", true);
        SPUtil.setLongValue("score_start_time", System.currentTimeMillis());
        appraiseDialog = new AppraiseDialog(getActivity());
        // Each of the three choices dismisses the dialog and records its own analytics event: rate
        // opens the store page, cancel only closes, and feedback opens the feedback screen.
        appraiseDialog.setOnComfirmListener(new AppraiseDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                ScoreUtils.rateApp(getActivity().getPackageName(), "");
                appraiseDialog.dismiss();
                trackEvent("评分引导-给好评");
            }

            @Override
            public void onCancel() {
                appraiseDialog.dismiss();
                trackEvent("评分引导-取消");
            }

            @Override
            public void onFeedback() {
                ARouter.getInstance().build("/workbench/DeleteAccountActivity").withInt("EXTRA_FEEDBACK", 1).navigation();
                appraiseDialog.dismiss();
                trackEvent("评分引导-我要吐槽");
            }
        });
        appraiseDialog.show();
    }

    /**
     * True until the first non-null showCompanies, so the count that arrives first never triggers
     * the new-company dot.
     */
    private boolean firstCompanyLoad=true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyCreateSuccessEvent companyRefreshEvent) {
        // The created company is held until showCompanies runs again after the reload, which then
        // switches to it.
        pendingCompany = companyRefreshEvent.companyBean;
        loadData();
    }

    public void trackEvent(String eventId) {
        // Sends the event through TCAgent with eventId as both the event id and the label, along
        // with the shared base parameters.
        Map<String, String> map = TCAgentManager.getBaseParam();
        TCAgent.onEvent(getActivity(), eventId, eventId, map);
    }

    private void switchCompany(CompanyBean bean) {
        if (bean != null) {
            // The cache is cleared before the new bean is stored; ORGANIZATION_ID falls back to -1
            // when the bean has no org info.
            CompanyData.clear();
            CompanyData.put(bean);
            tvOrganizationName.setText(bean.businessEntity);
            SPUtil.setLongValue("DeviceCache.ORGANIZATION_ID", bean.userOrgInfo != null ? bean.userOrgInfo.orgId : -1);
        }
        // The selection flags in the sheet list are rewritten so exactly the entries whose
        // companyId matches the new company appear selected the next time the sheet opens.
        for (CompanyBean companyBean : dialogCompanyList) {
            if (companyBean.companyId == bean.companyId) {
                companyBean.isSelect = true;
            } else {
                companyBean.isSelect = false;
            }
        }
        // Cached permissions are cleared because they belong to the previous company; listeners
        // are then told which tab set to show and that the current company changed.
        PermissionManager.getInstance().clear();
        if (CompanyData.get().userType == 2) {
            EventBus.getDefault().post(new ChangeMainTabEvent(false));
        } else {
            EventBus.getDefault().post(new ChangeMainTabEvent(true));
        }
        EventBus.getDefault().post(new CurrentCompanyRefreshEvent());
        presenter.loadUserInfo();
        presenter.getMessage();
        // After a switch caused by company creation, pendingCompany is cleared and the cached app
        // list from the category with id 1 is scanned for the app with id 1 to open it; a missing
        // cache falls back to an empty list.
        if (pendingCompany != null) {
            pendingCompany = null;
            String js = SPUtil.getStringValue("appDataList", "");
            List<AppDataBean> appDataList = new Gson().fromJson(js, new TypeToken<List<AppDataBean>>() {
            }.getType());
            for (AppDataBean item : appDataList != null ? appDataList : new ArrayList<AppDataBean>()) {
                if (item.appId == 1) {
                    ARouter.getInstance().build("/appvideo/VideoMainActivity").withParcelable("APP_DATA_BEAN", item).navigation();
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCompanySuccessEvent(SwitchCompanySuccessEvent switchCompanySuccessEvent) {
        // Looks up the switched-to company in the loaded list by id and applies it locally;
        // companyList must already be loaded.
        for (CompanyBean bean : companyList) {
            if (bean.companyId == switchCompanySuccessEvent.companyId) {
                switchCompany(bean);
            }
        }
    }

    private void animateTypeArrow(final boolean up) {
        Animation mAnimation;
        if (up) {
            mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ys_animated_show);
        } else {
            mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.ys_animated_hide);
        }
        // fillAfter keeps the arrow at the animation's final state, so it stays put until the
        // opposite animation runs when the sheet is dismissed.
        mAnimation.setFillAfter(true);
        ivTypeArrow.startAnimation(mAnimation);
    }
}
