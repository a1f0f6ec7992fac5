/*
 * Fetches the tyre standard list from ZiDianService with no arguments. The request passes through
 * the scheduling and result transformers, and a subscriber kept in mCompositeDisposable hands the
 * list to the view.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.GetTyreStandard;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetTyreStandardPresenter extends BasePresenter<GetTyreStandard.View> implements GetTyreStandard.Presenter {

    @Override
    public void GetTyreStandard() {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                        .GetTyreStandard()
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<TyreStandard>>(mView, false) {

                            @Override
                            public void onNext(List<TyreStandard> result) {
                                // The list goes to the view in the order received, and nothing
                                // here sorts or filters it. An empty list is delivered as is,
                                // before super.onNext runs.
                                mView.GetTyreStandardSuccess(result);
                                super.onNext(result);
                            }
                        }));
    }
}
