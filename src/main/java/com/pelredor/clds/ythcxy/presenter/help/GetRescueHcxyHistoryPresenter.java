/*
 * Loads a page of rescue history for a user and deletes one history record by id. Both calls use
 * the shared Retrofit instance, the two RxScheduler transformers in order, and a CustomSubscriber
 * added to the shared composite so disposing it cancels the request.
 */
package com.pelredor.clds.ythcxy.presenter.help;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.help.GetRescueHcxyHistoryContract;
import com.pelredor.clds.ythcxy.model.RescueInforHis;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetRescueHcxyHistoryPresenter extends BasePresenter<GetRescueHcxyHistoryContract.View> implements GetRescueHcxyHistoryContract.Presenter {

    @Override
    public void GetRescueHcxyHistory(String UserId, String Id, boolean IsPage, String PageSize, String CurrentPage) {

        // Argument order is UserId, Id, IsPage, PageSize, CurrentPage, with PageSize before
        // CurrentPage. Passing the page number in the fourth slot would request the wrong page
        // size.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .GetRescueHcxyHistory(UserId, Id, IsPage, PageSize, CurrentPage)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<RescueInforHis>>(mView, false) {
                    @Override
                    public void onNext(List<RescueInforHis> changerescueList) {
                        // The history list reaches the view unchanged before the base subscriber
                        // handles it.
                        mView.GetRescueHcxyHistorySuccess(changerescueList);
                        super.onNext(changerescueList);
                    }


                }));

    }

    @Override
    public void DelRescueHcxyHistory(String Id) {

        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .DelRescueHcxyHistory(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String changerescueList) {
                        // The reply string is discarded; the view only hears that the delete
                        // succeeded, and it must reload or edit its own list.
                        mView.DelRescueHcxyHistorySuccess();
                        super.onNext(changerescueList);
                    }


                }));
    }
}
