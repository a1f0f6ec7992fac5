/*
 * Drives the city picker through four independent requests: the full area list, a keyword search,
 * hot cities, and saving a chosen business area. Each result is delivered to its own view
 * callback. Each method builds a fresh Retrofit service, composes the two RxScheduler
 * transformers, and adds the CustomSubscriber returned by subscribeWith to mCompositeDisposable.
 * The calls share no state here, so they can run in any order or overlap. Only the search replaces
 * the default error path.
 */
package com.pelredor.clds.ythcxy.presenter.index;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.index.SelectCityContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.HotCity;
import com.pelredor.clds.ythcxy.model.SearchCity;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;
import java.util.List;

public class SelectCityPresenter extends BasePresenter<SelectCityContract.View> implements SelectCityContract.Presenter {
    /**
     * Takes no arguments; the area list comes entirely from Apis.CityService and is passed to
     * GetCitySuccess as received.
     */
    @Override
    public void GetAreaInfoList() {
        mCompositeDisposable.add(mRetrofit.create(Apis.CityService.class)
                .GetAreaInfoList()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Address>>(mView, false) {
                    @Override
                    public void onNext(List<Address> result) {
                        mView.GetCitySuccess(result);
                        super.onNext(result);
                    }
                }));
    }

    /**
     * Unlike the other three methods, the search uses Apis.GetService, not CityService. The
     * keyword is forwarded as given, with no check here for null or empty text.
     */
    @Override
    public void SerchCity(String keyWord) {
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class)
                .getSearchAreaInfoList(keyWord)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<SearchCity>>(mView, false) {
                    @Override
                    public void onNext(List<SearchCity> result) {
                        mView.SerchCitySuccess(result);
                        super.onNext(result);
                    }

                    // Two failures end the search quietly through loadNoMoreData: a Gson parse
                    // failure of the response and an unresolvable host. Every other error falls
                    // through to CustomSubscriber's own onError.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else if (e instanceof UnknownHostException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(e);
                        } // end else
                    } // end onError
                }));  // end CustomSubscriber and subscribeWith
    }

    /**
     * The four identifiers go to CityService.AddBusinessArea in the same order.
     */
    @Override
    public void AddBusinessArea(String resourcePlatform, String UserId, String ProId, String CityId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.CityService.class)
                .AddBusinessArea(resourcePlatform, UserId, ProId, CityId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The server's string result is not passed on; the view is only told that
                        // the save succeeded.
                        mView.AddBusinessAreaSuccess();
                        super.onNext(result);
                    }
                }));
    }

    /**
     * Loads the hot-city list through CityService and hands it to GetHotSuccess unchanged.
     */
    @Override
    public void GetHotCity() {
        mCompositeDisposable.add(mRetrofit.create(Apis.CityService.class)
                .GetHotCity()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<HotCity>>(mView, false) {
                    @Override
                    public void onNext(List<HotCity> result) {
                        mView.GetHotSuccess(result);
                        super.onNext(result);
                    }
                }));
    }
}
