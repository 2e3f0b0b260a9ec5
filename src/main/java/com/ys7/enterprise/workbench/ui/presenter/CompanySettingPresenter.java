/*
 * Loads and changes a company's two hiding settings, one for mobile numbers and one for the
 * organization, using the companyId fixed at construction. Construction registers with the view
 * and at once runs loadHideSettings. That method sends both queries and combines their answers
 * into one HideBean. Each switch method sends a single change, then reports a flag back to the
 * view: the requested value on success, or its opposite on a network error.
 */
package com.ys7.enterprise.workbench.ui.presenter;

import android.annotation.SuppressLint;

import com.ys7.enterprise.core.http.api.CompanyService;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.factory.RetrofitFactory;
import com.ys7.enterprise.core.http.request.app.HideMobileQueryRequest;
import com.ys7.enterprise.core.http.request.app.HideMobileRequest;
import com.ys7.enterprise.core.http.request.app.HideOrgRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.HideBean;
import com.ys7.enterprise.core.http.response.app.HideOrgBean;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.workbench.ui.contract.CompanySettingContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CompanySettingPresenter implements CompanySettingContract.Presenter {

    private CompanySettingContract.View view;
    /**
     * Sent as the id in every query and change request; set only in the constructor.
     */
    private long companyId;

    public CompanySettingPresenter(CompanySettingContract.View view, long companyId) {
        this.view = view;
        this.companyId = companyId;
        view.setPresenter(this);
        start();
    }


    @Override
    @SuppressLint("CheckResult")
    public void loadHideSettings() {
        // Dismissed in both the success and the error consumer below.
        view.showWaitingDialog(null);
        HideMobileQueryRequest queryRequest = new HideMobileQueryRequest();
        queryRequest.setId(companyId);
        // Each query subscribes on Schedulers.io(). Neither request is sent until zip below
        // subscribes.
        Observable<BaseResponse<Integer>> queryObservable = RetrofitFactory.getInstance().create(CompanyService.class)
                .hideMobileQuery(queryRequest).subscribeOn(Schedulers.io());

        HideOrgRequest orgRequest = new HideOrgRequest();
        orgRequest.setCompanyId(companyId);
        Observable<BaseResponse<HideOrgBean>> configObservable = RetrofitFactory.getInstance().create(CompanyService.class)
                .configQuery(orgRequest).subscribeOn(Schedulers.io());

        // zip waits for one response from each query and pairs them; if either request fails, the
        // error consumer runs and no HideBean is built.
        Observable.zip(configObservable, queryObservable, new BiFunction<BaseResponse<HideOrgBean>, BaseResponse<Integer>, HideBean>() {
                    @Override
                    public HideBean apply(BaseResponse<HideOrgBean> orgBeanBaseResponse, BaseResponse<Integer> mobileResiponse) throws Exception {
                        // Both responses must succeed to build the bean; otherwise an Exception
                        // carrying a server msg is thrown, and the organization message wins when
                        // both failed. For example, org failing with mobile succeeding gives the
                        // org msg, and org succeeding with mobile failing gives the mobile msg.
                        if (orgBeanBaseResponse.succeed() && mobileResiponse.succeed()) {
                            HideBean hideBean = new HideBean();
                            hideBean.setHideMobile(mobileResiponse.data);
                            hideBean.setHideOrgBean(orgBeanBaseResponse.data);
                            return hideBean;
                        } else {
                            if (!orgBeanBaseResponse.succeed()) {
                                throw new Exception(orgBeanBaseResponse.msg);
                            } else {
                                throw new Exception(mobileResiponse.msg);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HideBean>() {
                    @Override
                    public void accept(HideBean hideBean) throws Exception {
                        // observeOn above delivers this on the Android main thread, so the view is
                        // updated directly.
                        view.dismissWaitingDialog();
                        view.showHideSettings(hideBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both the thrown server messages and network errors reach this consumer.
                        ErrorDealer.toastError(throwable);
                        view.dismissWaitingDialog();

                    }
                });
    }

    @Override
    public void switchOrgHide(int hideOrg) {
        view.showWaitingDialog(null);
        HideOrgRequest request = new HideOrgRequest();
        request.setCompanyId(companyId);
        request.setHiddenOrg(hideOrg);
        CompanyApi.configSwitch(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
                // On a network failure the opposite flag is reported: 0 becomes 1, and 1 or any
                // other value becomes 0.
                view.onOrgHideChanged(hideOrg == 0 ? 1 : 0);

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    view.showToast("修改成功");
                    // Only a successful response confirms the new value; a failed response shows
                    // msg and makes no onOrgHideChanged call.
                    view.onOrgHideChanged(hideOrg);
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }

    @Override
    public void start() {
        // Loading the settings is the only work done at start, so constructing the presenter sends
        // both queries.
        loadHideSettings();
    }

    @Override
    public void switchMobileHide(int isHideMobile) {
        view.showWaitingDialog(null);
        HideMobileRequest request = new HideMobileRequest();
        request.setId(companyId);
        request.setIsHideMobile(isHideMobile);
        CompanyApi.hideMobileSwitch(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.dismissWaitingDialog();
                ErrorDealer.toastError(throwable);
                // Same revert rule as switchOrgHide: a request for 1 that fails on the network
                // reports 0 back.
                view.onMobileHideChanged(isHideMobile == 0 ? 1 : 0);

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    view.showToast("修改成功");
                    // As with the organization switch, an unsuccessful response leaves
                    // onMobileHideChanged uncalled.
                    view.onMobileHideChanged(isHideMobile);
                } else {
                    view.showToast(baseResponse.msg);
                }
            }
        });
    }
}
