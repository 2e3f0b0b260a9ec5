/*
 * Sends the company, membership, audit, certification, app-authorization, message, order and scene
 * calls of the enterprise client to the CompanyService HTTP interface. A caller passes a request
 * object, or gets a default one built here, along with a YsCallback. Data goes from the caller
 * into a Retrofit-backed service call, out to the network, and back to that callback on the main
 * thread. The class has no fields, so the calls share no state. Nothing here enforces an order
 * between calls; any sequence the server expects is left to callers.
 */
package com.ys7.enterprise.core.http.api.impl;

import com.ys7.enterprise.core.http.api.CompanyService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
import com.ys7.enterprise.core.http.request.BaseListRequest;
import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.app.AddUserRequest;
import com.ys7.enterprise.core.http.request.app.AppListRequest;
import com.ys7.enterprise.core.http.request.app.AppMsgListRequest;
import com.ys7.enterprise.core.http.request.app.AppauthListRequest;
import com.ys7.enterprise.core.http.request.app.AppauthScopeRequest;
import com.ys7.enterprise.core.http.request.app.AuditListRequest;
import com.ys7.enterprise.core.http.request.app.AuditOperaRequest;
import com.ys7.enterprise.core.http.request.app.CertificationCompanyRequest;
import com.ys7.enterprise.core.http.request.app.CommonListRequest;
import com.ys7.enterprise.core.http.request.app.CreateCompanyRequest;
import com.ys7.enterprise.core.http.request.app.CreateOrderRequest;
import com.ys7.enterprise.core.http.request.app.DisclaimerRequest;
import com.ys7.enterprise.core.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.core.http.request.app.DissolveSendCodeRequest;
import com.ys7.enterprise.core.http.request.app.GetProductListRequest;
import com.ys7.enterprise.core.http.request.app.HideMobileQueryRequest;
import com.ys7.enterprise.core.http.request.app.HideMobileRequest;
import com.ys7.enterprise.core.http.request.app.HideOrgRequest;
import com.ys7.enterprise.core.http.request.app.InviteListRequest;
import com.ys7.enterprise.core.http.request.app.InviteOperaRequest;
import com.ys7.enterprise.core.http.request.app.QueryOrderResult;
import com.ys7.enterprise.core.http.request.app.StopServiceRemindRequest;
import com.ys7.enterprise.core.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.core.http.request.app.UpdateAppauthScopeRequest;
import com.ys7.enterprise.core.http.request.app.UserInfoCommitRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.LoginResponse;
import com.ys7.enterprise.core.http.response.ScenarioInfo;
import com.ys7.enterprise.core.http.response.app.HideOrgBean;
import com.ys7.enterprise.core.http.response.app.OrderResult;
import com.ys7.enterprise.core.http.response.app.PayInfo;
import com.ys7.enterprise.core.http.response.app.ProductBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataListResponse;
import com.ys7.enterprise.core.http.response.workbench.AppManagerBean;
import com.ys7.enterprise.core.http.response.workbench.AppMessage;
import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.core.http.response.workbench.AuditBean;
import com.ys7.enterprise.core.http.response.workbench.BannerListResponse;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyMessage;
import com.ys7.enterprise.core.http.response.workbench.DisclaimerBean;
import com.ys7.enterprise.core.http.response.workbench.IndustryDataBean;
import com.ys7.enterprise.core.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.core.http.response.workbench.InviteMessageListResponse;
import com.ys7.enterprise.core.http.response.workbench.MessageCountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Static wrappers with no state, one per CompanyService endpoint. Every method builds the same
 * chain: create the service from RetrofitFactory, subscribe on Schedulers.io(), observe on the
 * Android main thread, then pass the result to the YsCallback. Each method returns void, so no
 * handle for cancelling a call leaves this class, and the callback is the only place results and
 * errors arrive.
 */
