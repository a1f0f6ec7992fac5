/*
 * Fetches a page of the user's saved oil, gas and charging entries and removes a saved entry by
 * id. Each call builds a proxy from the shared Retrofit instance and runs the two RxScheduler
 * transformers in order. A CustomSubscriber reports success to the view, and the subscriber is
 * added to the shared composite so that disposing it cancels pending requests.
 */
package com.pelredor.clds.ythcxy.presenter.collection;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.collection.CollectionOilgasContract;
import com.pelredor.clds.ythcxy.model.CollectionOilgas;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyOilgasCollectionPresenter extends BasePresenter<CollectionOilgasContract.View> implements CollectionOilgasContract.Presenter {
    @Override
    public void DelMyFollow(String Id) {

        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyFollow(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // Only the fact of success reaches the view. The reply string goes no
                        // further than the base subscriber.
                        mView.DelMyFollowSuccess();
                        super.onNext(result);
                    }

                }));
    }

    @Override
    public void GetMyFollowOilGasCharginghcxy(boolean IsPage, String CurrentPage, String PageSize, String UserId) {
        // Arguments are passed straight through in the order IsPage, CurrentPage, PageSize,
        // UserId. A null or malformed value is not caught here; whatever the service does with it
        // surfaces through the subscriber.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyFollowOilGasCharginghcxy(IsPage, CurrentPage, PageSize, UserId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionOilgas>>(mView, false) {
                    @Override
                    public void onNext(List<CollectionOilgas> result) {
                        // The result list goes to the view unchanged, then to the base
                        // subscriber's onNext.
                        mView.GetMyFollowOilGasCharginghcxySuccess(result);
                        super.onNext(result);
                    }

                }));
    }

}
