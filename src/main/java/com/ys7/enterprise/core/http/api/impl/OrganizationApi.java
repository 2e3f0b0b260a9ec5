/*
 * Static entry points for the organization-structure HTTP calls. Each method gets the
 * OrganizationService from the RetrofitFactory singleton, calls one endpoint with one request
 * object, and passes the resulting stream to the caller's YsCallback, which acts as its
 * subscriber. Most methods forward the caller's request unchanged; getNodes, queryOrg,
 * cancelManager and setManager build the request from plain arguments, and getInviteConfig sends a
 * new empty BaseRequest. The class holds no state, so no method here depends on another having run
 * first. Each method returns once subscribed, and the outcome arrives only through the callback.
 */
package com.ys7.enterprise.core.http.api.impl;

import com.ys7.enterprise.core.http.api.OrganizationService;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
import com.ys7.enterprise.core.http.request.BaseRequest;
import com.ys7.enterprise.core.http.request.app.AddDepartmentRequest;
import com.ys7.enterprise.core.http.request.app.AddMemberManualRequest;
import com.ys7.enterprise.core.http.request.app.AppauthListRequest;
import com.ys7.enterprise.core.http.request.app.CancelManagerRequest;
import com.ys7.enterprise.core.http.request.app.FuzzySearchRequest;
import com.ys7.enterprise.core.http.request.app.GetCompanyListRequest;
import com.ys7.enterprise.core.http.request.app.GetInviteCodeRequest;
import com.ys7.enterprise.core.http.request.app.GetMemberInfoRequest;
import com.ys7.enterprise.core.http.request.app.GetParentsRequest;
import com.ys7.enterprise.core.http.request.app.MobileStatusRequest;
import com.ys7.enterprise.core.http.request.app.ModifyDepartmentRequest;
import com.ys7.enterprise.core.http.request.app.ModifyMemberInfoRequest;
import com.ys7.enterprise.core.http.request.app.OrganizationRequest;
import com.ys7.enterprise.core.http.request.app.QueryOrgMemberRequest;
import com.ys7.enterprise.core.http.request.app.QueryOrgRequest;
import com.ys7.enterprise.core.http.request.app.ReInviteMemberRequest;
import com.ys7.enterprise.core.http.request.app.RemoveDepartmentRequest;
import com.ys7.enterprise.core.http.request.app.RemoveMemberRequest;
import com.ys7.enterprise.core.http.request.app.SetManagerRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.OrganizationBean;
import com.ys7.enterprise.core.http.response.app.OrganizationResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.InviteCodeBean;
import com.ys7.enterprise.core.http.response.org.MemberOrgInfo;
import com.ys7.enterprise.core.http.response.org.MobileStatusBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.http.response.org.SearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构模块相关接口请求
 *
 * @see OrganizationService
 */
public class OrganizationApi {

