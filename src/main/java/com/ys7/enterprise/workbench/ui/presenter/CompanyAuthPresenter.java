/*
 * Drives the company certification screen by turning each Presenter call into one asynchronous
 * request through CompanyApi or UserApi. Each method first shows the view's waiting dialog, then
 * dismisses it in the error callback and in every response branch. Network failures are shown with
 * ErrorDealer.toastError, while unsuccessful responses show the server's msg. In
 * loadCertificationInfo and resetAudit, two specific server codes end the screen: they post an
 * event on the default EventBus and finish the view.
 */
package com.ys7.enterprise.workbench.ui.presenter;

import android.text.TextUtils;

import com.ys7.enterprise.core.event.CompanyAuthEditEvent;
import com.ys7.enterprise.core.event.CompanyAuthLastEvent;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.CertcheckStatusRequest;
import com.ys7.enterprise.core.http.request.app.CertificationCompanyRequest;
import com.ys7.enterprise.core.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.core.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertcheckBean;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.ui.contract.CompanyAuthContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业认证
 */
public class CompanyAuthPresenter implements CompanyAuthContract.Presenter {
    /**
     * The only state; every callback reports through it after its request returns, so the view
     * must stay usable until then.
     */
    private CompanyAuthContract.View view;

    public CompanyAuthPresenter(CompanyAuthContract.View view) {
        this.view = view;
        // Registers itself with the view before start runs; start is empty here, so no request is
        // sent until the view calls a method.
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCertificationInfo(long companyId, long id) {
        view.showWaitingDialog(null);
        // The request carries both ids; resetAudit builds the same request the same way.
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyId);
        request.setId(id);
        CompanyApi.getCertificationInfo(request, new YsCallback<BaseResponse<CompanyAuthBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ErrorDealer.toastError(throwable);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<CompanyAuthBean> companyAuthResponseBaseResponse) {
                view.dismissWaitingDialog();
                // Either listed code posts CompanyAuthLastEvent and closes the screen after the
                // toast; any other failure only shows the toast and keeps the screen open.
                if (companyAuthResponseBaseResponse.succeed()) {
                    view.showCertificationInfo(companyAuthResponseBaseResponse.data);
                } else if (TextUtils.equals(companyAuthResponseBaseResponse.code, "50070") ||
                        TextUtils.equals(companyAuthResponseBaseResponse.code, "50071")) {
                    view.showToast(companyAuthResponseBaseResponse.msg);
                    EventBus.getDefault().post(new CompanyAuthLastEvent());
                    view.finish();
                } else {
                    view.showToast(companyAuthResponseBaseResponse.msg);
                }
            }
        });
    }

    @Override
    public void startRealnameCert() {
        view.showWaitingDialog(null);
        UserApi.realnameCertStart(new YsCallback<BaseResponse<RealnameCertBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
            }

            @Override
            public void onNext(BaseResponse<RealnameCertBean> realnameCertBeanBaseResponse) {
                view.dismissWaitingDialog();
                // Success is judged by a non-null data payload rather than succeed(), so any
                // response carrying data opens the real-name flow.
                if (realnameCertBeanBaseResponse != null && realnameCertBeanBaseResponse.data != null) {
                    view.showRealnameCert(realnameCertBeanBaseResponse.data);
                } else {
                    view.showToast(realnameCertBeanBaseResponse.msg);
                }
            }
        });
    }

    @Override
    public void loadCompanyInfo(long comanyId) {
        view.showWaitingDialog(null);
        DissolveCompanyRequest request = new DissolveCompanyRequest();
        // Only the company id is set on this request.
        request.setCompanyId(comanyId);
        CompanyApi.getCompanyInfo(request, new YsCallback<BaseResponse<CompanyBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> companyBeanBaseResponse) {
                view.dismissWaitingDialog();
                if (companyBeanBaseResponse.succeed()) {
                    view.showCompany(companyBeanBaseResponse.data);
                } else {
                    view.showToast(companyBeanBaseResponse.msg);
                }
            }
        });
    }

    @Override
    public void checkCertStatus(String certToken) {
        view.showWaitingDialog(null);
        CertcheckStatusRequest request = new CertcheckStatusRequest();
        // The token passed in is sent unchanged as the request's only field.
        request.setCertToken(certToken);
        UserApi.certcheckCtatus(request, new YsCallback<BaseResponse<RealnameCertcheckBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
            }

            @Override
            public void onNext(BaseResponse<RealnameCertcheckBean> realnameCertcheckBeanBaseResponse) {
                view.dismissWaitingDialog();
                if (realnameCertcheckBeanBaseResponse.succeed()) {
                    // Only the certResult field of the check is forwarded; its meaning is left to
                    // the view.
                    view.showCertResult(realnameCertcheckBeanBaseResponse.data.certResult);
                } else {
                    view.showToast(realnameCertcheckBeanBaseResponse.msg);
                }
            }
        });
    }

    @Override
    public void resetAudit(long companyId, long id) {
        view.showWaitingDialog(null);
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyId);
        request.setId(id);
        CompanyApi.resetAudit(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ErrorDealer.toastError(throwable);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {

                // Unlike the other methods, dismissal happens inside each branch rather than
                // before the check.
                if (baseResponse.succeed()) {
                    view.dismissWaitingDialog();
                    view.showToast(baseResponse.msg);
                    // A successful reset posts CompanyAuthLastEvent but keeps the screen open,
                    // whereas loadCertificationInfo posts that event only on the two codes and
                    // then finishes.
                    EventBus.getDefault().post(new CompanyAuthLastEvent());
                } else if (TextUtils.equals(baseResponse.code, "50070") ||
                        TextUtils.equals(baseResponse.code, "50071")) {
                    view.dismissWaitingDialog();
                    view.showToast(baseResponse.msg);
                    // For the same two codes, a reset posts CompanyAuthEditEvent instead and
                    // finishes the view.
                    EventBus.getDefault().post(new CompanyAuthEditEvent());
                    view.finish();
                } else {
                    view.dismissWaitingDialog();
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    public void submitCertification(CertificationCompanyRequest request) {
        // The only waiting dialog in this class that is given text instead of null.
        view.showWaitingDialog("正在上传认证信息...");
        CompanyApi.certificationSubmit(request, new YsCallback<BaseResponse>() {

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ErrorDealer.toastError(throwable);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                if (response.succeed()) {
                    // onCertificationSubmitted runs only on success and before the toast; a failed
                    // submit leaves the view with the msg toast alone.
                    view.onCertificationSubmitted();
                    view.showToast(response.msg);
                } else {
                    view.showToast(response.msg);
                }
            }
        });
    }
}
