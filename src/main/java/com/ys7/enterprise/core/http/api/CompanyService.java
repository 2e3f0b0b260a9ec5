/*
 * Retrofit service interface in which each method maps to one POST endpoint, using the relative
 * path in its annotation and sending its single argument as the request body. Calls return RxJava
 * Observables, so building it needs a Retrofit instance with an RxJava2 call adapter and a body
 * converter. No request is sent until something subscribes, and each subscription sends its own
 * request. Endpoints fall under /api/user, /api/msg, /api/ifttt and /api/product. Most results are
 * wrapped in BaseResponse with a typed payload, a few use dedicated response classes, and calls
 * that declare no payload type return a bare BaseResponse.
 */
package com.ys7.enterprise.core.http.api;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Several request classes are shared by more than one endpoint, so changing one alters each of
 * those calls. SwithCompanyRequest feeds swithCompany, setInviteMsgRead, resetAudit,
 * getCertificationInfo and getCompanyBaseInfo. DissolveCompanyRequest feeds getCompanyInfo,
 * dissolveCompany and memberQuit. CreateCompanyRequest serves both createCompany and
 * modifyCompany. Because every path begins with a slash, Retrofit resolves it against the host of
 * the base URL and drops any path segments the base URL carries.
 */
public interface CompanyService {
    /**
     * 查询行业列表
     */
    @POST("/api/user/industry/list")
    Observable<BaseResponse<List<IndustryDataBean>>> industryList(@Body BaseRequest request);

    /**
     * Takes the bare BaseRequest, as do industryList, both message-count calls, isAgree and agree.
     * Its result is declared as BannerListResponse rather than BaseResponse with a type argument.
     * With Retrofit's RxJava2 adapter, a non-2xx status reaches the subscriber as an HttpException
     * through onError, and a network failure also ends in onError, as for every call here.
     */
    @POST("/api/user/banner/list")
    Observable<BannerListResponse> getBannerList(@Body BaseRequest request);

    /**
     * 工作台分类列表查询
     */
    @POST("/api/user/company/app/list")
    Observable<AppDataListResponse> getAppList(@Body AppListRequest request);

    /**
     * Posts AddUserRequest to the invite-code path. The result type is a raw BaseResponse with no
     * type argument, so this declaration gives the caller no typed payload and only the base
     * response itself comes back.
     */
    @POST("/api/user/member/qrcode/invitecode/user/add")
    Observable<BaseResponse> addUser(@Body AddUserRequest request);

    /**
     * The DisclaimerRequest body posted here to the app notice path is the same class sent by
     * relationEnable and immediate under /api/ifttt. The raw BaseResponse return means only the
     * outcome is declared.
     */
    @POST("/api/user/company/app/notice")
    Observable<BaseResponse> notice(@Body DisclaimerRequest request);

    /**
     * 创建企业
     *
     * @param request
     * @return
     */
    @POST("/api/user/company/create")
    Observable<BaseResponse<CompanyBean>> createCompany(@Body CreateCompanyRequest request);

    /**
     * 编辑企业
     *
     * @param request
     * @return
     */
    @POST("/api/user/company/modify")
    Observable<BaseResponse> modifyCompany(@Body CreateCompanyRequest request);

    /**
     * 获取企业信息
     */
    @POST("/api/user/company/info/get")
    Observable<BaseResponse<CompanyBean>> getCompanyInfo(@Body DissolveCompanyRequest request);

    /**
     * 企业列表
     */
    @POST("/api/user/member/company/list")
    Observable<BaseResponse<List<CompanyBean>>> getCompanyList(@Body CommonListRequest request);

    /**
     * 工作台邀请列表
     *
     * @param request
     * @return
     */
    @POST("/api/user/member/invite/list/page")
    Observable<InviteMessageListResponse> getInviteList(@Body InviteListRequest request);

