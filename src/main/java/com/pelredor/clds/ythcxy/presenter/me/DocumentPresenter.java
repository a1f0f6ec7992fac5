/*
 * Backs a profile form by loading a user's record and saving extended company details. The load
 * goes through GetService and passes the list to getUserInfoSuccess. The save goes through
 * Informain.SaveExtendedUser. Both subscriptions join mCompositeDisposable, and the two calls are
 * independent of each other.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.DocumentContract;
import com.pelredor.clds.ythcxy.model.SaveBean;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class DocumentPresenter extends BasePresenter<DocumentContract.View> implements DocumentContract.Presenter {
    /**
     * The user is looked up by id, name and SourceNum together, and the list result reaches the
     * view whole.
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
                        mView.getUserInfoSuccess(result);
                        super.onNext(result);
                    }
                }));
    }

    /**
     * Fifteen strings are forwarded in this exact order. The map coordinates mapx and mapy come
     * last, so the order must match the Informain interface.
     */
    @Override
    public void SaveDocument(String userId, String resourcePlatform, String SourceNum, String BusinessAreapId, String BusinessAreacId, String CompanyName, String BusinessLogo, String btflIdentifier, String proId, String cityId, String countyId, String Address, String NodeType, String mapx, String mapy) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SaveExtendedUser(userId,resourcePlatform,SourceNum,BusinessAreapId,BusinessAreacId,CompanyName,BusinessLogo,btflIdentifier,proId,cityId,countyId,Address,NodeType,mapx,mapy)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<SaveBean>(mView, false) {
                    @Override
                    public void onNext(SaveBean result) {
                        // The SaveBean returned by the server is not passed on; the view receives
                        // only a success signal.
                        mView.SaveUserInfoSuccess();
                        super.onNext(result);
                    }
                }));
    }


}