    /**
     * 搜索组织及成员信息
     * @param request {@link FuzzySearchRequest}
     * @param callback
     */
    public static void fuzzySearch(FuzzySearchRequest request, YsCallback<BaseResponse<List<SearchBean>>> callback) {
        // Every call asks the RetrofitFactory instance to create the OrganizationService again.
        // The request is subscribed on Schedulers.io() and the result is delivered on the Android
        // main thread, so the callback may update UI directly. The other methods in this class
        // follow the same pattern unless noted.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .fuzzySearch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取用户所有的公司信息
     * @param request
     * @param callback
     */
    public static void getCompanyList(GetCompanyListRequest request, YsCallback<BaseResponse<List<CompanyBean>>> callback) {
        // The caller fills GetCompanyListRequest, since nothing is added or checked here; the
        // callback type fixes the result as a BaseResponse wrapping a list of CompanyBean.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getCompanyList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取组织节点列表
     * @param parentId 父节点id，不大于0时不传
     * @param isDev 是否查询设备
     * @param callback
     */
    public static void getNodes(long parentId, Integer isDev, YsCallback<OrganizationResponse> callback) {
        // A new request object is built on every call, so parameters from one call never carry
        // over into the next.
        OrganizationRequest request = new OrganizationRequest();
        // A parentId of zero or below leaves parentId unset instead of sending it. For example,
        // getNodes(0, 1, cb) sets only isDev, while getNodes(42, 1, cb) sets parentId 42 as well.
        // How a missing parent is treated is not decided in this method.
        if (parentId > 0) {
            request.setParentId(parentId);
        }
        // isDev is a boxed Integer and is set without a check, so a null argument is copied into
        // the request as null.
        request.setIsDev(isDev);
        // Unlike most methods here, the result type is OrganizationResponse itself rather than a
        // BaseResponse wrapper.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getNodes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取当前节点的所有父节点，一直到根节点
     * @param request
     * @param callback
     */
    public static void getParents(GetParentsRequest request, YsCallback<BaseResponse<List<OrgBean>>> callback) {
        // The ancestor chain arrives as OrgBean items; the callback is the observer, so its error
        // path also runs on the Android main thread.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getParents(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 搜索组织节点
     * @param request
     * @param callback
     */
    public static void searchOrgs(OrganizationRequest request, YsCallback<OrganizationResponse> callback) {
        // The caller builds this OrganizationRequest, so the parentId greater-than-zero filtering
        // that getNodes applies does not happen here.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .searchOrgs(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Counterpart of getParents that takes the same GetParentsRequest but calls the getNodeParents
     * endpoint and delivers OrganizationBean items instead of OrgBean, so callers pick by the bean
     * type they need.
     */
    public static void getNodeParents(GetParentsRequest request, YsCallback<BaseResponse<List<OrganizationBean>>> callback) {
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getNodeParents(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 查询组织成员基本信息
     * @param request
     * @param callback
     */
    public static void queryOrgMember(QueryOrgMemberRequest request, YsCallback<BaseResponse<List<OrgMemberBean>>> callback) {
        // Members come back as a list of OrgMemberBean, the same bean type that getMemberInfo and
        // addMemberManual return one at a time.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .queryOrgMember(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 查询成员手机号状态，回调不切回主线程
     * @param request
     * @param callback
     */
    public static void getMobileStatusSync(MobileStatusRequest request, YsCallback<BaseResponse<List<MobileStatusBean>>> callback) {
        // The result is observed on Schedulers.io() instead of AndroidSchedulers.mainThread(), so
        // the callback does not run on the Android main thread. Callers must post back to the main
        // thread before touching views.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getMobileStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * 获取邀请配置信息
     * @param callback
     */
    public static void getInviteConfig(YsCallback<BaseResponse<String>> callback) {
        // Needs no caller input: a new empty BaseRequest is made for each call and passed as the
        // request argument.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getInviteConfig(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取组织邀请码
     * @param request {@link GetMemberInfoRequest}
     * @param callback
     */
    public static void getInviteCode(GetMemberInfoRequest request, YsCallback<BaseResponse<String>> callback) {
        // Uses GetMemberInfoRequest, the same request type as getMemberInfo, and yields the code
        // as a plain String, whereas refreshInviteCode returns a structured InviteCodeBean.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 刷新组织邀请码
     * @param request {@link GetInviteCodeRequest}
     * @param callback
     */
    public static void refreshInviteCode(GetInviteCodeRequest request, YsCallback<BaseResponse<InviteCodeBean>> callback) {
        // Takes its own GetInviteCodeRequest type, unlike getInviteCode above, so the two calls
        // are not interchangeable.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .refreshInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取组织成员个人设置
     * @param request {@link GetMemberInfoRequest}
     * @param callback
     */
    public static void getMemberInfo(GetMemberInfoRequest request, YsCallback<BaseResponse<OrgMemberBean>> callback) {
        // Returns one OrgMemberBean for the member selected by the caller's request.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getMemberInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改组织成员个人设置
     * @param request {@link ModifyMemberInfoRequest}
     * @param callback
     */
    public static void modifyMemberInfo(ModifyMemberInfoRequest request, YsCallback<BaseResponse> callback) {
        // The raw BaseResponse has no payload type, so callers can only act on success or failure,
        // not on returned data.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .modifyMemberInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 手动新增组织成员
     * @param request {@link AddMemberManualRequest}
     * @param callback
     */
    public static void addMemberManual(AddMemberManualRequest request, YsCallback<BaseResponse<OrgMemberBean>> callback) {
        // The newly added member is delivered as an OrgMemberBean, the same shape getMemberInfo
        // returns.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .addMemberManual(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取用户组织信息
     * @param request
     * @param callback
     */
    public static void getMemberOrgInfo(AppauthListRequest request, YsCallback<BaseResponse<MemberOrgInfo>> callback) {
        // Takes an AppauthListRequest even though the result is MemberOrgInfo, so callers must
        // fill that request type.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getMemberOrgInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 查询部门信息
     * @param companyId
     * @param parentId
     * @param orgType
     * @param callback
     */
    public static void queryOrg(long companyId, Long parentId, int orgType, YsCallback<BaseResponse<List<OrgBean>>> callback) {
        // A new request is built per call from the three arguments.
        QueryOrgRequest request = new QueryOrgRequest();
        // companyId and orgType are primitives, so both are always set and can never be null.
        request.setCompanyId(companyId);
        // parentId is a boxed Long set as given, so null reaches the request. getNodes instead
        // skips non-positive ids, and this method does not filter at all.
        request.setParentId(parentId);
        request.setOrgType(orgType);
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .queryOrg(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 新建部门
     * @param request {@link AddDepartmentRequest}
     * @param callback
     */
    public static void addDepartment(AddDepartmentRequest request, YsCallback<BaseResponse<OrgBean>> callback) {
        // The created department comes back as an OrgBean, matching what queryOrg lists.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .addDepartment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 修改部门
     * @param request {@link ModifyDepartmentRequest}
     * @param callback
     */
    public static void modifyDepartment(ModifyDepartmentRequest request, YsCallback<BaseResponse<OrgBean>> callback) {
        // Returns the updated department as an OrgBean, so callers can refresh their copy from the
        // response.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .modifyDepartment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 移除部门
     * @param request {@link RemoveDepartmentRequest}
     * @param callback
     */
    public static void removeDepartment(RemoveDepartmentRequest request, YsCallback<BaseResponse> callback) {
        // Raw BaseResponse with no payload; only the result status is available to the callback.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .removeDepartment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 移除成员
     * @param request {@link RemoveMemberRequest}
     * @param callback
     */
    public static void removeMemberInfo(RemoveMemberRequest request, YsCallback<BaseResponse> callback) {
        // Like removeDepartment, this yields a raw BaseResponse with no payload.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .removeMemberInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 重新邀请成员
     * @param request {@link ReInviteMemberRequest}
     * @param callback
     */
    public static void reInviteMember(ReInviteMemberRequest request, YsCallback<BaseResponse> callback) {
        // No data comes back beyond the raw BaseResponse status.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .reInviteMember(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 取消管理员
     * @param companyId 当前工作组id
     * @param userId 成员 userId
     * @param callback
     */
    public static void cancelManager(Long companyId , long userId, YsCallback<BaseResponse> callback) {
        // The request holds a list of user ids, but this method always sends exactly one, so
        // removing several managers takes one call each.
        CancelManagerRequest request = new CancelManagerRequest();
        // companyId is a boxed Long copied as is, so a null argument is forwarded into the
        // request.
        request.setCompanyId(companyId);
        // The double-brace initializer makes an anonymous ArrayList subclass holding just userId;
        // for example, userId 7 becomes the list [7]. Because it is declared in a static method,
        // it holds no reference to an enclosing instance, and it may capture userId because the
        // parameter is effectively final.
        request.setUserIds(new ArrayList<Long>(){{add(userId);}});
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .cancelManager(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 设置管理员
     * @param companyId 当前工作组id
     * @param userId 成员 userId
     * @param callback
     */
    public static void setManager(Long companyId, long userId, YsCallback<BaseResponse> callback) {
        // Mirrors cancelManager step for step, differing only in the request type and the endpoint
        // called.
        SetManagerRequest request = new SetManagerRequest();
        request.setCompanyId(companyId);
        // Wraps the single userId into a one-element list, the same way cancelManager does.
        request.setUserIds(new ArrayList<Long>(){{add(userId);}});
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .setManager(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

}