    /**
     * 工作台邀请，接受或者忽略
     *
     * @param request
     * @return
     */
    @POST("/api/user/member/invite/opera")
    Observable<BaseResponse> inviteOpera(@Body InviteOperaRequest request);

    /**
     * 设置企业已读邀请后，返回总邀请数量
     *
     * @param request
     * @return
     */
    @POST("/api/user/msg/invite/read")
    Observable<BaseResponse> setInviteMsgRead(@Body SwithCompanyRequest request);

    /**
     * 企业解散
     */
    @POST("/api/user/company/dissolve")
    Observable<BaseResponse> dissolveCompany(@Body DissolveCompanyRequest request);

    /**
     * 企业解散:发送验证码
     */
    @POST("/api/user/company/dissolve/sendCode")
    Observable<BaseResponse> dissolvesendCode(@Body DissolveSendCodeRequest request);

    /**
     * 设置：用户退出企业
     */
    @POST("/api/user/member/quit")
    Observable<BaseResponse> memberQuit(@Body DissolveCompanyRequest request);

    /**
     * 切换企业
     */
    @POST("/api/user/member/company/swith")
    Observable<LoginResponse> swithCompany(@Body SwithCompanyRequest request);

    /**
     * Uses the same BaseRequest body and MessageCountBean payload as getMessageCount but a
     * different path (msg/center/count rather than msg/count). The two cannot be told apart by
     * their types, so calling one in place of the other would still compile.
     */
    @POST("/api/user/msg/center/count")
    Observable<BaseResponse<MessageCountBean>> getMessageCenterCount(@Body BaseRequest request);

    /**
     * 消息数量
     * @param request
     * @return
     */
    @POST("/api/user/msg/count")
    Observable<BaseResponse<MessageCountBean>> getMessageCount(@Body BaseRequest request);
    /**
     * 全部app消息
     */
    @POST("/api/msg/user/app/msg/list/page")
    Observable<BaseResponse<List<AppMessage>>> getAppMsg(@Body AppMsgListRequest request);

    /**
     * 所属企业消息
     */
    @POST("/api/user/msg/companylist/count")
    Observable<BaseResponse<List<CompanyMessage>>> getCompanyMsgList(@Body BaseListRequest request);


    /**
     * 返回APP授权列表
     * @param request
     * @return
     */
    @POST("/api/user/appauth/list/query")
    Observable<BaseResponse<AppManagerBean>> getAppauthList(@Body AppauthListRequest request);

    /**
     * 返回APP授权适用员工列表
     * @param request
     * @return
     */
    @POST("/api/user/appauth/scope/query")
    Observable<BaseResponse<AppauthScopeBean>> getAppauthScope(@Body AppauthScopeRequest request);

    /**
     * 更新员工授权
     * @param request
     * @return
     */
    @POST("/api/user/appauth/scope/update")
    Observable<BaseResponse> updateAppauthScope(@Body UpdateAppauthScopeRequest request);

    /**
     * 开关
     * @param request
     * @return
     */
    @POST("/api/user/appauth/openorclose")
    Observable<BaseResponse> updateAppauthOpenorclose(@Body UpdateAppauthScopeRequest request);

    /**
     * app详情
     * @param request
     * @return
     */
    @POST("/api/user/app/detail/get")
    Observable<BaseResponse<AppDataBean>> getAppDetail(@Body AppMsgListRequest request);

    /**
     * 审核操作
     * @param request
     * @return
     */
    @POST("/api/user/member/audit/opera")
    Observable<BaseResponse> auditOpera(@Body AuditOperaRequest request);

    /**
     * 审核列表
     * @param request
     * @return
     */
    @POST("/api/user/member/audit/list/page")
    Observable<BaseResponse<List<AuditBean>>> getAuditList(@Body AuditListRequest request);

    /**
     * 重新认证
     * @param request
     * @return
     */
    @POST("/api/user/certification/reset/audit")
    Observable<BaseResponse> resetAudit(@Body SwithCompanyRequest request);

