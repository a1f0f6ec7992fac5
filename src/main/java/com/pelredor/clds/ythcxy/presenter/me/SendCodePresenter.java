/*
 * Requests a verification code through LoginService, either for a named user or for registration
 * by mobile number alone. Both methods build the service proxy, apply the RxScheduler scheduler
 * transformer and then handleResult, and add the subscriber to mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.SendCodeContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SendCodePresenter extends BasePresenter<SendCodeContract.View> implements SendCodeContract.Presenter {

    /**
     * Sends UserName together with mobile and sourceNum to the SendCode endpoint; the three
     * Strings must stay in this order.
     */
    @Override
    public void SendCodePassword(String UserName, String mobile, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .SendCode(UserName, mobile, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.SendCodeSuccess();
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void SendCodeRegister(String mobile, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .SendCodeRegister(mobile, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // Both requests end in the same SendCodeSuccess callback, so the callback
                        // alone does not tell the view which kind of code was sent.
                        mView.SendCodeSuccess();
                        super.onNext(result);
                    }


                }));
    }
}
