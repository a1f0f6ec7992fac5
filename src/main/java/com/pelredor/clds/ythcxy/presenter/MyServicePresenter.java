/*
 * Requests rescue entries for a map position and platform from HelpService and gives the resulting
 * RescueInfor list to the view. The call is composed with the scheduling and result transformers
 * and tracked in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.MyServiceConstract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyServicePresenter extends BasePresenter<MyServiceConstract.View> implements MyServiceConstract.Presenter {

    @Override
    public void GetRescueHcxy(String BaiduMapX, String BaiduMapY, String ResourcePlatform) {
        // The coordinates stay Strings from caller to service and are passed x then y, so their
        // format is whatever the caller supplied.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .GetRescueHcxy(BaiduMapX, BaiduMapY, ResourcePlatform)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<RescueInfor>>(mView, false) {

                            @Override
                            public void onNext(List<RescueInfor> result) {
                                // Delivered unfiltered and in received order, before the base
                                // subscriber's onNext.
                                mView.GetRescueHcxySuccess(result);
                                super.onNext(result);
                            }
                        }));
    }
}
