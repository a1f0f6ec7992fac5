/*
 * Loads the user's followed entries and removes one, both through MeService, and reports success
 * to the bound view. The list comes from the MyCollection endpoint and removal goes to
 * DelMyCollection. Each call builds the service proxy, applies the RxScheduler scheduler
 * transformer and then handleResult, and subscribes a CustomSubscriber whose disposable joins
 * mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.MyFollowContract;
import com.pelredor.clds.ythcxy.model.Watchful;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyFollowPresenter extends BasePresenter<MyFollowContract.View> implements MyFollowContract.Presenter {

    /**
     * The paging values and UserId are ints here, while SourceNum stays a String. All five values
     * go to MyCollection unchanged and in this order.
     */
    @Override
    public void GetMyFollow(boolean IsPage, int CurrentPage, int PageSize, int UserId, String SourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .MyCollection(IsPage, CurrentPage, PageSize, UserId, SourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Watchful>>(mView, false) {
                    @Override
                    public void onNext(List<Watchful> result) {
                        mView.GetMyFollowSuccess(result);
                        super.onNext(result);
                    }
                }));
    }

    @Override
    public void DelMyFollow(String UserId, String CollectionUserId, String SourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .DelMyCollection(UserId, CollectionUserId, SourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // DelMyFollowSuccess carries no data, so the view must already know which
                        // CollectionUserId it asked to remove.
                        mView.DelMyFollowSuccess();
                        super.onNext(result);
                    }
                }));
    }
}
