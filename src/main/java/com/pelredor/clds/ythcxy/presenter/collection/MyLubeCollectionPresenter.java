/*
 * Fetches a page of the user's saved lube entries and removes a saved entry by id. Both calls
 * follow one path: build a service proxy from the shared Retrofit instance, apply the two
 * RxScheduler transformers in order, then deliver the typed result to the view through a
 * CustomSubscriber. Each subscriber is added to the shared composite, so disposing that composite
 * cancels any request still running.
 */
package com.pelredor.clds.ythcxy.presenter.collection;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.collection.MyLubeCollectionConstract;
import com.pelredor.clds.ythcxy.model.CollectionLube;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyLubeCollectionPresenter extends BasePresenter<MyLubeCollectionConstract.View> implements MyLubeCollectionConstract.Presenter {
    @Override
    public void DelMyFollow(String Id) {

        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyFollow(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The delete reply string is dropped: the view learns only that the delete
                        // succeeded. The base subscriber's onNext runs after the view callback, so
                        // if the view throws, the base handling is skipped.
                        mView.DelMyFollowSuccess();
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void GetMyFollowLubeHcxy(boolean IsPage, String CurrentPage, String PageSize, String UserId) {

        // Paging values are strings sent to the service unchanged, in the order IsPage,
        // CurrentPage, PageSize, UserId. Nothing here checks them or tracks whether the page is
        // the last one.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyFollowLubeHcxy(IsPage, CurrentPage, PageSize, UserId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionLube>>(mView, false) {
                    @Override
                    public void onNext(List<CollectionLube> result) {
                        // The whole page list goes to the view as received, empty or not. The
                        // presenter keeps no copy between pages.
                        mView.GetMyFollowLubeHcxySuccess(result);
                        super.onNext(result);
                    }


                }));

    }
}
