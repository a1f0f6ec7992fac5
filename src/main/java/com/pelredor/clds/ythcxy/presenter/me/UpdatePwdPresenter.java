/*
 * Submits a password change through LoginService and reports success to the bound view, discarding
 * the response string.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.UpdatePwdContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    @Override
    public void EditPassword(String loginUserId, String oldPassword, String newPassword, String newPasswords) {
        // newPassword and newPasswords are both forwarded as given. Nothing here compares them or
        // checks for empty values before the request is sent.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .EditPassword(loginUserId, oldPassword, newPassword,newPasswords)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.EditPasswordSuccess();
                        super.onNext(result);
                    }


                }));
    }
}
