/*
 * Sends a user id and user type to LoginService's SetUserType endpoint and notifies the view on
 * response. The public method name differs from the endpoint it calls, and the request is tracked
 * in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.collection.SelectUserTypeConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SelectUserTypePresenter extends BasePresenter<SelectUserTypeConstract.View> implements SelectUserTypeConstract.Presenter {

    @Override
    public void SelectUserType(String UserId, String UserType) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.LoginService.class)
                        .SetUserType(UserId,UserType)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {

                            @Override
                            public void onNext(String result) {
                                // The result string is ignored; the view only hears that a
                                // response arrived, and it hears this before super.onNext.
                                mView.SelectUserTypeSuccess();
                                super.onNext(result);
                            }
                        }));
    }
}
