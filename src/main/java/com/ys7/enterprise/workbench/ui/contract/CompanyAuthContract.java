/*
 * Declares both sides of the company certification screen. The Presenter starts each request:
 * submitting certification, loading company and certification details, starting and checking
 * real-name verification, and resetting an audit. The View receives each outcome through its
 * matching show or on callback.
 */
package com.ys7.enterprise.workbench.ui.contract;

import com.ys7.enterprise.core.http.request.app.CertificationCompanyRequest;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.workbench.ui.presenter.BasePresenter;
import com.ys7.enterprise.workbench.ui.view.BaseView;

/**
 * 企业认证
 */
public interface CompanyAuthContract {
    interface View extends BaseView<Presenter> {
        void onCertificationSubmitted();

        void showCompany(CompanyBean bean);

        void showCertificationInfo(CompanyAuthBean authBean);

        void showRealnameCert(RealnameCertBean certBean);

        /**
         * Receives the certResult integer that the presenter reads from a successful status check.
         */
        void showCertResult(int certResult);
    }

    interface Presenter extends BasePresenter {
        void submitCertification(CertificationCompanyRequest request);

        void checkCertStatus(String certToken);

        void loadCertificationInfo(long companyId, long id);

        void startRealnameCert();

        void loadCompanyInfo(long comanyId);

        void resetAudit(long companyId, long id);
    }
}
