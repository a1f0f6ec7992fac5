/*
 * Reads and saves a company's description text for one user id. The read sends the list result to
 * GetContractSuccess. The save only signals SaveContractSuccess. Both go through Apis.Informain
 * and the same RxScheduler chain, and their subscriptions are kept in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.CompanyAbstractContract;
import com.pelredor.clds.ythcxy.model.QiYeJanJie;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class CompanyAbstractPresenter extends BasePresenter<CompanyAbstractContract.View> implements CompanyAbstractContract.Presenter {
    /**
     * Despite the method's name, this calls Informain.GetCompanyabstract, and the QiYeJanJie
     * result is handed to the view unchanged.
     */
    @Override
    public void GetContract(String userId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .GetCompanyabstract(userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<QiYeJanJie>(mView, false) {
                    @Override
                    public void onNext(QiYeJanJie result) {
                        mView.GetContractSuccess(result);
                        super.onNext(result);
                    }
                }));
    }

    /**
     * The user id and the text are forwarded in that order to SaveCompanyabstract.
     */
    @Override
    public void SaveContract(String userId, String contrat) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SaveCompanyabstract(userId,contrat)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The returned string is dropped; the view learns only of success.
                        mView.SaveContractSuccess();
                        super.onNext(result);
                    }
                }));
    }
}
