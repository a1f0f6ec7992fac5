/*
 * Loads the opening advertisements for a source number and platform and hands the list to the
 * view. The request goes to GetAdvertisementOpen on GetService and through the scheduling and
 * result transformers. A subscriber registered in mCompositeDisposable then forwards the list in
 * onNext.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.GetAdvertisementOpenConstract;
import com.pelredor.clds.ythcxy.model.GetAdvertisement;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetAdvertisementOpenPresenter extends BasePresenter<GetAdvertisementOpenConstract.View> implements GetAdvertisementOpenConstract.Presenter {

    @Override
    public void GetAdvertisementOpenConstract(String SourceNum, String ResourcePlatform) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.GetService.class)
                        .GetAdvertisementOpen(SourceNum,ResourcePlatform)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<GetAdvertisement>>(mView, false) {

                            @Override
                            public void onNext(List<GetAdvertisement> result) {
                                // The list is forwarded as received, without filtering or sorting,
                                // so an empty list reaches the view like any other; the view call
                                // comes before super.onNext.
                                mView.GetAdvertisementOpenConstractSuccess(result);
                                super.onNext(result);
                            }
                        }));
    }
}
