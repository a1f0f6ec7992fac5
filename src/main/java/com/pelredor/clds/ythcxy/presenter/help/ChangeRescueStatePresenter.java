/*
 * Changes the state of one or more rescue records and deletes rescue records, both selected by an
 * Ids string. Each request builds a HelpService proxy from the shared Retrofit instance, applies
 * the two RxScheduler transformers, and reports the server's reply string to the view through a
 * CustomSubscriber kept in the shared composite.
 */
package com.pelredor.clds.ythcxy.presenter.help;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class ChangeRescueStatePresenter extends BasePresenter<ChangeRescueStateContract.View> implements ChangeRescueStateContract.Presenter {
    @Override
    public void ChangeMyRescueHcxyState(String Ids, String State) {
        // Ids and State are passed through as given; any formatting of several ids into one string
        // is the caller's job.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .ChangeMyRescueHcxyState(Ids, State)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String changerescueList) {
                        // The view gets the reply text, then the base subscriber's onNext runs.
                        mView.ChangeRescueStateSuccess(changerescueList);
                        super.onNext(changerescueList);
                    }


                }));
    }

    @Override
    public void DeleteRescueHcxy(String Ids) {

        // Deletion uses the same Ids string form as the state change, and its reply is also handed
        // to the view.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .DeleteRescueHcxy(Ids)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String deleterescueList) {
                        mView.DeleteRescueSuccess(deleterescueList);
                        super.onNext(deleterescueList);
                    }


                }));
    }
}
