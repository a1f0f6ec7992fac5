/*
 * Sends two follow requests for a view: one adds a follow and one checks whether it exists. Both
 * take the same four string arguments and use the same service interface. Each call creates the
 * service from mRetrofit, applies the scheduling transformer and then handleResult, and subscribes
 * with a CustomSubscriber bound to mView. That subscriber is registered in mCompositeDisposable,
 * and onNext hands the outcome to the view's success callback.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.AddMyFollowConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class AddMyFollowPreseneter extends BasePresenter<AddMyFollowConstract.View> implements AddMyFollowConstract.Presenter {

    @Override
    public void AddMyFollow(String UserId, String FollowId, String SourceNum, String FollowType) {
        // handleResult runs after the scheduling step, and its output type must match the
        // subscriber's String parameter.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .AddMyFollow(UserId,FollowId,SourceNum,FollowType)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {

                            @Override
                            public void onNext(String result) {
                                // The returned string is not passed on, so the view only learns
                                // that the call succeeded; the view callback runs before
                                // super.onNext.
                                mView.AddMyFollowSuccess();
                                super.onNext(result);
                            }
                        }));
    }

    @Override
    public void IsFollow(String UserId, String FollowId, String SourceNum, String FollowType) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .IsFollow(UserId,FollowId,SourceNum,FollowType)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {

                            @Override
                            public void onNext(String result) {
                                // Unlike AddMyFollow, the raw string result goes to the view,
                                // which has to interpret it.
                                mView.IsFollowSuccess(result);
                                super.onNext(result);
                            }
                        }));
    }
}
