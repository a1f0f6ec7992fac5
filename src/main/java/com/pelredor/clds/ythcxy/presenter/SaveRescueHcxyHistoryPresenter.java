/*
 * Sends a user id and an entry id to HelpService's SaveRescueHcxyHistory endpoint and tells the
 * view when a response arrives. The request is composed like the other presenters' calls and is
 * tracked in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SaveRescueHcxyHistoryPresenter extends BasePresenter<SaveRescueHcxyHistoryConstract.View> implements SaveRescueHcxyHistoryConstract.Presenter {

    @Override
    public void SaveRescueHcxyHistory(String UserId, String Id) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .SaveRescueHcxyHistory(UserId,Id)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {

                            @Override
                            public void onNext(String result) {
                                // The string result is dropped, and the view gets a call with no
                                // data before super.onNext runs.
                                mView.SaveRescueHcxyHistorySuccess();
                                super.onNext(result);
                            }
                        }));
    }
}
