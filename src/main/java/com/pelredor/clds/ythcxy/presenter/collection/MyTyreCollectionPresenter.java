/*
 * Fetches a page of the user's saved tyre entries and removes a saved entry by id. Both requests
 * use a service proxy made from the shared Retrofit instance, then the two RxScheduler
 * transformers, then a CustomSubscriber that calls the view. Each subscriber is added to the
 * shared composite, so disposing that composite stops both kinds of request.
 */
package com.pelredor.clds.ythcxy.presenter.collection;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.collection.MyTyreCollectionConstract;
import com.pelredor.clds.ythcxy.model.MycollectionTyre;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyTyreCollectionPresenter extends BasePresenter<MyTyreCollectionConstract.View> implements MyTyreCollectionConstract.Presenter {
    @Override
    public void DelMyFollow(String Id) {

        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyFollow(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The reply string is not passed to the view; only success is signalled,
                        // before the base onNext.
                        mView.DelMyFollowSuccess();
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void GetMyFollowTyreHcxy(boolean IsPage, String CurrentPage, String PageSize, String UserId) {

        // The paging order here is IsPage, CurrentPage, PageSize, UserId. The rescue presenters
        // put PageSize before CurrentPage, so copy calls with care.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyFollowTyreHcxy(IsPage, CurrentPage, PageSize, UserId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<MycollectionTyre>>(mView, false) {
                    @Override
                    public void onNext(List<MycollectionTyre> result) {
                        // The view receives the tyre list as delivered, then the base subscriber
                        // runs.
                        mView.GetMyFollowTyreHcxySuccess(result);
                        super.onNext(result);
                    }


                }));
    }
}
