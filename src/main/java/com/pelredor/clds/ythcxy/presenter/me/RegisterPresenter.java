/*
 * Sends a sign-up request through LoginService and tells the bound view when it succeeds. The
 * response string is not read here. The view learns only that the call completed, through
 * RegisterSuccess, and the base subscriber then receives the same element.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.RegisterContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * All eight arguments are Strings passed by position to Regisiter, so a swapped pair compiles
     * without error; keep the order matching the service.
     */
    @Override
    public void Register(String NodeType, String ResourcePlatform, String PassWord, String Mobile, String Code, String SourceNum, String RegisterSourse, String UserType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .Regisiter(NodeType, ResourcePlatform, PassWord, Mobile, Code, SourceNum, RegisterSourse, UserType)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.RegisterSuccess();
                        super.onNext(result);
                    }


                }));
    }
}