    /**
     * 查询个人、企业认证信息
     * @param request
     * @return
     */
    @POST("/api/user/certification/info/get")
    Observable<BaseResponse<CompanyAuthBean>> getCertificationInfo(@Body SwithCompanyRequest request);

    /**
     * 提交认证
     * @param request
     * @return
     */
    @POST("/api/user/certification/submit")
    Observable<BaseResponse> certificationSubmit(@Body CertificationCompanyRequest request);

    /**
     * 获取企业基础信息
     * @param request
     * @return
     */
    @POST("/api/user/company/base/info/get")
    Observable<BaseResponse<CompanyBean>> getCompanyBaseInfo(@Body SwithCompanyRequest request);

    /**
     * 免责声明是否同意
     * @param request
     * @return
     */
    @POST("/api/ifttt/disclaimer/isAgree")
    Observable<BaseResponse<DisclaimerBean>> isAgree(@Body BaseRequest request);

    /**
     * 免责声明
     * @param request
     * @return
     */
    @POST("/api/ifttt/disclaimer/agree")
    Observable<BaseResponse> agree(@Body BaseRequest request);

    /**
     * 获取联动列表
     * @param request
     * @return
     */
    @POST("/api/ifttt/relation/scene/list/page")
    Observable<BaseResponse<List<IntelligenceBean>>> getSceneList(@Body BaseListRequest request);

    /**
     * 是否启用联动
     * @param request
     * @return
     */
    @POST("/api/ifttt/relation/enable")
    Observable<BaseResponse> relationEnable(@Body DisclaimerRequest request);

    /**
     * 立即联动
     * @param request
     * @return
     */
    @POST("/api/ifttt/relation/invoke/immediate")
    Observable<BaseResponse> immediate(@Body DisclaimerRequest request);

    /**
     * 查询场景信息
     * @param request
     * @return
     */
    @POST("/api/user/app/scenario/info")
    Observable<BaseResponse<ScenarioInfo>> getScenarioInfo(@Body StopServiceRemindRequest request);

    /**
     * 查询配置隐藏
     * @param request
     * @return
     */
    @POST("/api/user/company/config/query")
    Observable<BaseResponse<HideOrgBean>> configQuery(@Body HideOrgRequest request);

    /**
     * 查询是否隐藏手机号
     * @param request
     * @return
     */
    @POST("/api/user/company/hide/mobile/query")
    Observable<BaseResponse<Integer>> hideMobileQuery(@Body HideMobileQueryRequest request);
    /**
     * 配置隐藏开关切换
     * @param request
     * @return
     */
    @POST("/api/user/company/config/switch")
    Observable<BaseResponse> configSwitch(@Body HideOrgRequest request);

    /**
     * 购买产品列表
     * @param request
     * @return
     */
    @POST("/api/product/product/list")
    Observable<BaseResponse<List<ProductBean>>> getProductList(@Body GetProductListRequest request);

    /**
     * 创建订单支付
     * @param request
     * @return
     */
    @POST("/api/product/order/yoyipay/pre/create")
    Observable<BaseResponse<PayInfo>> createOrder(@Body CreateOrderRequest request);

    /**
     * 查询订单支付结果
     * @param request
     * @return
     */
    @POST("/api/product/order/result/query")
    Observable<BaseResponse<OrderResult>> queryOrderResult(@Body QueryOrderResult request);

    /**
     * 更新微信个人信息
     * @param request
     * @return
     */
    @POST("/api/user/weixin/person/company/project/userInfo/commit")
    Observable<BaseResponse> userInfoCommit(@Body UserInfoCommitRequest request);

    /**
     * Uses HideMobileRequest, a different body class from the HideMobileQueryRequest used by
     * hideMobileQuery, whose result is BaseResponse<Integer>. configSwitch and configQuery form a
     * separate pair that share HideOrgRequest.
     */
    @POST("/api/user/company/hide/mobile/switch")
    Observable<BaseResponse> hideMobileSwitch(@Body HideMobileRequest request);

}
