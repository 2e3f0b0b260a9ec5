/*
 * Declares the Retrofit endpoints for the company's organization structure: member search, invite
 * codes, adding, editing and removing members, the department tree and its edits, parent lookups,
 * and sub-admin permissions. Every method is a POST whose single request object is written as the
 * body by the converter on the Retrofit instance. Each returns an Observable that sends the
 * request when subscribed. Most replies use the BaseResponse envelope, except getNodes and
 * searchOrgs, which return OrganizationResponse. Several request classes are shared between
 * endpoints, so changing one affects more than one call.
 */
package com.ys7.enterprise.core.http.api;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @description 组织架构相关请求
 * @ClassName OrganizationService
 */
public interface OrganizationService {

    @POST("/api/user/member/app/fuzzysearch")
    Observable<BaseResponse<List<SearchBean>>> fuzzySearch(@Body FuzzySearchRequest request);

    /**
     * Shares GetMemberInfoRequest with getMemberInfo and returns only a String code for
     * re-inviting. refreshInviteCode below takes its own request type and returns an
     * InviteCodeBean instead.
     */
    @POST("/api/user/member/reinvite/code/get")
    Observable<BaseResponse<String>> getInviteCode(@Body GetMemberInfoRequest request);

    @POST("/api/user/member/qrcode/invitecode/get")
    Observable<BaseResponse<InviteCodeBean>> refreshInviteCode(@Body GetInviteCodeRequest request);

    @POST("/api/user/member/add")
    Observable<BaseResponse<OrgMemberBean>> addMemberManual(@Body AddMemberManualRequest request);

    /**
     * Returns one page of members as a plain List; the paging values travel inside the request
     * body.
     */
    @POST("/api/user/member/list/page")
    Observable<BaseResponse<List<OrgMemberBean>>> queryOrgMember(@Body QueryOrgMemberRequest request);

    @POST("/api/user/member/info")
    Observable<BaseResponse<OrgMemberBean>> getMemberInfo(@Body GetMemberInfoRequest request);

    @POST("/api/user/member/modify")
    Observable<BaseResponse> modifyMemberInfo(@Body ModifyMemberInfoRequest request);

    @POST("/api/user/member/remove")
    Observable<BaseResponse> removeMemberInfo(@Body RemoveMemberRequest request);

    @POST("/api/user/member/company/list")
    Observable<BaseResponse<List<CompanyBean>>> getCompanyList(@Body GetCompanyListRequest request);

    @POST("/api/user/member/reinvite")
    Observable<BaseResponse> reInviteMember(@Body ReInviteMemberRequest request);

    /**
     * Returns OrgBean nodes from the /api/org tree. getNodes and searchOrgs instead take
     * OrganizationRequest and return OrganizationResponse from the camera-count resource paths.
     */
    @POST("/api/org/tree")
    Observable<BaseResponse<List<OrgBean>>> queryOrg(@Body QueryOrgRequest request);

    /**
     * Takes the bare BaseRequest and returns the configuration as a String, leaving any structure
     * inside it for the caller to parse.
     */
    @POST("/api/user/front/web/config")
    Observable<BaseResponse<String>> getInviteConfig(@Body BaseRequest request);

    @POST("/api/user/member/user/org/info")
    Observable<BaseResponse<MemberOrgInfo>> getMemberOrgInfo(@Body AppauthListRequest request);

    @POST("/api/user/company/member/mobile/status")
    Observable<BaseResponse<List<MobileStatusBean>>> getMobileStatus(@Body MobileStatusRequest request);

    @POST("/api/resource/camera/cnt/org/tree")
    Observable<OrganizationResponse> getNodes(@Body OrganizationRequest request);

    /**
     * getNodeParents and getParents take the same GetParentsRequest but call different paths. They
     * return OrganizationBean and OrgBean lists respectively, so the two are not interchangeable.
     */
    @POST("/api/resource/camera/cnt/org/parent")
    Observable<BaseResponse<List<OrganizationBean>>> getNodeParents(@Body GetParentsRequest request);

    @POST("/api/org/add")
    Observable<BaseResponse<OrgBean>> addDepartment(@Body AddDepartmentRequest request);

    @POST("/api/org/modify")
    Observable<BaseResponse<OrgBean>> modifyDepartment(@Body ModifyDepartmentRequest request);

    @POST("/api/org/remove")
    Observable<BaseResponse> removeDepartment(@Body RemoveDepartmentRequest request);

    @POST("/api/resource/camera/cnt/org/app/list/page")
    Observable<OrganizationResponse> searchOrgs(@Body OrganizationRequest request);

    @POST("/api/org/parent")
    Observable<BaseResponse<List<OrgBean>>> getParents(@Body GetParentsRequest request);

    /**
     * cancelManager and setManager both return BaseResponse with no typed data, so the caller
     * learns only the request's status.
     */
    @POST("/api/user/subadmin/permission/delete")
    Observable<BaseResponse> cancelManager(@Body CancelManagerRequest request);

    @POST("/api/user/subadmin/permission/set")
    Observable<BaseResponse> setManager(@Body SetManagerRequest request);
}
