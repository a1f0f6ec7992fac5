/*
 * Fetches the user's car list and marks one car as the default, both through HelpService, and
 * reports each result to the bound view. Both methods follow one chain. Each builds the Retrofit
 * service proxy and calls the endpoint. It then applies the RxScheduler scheduler transformer
 * followed by handleResult, and subscribes a CustomSubscriber whose onNext notifies the view. Each
 * subscription is added to mCompositeDisposable inherited from BasePresenter, where it is held
 * with the presenter's other requests.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.MyCarContract;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyCarPresenter extends BasePresenter<MyCarContract.View> implements MyCarContract.Presenter {

    /**
     * The arguments are forwarded unchanged and in this order to GetMyCarInfo. Four of them are
     * Strings, so swapping two still compiles; keep the order matching the service signature.
     */
    @Override
    public void GetMyCarInfo(String UserId, boolean IsPage, String CurrentPage, String PageSize, String Id) {
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .GetMyCarInfo(UserId, IsPage, CurrentPage, PageSize, Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<MyCar>>(mView, false) {
                    @Override
                    public void onNext(List<MyCar> result) {
                        // The view receives the unwrapped list before super.onNext runs, so the
                        // base subscriber handles the element only after the view has been
                        // updated.
                        mView.GetMyCarInfoSuccess(result);
                        super.onNext(result);
                    }
                }));
    }

    @Override
    public void SetDefaultCar(String UserId, String Id) {
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .SetDefaultCar(UserId,Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.SetDefaultCarSuccess();
                        super.onNext(result);
                    }
                }));
    }
}
