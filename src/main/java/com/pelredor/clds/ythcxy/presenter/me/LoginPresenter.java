/*
 * Logs a user in with phone and password through Apis.LoginService and hands the returned Users
 * object to LoginSuccess. Parse and host-lookup failures are turned into loadNoMoreData instead of
 * the base error handling.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.LoginContract;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * The phone and password go straight to Login, with no checks here.
     */
    @Override
    public void getLogin(String phone, String password) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .Login(phone, password)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<Users>(mView, false) {
                    @Override
                    public void onNext(Users user) {
                        mView.LoginSuccess(user);
                        super.onNext(user);
                    }

                    // A Gson parse failure or an UnknownHostException calls loadNoMoreData. Every
                    // other throwable reaches super.onError.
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
