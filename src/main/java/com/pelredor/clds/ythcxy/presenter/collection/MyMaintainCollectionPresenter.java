/*
 * Fetches a page of the user's saved repair entries and removes a saved entry by id. Each request
 * goes through the shared Retrofit instance and the two RxScheduler transformers, and is held in
 * the shared composite through its CustomSubscriber. Unlike the lube, oil/gas and tyre presenters,
 * this delete passes the server's reply string to the view and handles a JSON parse failure
 * itself.
 */
package com.pelredor.clds.ythcxy.presenter.collection;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.collection.MyMaintainCollectionConstract;
import com.pelredor.clds.ythcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyMaintainCollectionPresenter extends BasePresenter<MyMaintainCollectionConstract.View> implements MyMaintainCollectionConstract.Presenter {
    @Override
    public void DelMyFollow(String Id) {

        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyFollow(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The view gets the reply text before the base subscriber's onNext runs.
                        mView.DelMyFollowSuccess(result);
                        super.onNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A Gson JsonSyntaxException arises when the reply body cannot be parsed
                        // into the expected shape. Here it switches the view to its no-more-data
                        // state and bypasses the base onError entirely; every other error still
                        // goes to the base handling.
                        if (e instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(e);
                        }
                    }

                }));
    }

    @Override
    public void GetMyFollowRepairs(boolean IsPage, String CurrentPage, String PageSize, String UserId) {

        // The four arguments are forwarded unchanged in the order IsPage, CurrentPage, PageSize,
        // UserId. Page numbers stay strings, so callers must format them.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyFollowRepairs(IsPage, CurrentPage, PageSize, UserId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionMainTain>>(mView, false) {
                    @Override
                    public void onNext(List<CollectionMainTain> result) {
                        // The parsed list is handed to the view first, then to the base
                        // subscriber.
                        mView.GetMyFollowRepairsSuccess(result);
                        super.onNext(result);
                    }

                }));

    }
}
