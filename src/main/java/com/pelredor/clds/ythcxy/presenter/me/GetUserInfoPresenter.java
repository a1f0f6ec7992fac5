/*
 * Loads one user's records through GetService.GetUserInfo and passes the list to the view's
 * getUserSuccess callback. The subscription is held in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.GetUserInfoContract;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetUserInfoPresenter extends BasePresenter<GetUserInfoContract.View> implements GetUserInfoContract.Presenter {
    /**
     * The request matches the one in DocumentPresenter, but the result goes to getUserSuccess
     * instead of getUserInfoSuccess.
     */
    @Override
    public void getUserInfo(String UserId, String UserName, String SourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class)
                .GetUserInfo(UserId, UserName, SourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Users>>(mView, false) {
                    @Override
                    public void onNext(List<Users> result) {
                        mView.getUserSuccess(result);
                        super.onNext(result);
                    }
                }));
    }

}
