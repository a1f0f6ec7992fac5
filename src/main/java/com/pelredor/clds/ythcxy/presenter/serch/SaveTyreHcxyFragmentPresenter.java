/*
 * Loads image lists for product, lube and oil/gas pages plus the top banner adverts for a search
 * fragment, passing each list to the view. The three image methods send the same AreaManagement
 * request built from the caller's SourceType and ResourcePlatform, so only the arguments and the
 * receiving view callback tell them apart. loadTopImage uses GetService instead and is the only
 * method that overrides onError. Each call is independent, registers its subscription in the
 * inherited mCompositeDisposable, and calls the view before the base subscriber's onNext.
 */
package com.pelredor.clds.ythcxy.presenter.serch;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.serch.SaveTyreHcxyFragmentContract;
import com.pelredor.clds.ythcxy.model.HomeTopImages;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SaveTyreHcxyFragmentPresenter extends BasePresenter<SaveTyreHcxyFragmentContract.View> implements SaveTyreHcxyFragmentContract.Presenter {
    @Override
    public void GetProductImage(String SourceType, String ResourcePlatform) {
        // The io-to-main transformer is composed before handleResult, and the subscriber is added
        // to mCompositeDisposable as soon as it is subscribed.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .AreaManagement(SourceType,ResourcePlatform)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                            @Override
                            public void onNext(List<Image> result)
                            {
                                mView.GetProductImageSuccess(result);
                                super.onNext(result);
                            }
                        })
        );

    }

    @Override
    public void GetLubeImage(String SourceType, String ResourcePlatform) {
        // Identical request to GetProductImage; given the same SourceType and ResourcePlatform
        // both send the same call and differ only in which view method receives the list.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .AreaManagement(SourceType,ResourcePlatform)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                            @Override
                            public void onNext(List<Image> result)
                            {
                                mView.GetLeubProductImageSuccess(result);
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void GetOilgasImage(String SourceType, String ResourcePlatform) {
        // Again the same AreaManagement request, delivered to the oil/gas image callback.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .AreaManagement(SourceType,ResourcePlatform)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<Image>>(mView, false) {
                            @Override
                            public void onNext(List<Image> result)
                            {
                                mView.GetGetOilgasImageSuccess(result);
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void loadTopImage(String SourceNum, String ResourcePlatform) {
        // Banner images are keyed by SourceNum through getTurnadvertisement rather than by
        // SourceType through AreaManagement.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.GetService.class)
                        .getTurnadvertisement(SourceNum,ResourcePlatform)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<HomeTopImages>>(mView, false) {
                            @Override
                            public void onNext(List<HomeTopImages> result)
                            {
                                mView.loadTopImageSuccess(result);
                                super.onNext(result);
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                // Any other error goes to the base subscriber and loadTopImageFail
                                // is not called for it, so the view cannot rely on that callback
                                // for every failure.
                                if (e instanceof JsonSyntaxException){//解析失败时按加载失败处理
                                    mView.loadTopImageFail();
                                }else {
                                    super.onError(e);
                                }
                            }
                        })
        );
    }

}
