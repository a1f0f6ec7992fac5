/*
 * Submits a password reset through Apis.LoginService.LostPassword and signals SaveSuccess once the
 * server answers successfully. The subscription joins mCompositeDisposable. Two kinds of failure
 * are routed to loadNoMoreData.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.LostPasswordContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;

public class LostPasswordPresenter extends BasePresenter<LostPasswordContract.View> implements LostPasswordContract.Presenter {
    /**
     * userName, mobile, sourceNum and Code are forwarded in this order. The string reply is
     * dropped before the view is notified.
     */
    @Override
    public void SaveLostPassword(String userName, String mobile, String sourceNum, String Code) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .LostPassword(userName, mobile, sourceNum, Code)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.SaveSuccess();
                        super.onNext(result);
                    }

                    // As in the other presenters, a Gson parse failure or an unresolvable host
                    // calls loadNoMoreData. Any other error is left to CustomSubscriber.onError.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else if (e instanceof UnknownHostException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(e);
                        } // end else
                    } // end onError
                }));  // end CustomSubscriber and subscribeWith
    }
}