public class CompanyApi {
    /**
     * Takes the same CreateCompanyRequest type as createCompany but is typed with a raw
     * BaseResponse, so any data the server returns reaches the caller untyped.
     */
    public static void modifyCompany(CreateCompanyRequest request, YsCallback<BaseResponse> callback) {
        // Nothing is sent until subscribe is called at the end of the chain.
        // subscribeOn(Schedulers.io()) keeps the network work off the calling thread, and
        // observeOn(mainThread) delivers the result back so the callback can update views. Without
        // observeOn, the callback would run on an io thread. The same reasoning applies to every
        // method below.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .modifyCompany(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Uses the same request type as modifyCompany, but its reply is typed
     * BaseResponse<CompanyBean>, so the caller receives the created company as an object.
     */
    public static void createCompany(CreateCompanyRequest request, YsCallback<BaseResponse<CompanyBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .createCompany(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Its reply carries no AuditBean list. A caller showing audits must call getAuditList again to
     * see the result of this operation.
     */
    public static void auditOpera(AuditOperaRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .auditOpera(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Delivers the whole List<AuditBean> inside a single BaseResponse. Any paging is whatever
     * fields AuditListRequest carries.
     */
    public static void getAuditList(AuditListRequest request, YsCallback<BaseResponse<List<AuditBean>>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getAuditList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * The submit reply is an untyped BaseResponse. The stored certification details are read back
     * separately through getCertificationInfo, which returns a CompanyAuthBean.
     */
    public static void certificationSubmit(CertificationCompanyRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .certificationSubmit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Reply is a raw BaseResponse, so no user object comes back to the caller from this call.
     */
    public static void addUser(AddUserRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .addUser(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Like addUser, the result is only a raw BaseResponse. The invite list is read through
     * getInviteList.
     */
    public static void inviteOpera(InviteOperaRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .inviteOpera(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Takes no caller input and builds a fresh BaseRequest on each call, so no request object is
     * shared between calls.
     */
    public static void industryList(YsCallback<BaseResponse<List<IndustryDataBean>>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .industryList(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Uses SwithCompanyRequest, the same type taken by swithCompany, setInviteMsgRead,
     * getCertificationInfo and resetAudit. getCompanyInfo also returns a CompanyBean but is built
     * from a DissolveCompanyRequest instead.
     */
    public static void getCompanyBaseInfo(SwithCompanyRequest request, YsCallback<BaseResponse<CompanyBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getCompanyBaseInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Shares DissolveCompanyRequest with memberQuit and dissolveCompany, so one populated request
     * object can feed all three calls.
     */
    public static void getCompanyInfo(DissolveCompanyRequest request, YsCallback<BaseResponse<CompanyBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getCompanyInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Reply is a raw BaseResponse, and no updated company or member data is returned here.
     */
    public static void memberQuit(DissolveCompanyRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .memberQuit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Nothing in this method links it to dissolvesendCode. Any required order between sending the
     * code and dissolving is up to the caller.
     */
    public static void dissolveCompany(DissolveCompanyRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .dissolveCompany(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Has its own DissolveSendCodeRequest type, separate from the DissolveCompanyRequest used by
     * dissolveCompany.
     */
    public static void dissolvesendCode(DissolveSendCodeRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .dissolvesendCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * **企业切换**
     */
    public static void swithCompany(SwithCompanyRequest request, YsCallback<LoginResponse> callback) {
        // Unlike most methods here, the callback type is LoginResponse rather than a BaseResponse
        // wrapper. A caller handles the switch result with the same response type used for login.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .swithCompany(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Returns every matching CompanyBean in one list, with the request shape coming from
     * CommonListRequest.
     */
    public static void getCompanyList(CommonListRequest request, YsCallback<BaseResponse<List<CompanyBean>>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getCompanyList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Takes a SwithCompanyRequest, not an invite-specific type, and returns a raw BaseResponse.
     */
    public static void setInviteMsgRead(SwithCompanyRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .setInviteMsgRead(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Delivers a dedicated InviteMessageListResponse instead of a BaseResponse<List<...>> wrapper,
     * so its callback type differs from the other list calls.
     */
    public static void getInviteList(InviteListRequest request, YsCallback<InviteMessageListResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getInviteList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Read side of certificationSubmit, delivering the stored certification data as a
     * CompanyAuthBean.
     */
    public static void getCertificationInfo(SwithCompanyRequest request, YsCallback<BaseResponse<CompanyAuthBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getCertificationInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Query half of a pair with agree. It builds its own empty BaseRequest and returns a
     * DisclaimerBean describing the agreement state.
     */
    public static void isAgree(YsCallback<BaseResponse<DisclaimerBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .isAgree(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Write half of the pair with isAgree. It also sends a fresh BaseRequest, so the caller
     * supplies no arguments beyond the callback.
     */
    public static void agree(YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .agree(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Reply is a raw BaseResponse with no user data returned.
     */
    public static void userInfoCommit(UserInfoCommitRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .userInfoCommit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }




    /**
     * Shares HideOrgRequest with configSwitch. This is the read side, returning a HideOrgBean.
     */
    public static void configQuery(HideOrgRequest request, YsCallback<BaseResponse<HideOrgBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .configQuery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Write side of configQuery. The reply is untyped, so the new setting must be read back
     * through configQuery if it is needed.
     */
    public static void configSwitch(HideOrgRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .configSwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }



    /**
     * notice, immediate and relationEnable all take a DisclaimerRequest and return a raw
     * BaseResponse. They differ only in which CompanyService endpoint they hit.
     */
    public static void notice(DisclaimerRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .notice(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Same request and reply types as notice. Only the service method called differs.
     */
    public static void immediate(DisclaimerRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .immediate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Third of the DisclaimerRequest calls, again with an untyped reply.
     */
    public static void relationEnable(DisclaimerRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .relationEnable(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }




    /**
     * Delivers an AppDataListResponse directly instead of a BaseResponse wrapper, like
     * getInviteList and getBannerList.
     */
    public static void getAppList(AppListRequest request, YsCallback<AppDataListResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getAppList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Takes the same AppMsgListRequest type as getAppMsg. Here it returns a single AppDataBean
     * rather than a message list.
     */
    public static void getAppDetail(AppMsgListRequest msgListRequest, YsCallback<BaseResponse<AppDataBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getAppDetail(msgListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 应用消息
     */
    public static void getAppMsg(AppMsgListRequest request, YsCallback<BaseResponse<List<AppMessage>>> callback) {
        // Reuses the AppMsgListRequest type taken by getAppDetail and returns the app's messages
        // as a list.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getAppMsg(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    public static void getCompanyMsgList(YsCallback<BaseResponse<List<CompanyMessage>>> callback) {
        // The request is built here rather than passed in, so callers cannot choose paging. Only
        // the page size is set, and every other BaseListRequest field keeps its default.
        BaseListRequest request = new BaseListRequest();
        //默认拉取50条
        request.setPageSize(50);
        // Results beyond the first 50 are not reachable through this method, because the page size
        // is fixed and no page argument exists.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getCompanyMsgList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * The wrapper name differs from the service method it calls, getMessageCenterCount, which
     * matters when searching for the endpoint. A fresh BaseRequest is sent each time.
     */
    public static void getMessageCount(YsCallback<BaseResponse<MessageCountBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getMessageCenterCount(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * No caller input, and a new BaseRequest per call. The reply type is BannerListResponse itself
     * rather than a BaseResponse wrapper.
     */
    public static void getBannerList(YsCallback<BannerListResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getBannerList(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Read side of an app's authorization scope, returning an AppauthScopeBean.
     */
    public static void getAppauthScope(AppauthScopeRequest request, YsCallback<BaseResponse<AppauthScopeBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getAppauthScope(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Returns an AppManagerBean as a single object, not a list, even though the method is named as
     * a list.
     */
    public static void getAppauthList(AppauthListRequest request, YsCallback<BaseResponse<AppManagerBean>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getAppauthList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Shares UpdateAppauthScopeRequest with updateAppauthScope. The two differ only in the service
     * endpoint, and both return a raw BaseResponse.
     */
    public static void updateAppauthOpenorclose(UpdateAppauthScopeRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .updateAppauthOpenorclose(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same request type as updateAppauthOpenorclose. Any changed scope has to be read back through
     * getAppauthScope.
     */
    public static void updateAppauthScope(UpdateAppauthScopeRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .updateAppauthScope(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Another SwithCompanyRequest-based call with an untyped reply, so the caller must refetch
     * audit or certification data to see the effect.
     */
    public static void resetAudit(SwithCompanyRequest request, YsCallback<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .resetAudit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Returns a list of ProductBean from which a caller builds a CreateOrderRequest. Nothing here
     * carries the chosen product across.
     */
    public static void getProductList(GetProductListRequest request, YsCallback<BaseResponse<List<ProductBean>>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getProductList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Returns a PayInfo for the new order. A later queryOrderResult call needs its own
     * QueryOrderResult request, which the caller must fill from this reply.
     */
    public static void createOrder(CreateOrderRequest request, YsCallback<BaseResponse<PayInfo>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .createOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Takes a QueryOrderResult object as the request, despite its name, and delivers an
     * OrderResult.
     */
    public static void queryOrderResult(QueryOrderResult request, YsCallback<BaseResponse<OrderResult>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .queryOrderResult(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取场景列表
     */
    public static void getSceneList(BaseListRequest request, YsCallback<BaseResponse<List<IntelligenceBean>>> callback) {
        // Unlike getCompanyMsgList, this takes the BaseListRequest from the caller, so paging is
        // under the caller's control.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getSceneList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Uses a StopServiceRemindRequest to fetch a ScenarioInfo. The request type is shared by name
     * only with the stop-service reminder data.
     */
    public static void getScenarioInfo(StopServiceRemindRequest request, YsCallback<BaseResponse<ScenarioInfo>> callback) {
        RetrofitFactory.getInstance().create(CompanyService.class)
                .getScenarioInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 隐藏手机号查询
     */
    public static void hideMobileQuery(HideMobileQueryRequest request, YsCallback<BaseResponse<Integer>> callback) {
        // The payload is a boxed Integer. A caller that unboxes it must check for null first,
        // because unboxing a null Integer throws NullPointerException.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .hideMobileQuery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 隐藏手机号开关
     */
    public static void hideMobileSwitch(HideMobileRequest request, YsCallback<BaseResponse> callback) {
        // Write side of hideMobileQuery. The reply is a raw BaseResponse, so the current setting
        // must be fetched again with hideMobileQuery.
        RetrofitFactory.getInstance().create(CompanyService.class)
                .hideMobileSwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


}
