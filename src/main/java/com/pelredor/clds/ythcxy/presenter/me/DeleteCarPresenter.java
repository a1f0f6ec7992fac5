/*
 * Sends one delete request for cars through Apis.HelpService and tells the view when the server
 * returns a successful result. The subscription is kept in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.DeleteCarContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class DeleteCarPresenter extends BasePresenter<DeleteCarContract.View> implements DeleteCarContract.Presenter {
    /**
     * Ids is passed to DeleteCarHcxy as a single string, unchanged. The string result is not
     * passed to DeleteCarSuccess.
     */
    @Override
    public void DeleteCarHcxy(String Ids) {
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .DeleteCarHcxy(Ids)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.DeleteCarSuccess();
                        super.onNext(result);
                    }
                }));
    }

}
