/*
 * Loads a page of the user's rescue requests and passes the list to the view. The request builds a
 * HelpService proxy from the shared Retrofit instance, runs the two RxScheduler transformers, and
 * is kept in the shared composite through its CustomSubscriber.
 */
package com.pelredor.clds.ythcxy.presenter.help;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetRescueInforPresenter extends BasePresenter<GetRescueInforContract.View> implements GetRescueInforContract.Presenter {


    @Override
    public void GetMyRescueHcxy(String UserId, String Id, boolean IsPage, String PageSize, String CurrentPage) {

        // Arguments are forwarded in the order UserId, Id, IsPage, PageSize, CurrentPage, with
        // PageSize before CurrentPage.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .GetMyRescueHcxy(UserId, Id, IsPage, PageSize, CurrentPage)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<RescueInfor>>(mView, false) {
                    @Override
                    public void onNext(List<RescueInfor> rescueList) {
                        // The view receives the list first; then the base subscriber's onNext
                        // runs.
                        mView.GetRescueInforSuccess(rescueList);
                        super.onNext(rescueList);
                    }

                }));
    }
}
