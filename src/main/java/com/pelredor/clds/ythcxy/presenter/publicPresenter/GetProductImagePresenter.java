/*
 * Loads the image list for one item, identified by Id and SourceType, through SerchService and
 * passes it to the bound view.
 */
package com.pelredor.clds.ythcxy.presenter.publicPresenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.ythcxy.model.ProductImage;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetProductImagePresenter extends BasePresenter<GetProductImageContract.View> implements GetProductImageContract.Presenter {

    @Override
    public void GetProductImage(String Id, String SourceType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class)
                .GetProductImage(Id, SourceType)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<ProductImage>>(mView, false) {
                    @Override
                    public void onNext(List<ProductImage> result) {
                        // GetProductImageSuccess declares the checked
                        // UnsupportedEncodingException, so the call has to be wrapped. The
                        // exception is only printed, and super.onNext still runs afterwards. The
                        // base subscriber therefore receives the list whether or not the view
                        // threw.
                        try {
                            mView.GetProductImageSuccess(result);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        super.onNext(result);
                    }


                }));
    }
}
