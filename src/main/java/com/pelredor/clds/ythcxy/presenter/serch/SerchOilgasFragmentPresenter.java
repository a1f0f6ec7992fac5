/*
 * Deletes oil and gas charging listings and loads a filtered, paged list of them for the bound
 * view. The delete path composes handleResult and only signals success. The list path omits it and
 * delivers the whole ResultTwo wrapper. Each subscription is registered in the inherited
 * mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.serch;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.serch.SerchOilgasFragmentContract;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchOilgasFragmentPresenter extends BasePresenter<SerchOilgasFragmentContract.View> implements SerchOilgasFragmentContract.Presenter {
    @Override
    public void DeleteOilGasCharging(String Ids) {
        // Ids is passed through unchanged as one string; the returned string is dropped and the
        // view only hears that the call succeeded.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .DeleteOilGasCharging(Ids)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String result)
                            {
                                mView.DeleteOilGasChargingSuccess();
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void GetOilGasCharging(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String CityId, String CountyId, String BrandId, String BusinessProduct, String Id, String UserId, String BaiduMapX, String BaiduMapY) {
        // Sixteen arguments go out by position, so reordering either this list or the
        // SerchService.GetOilGasCharging parameters silently mismatches the filters.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .GetOilGasCharging(NodeType,ResourcePlatform,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,KeyWords,CityId,CountyId,BrandId,BusinessProduct,Id,UserId,BaiduMapX,BaiduMapY)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .subscribeWith(new CustomSubscriber<ResultTwo<List<Oilgas>>>(mView, false) {
                            @Override
                            public void onNext(ResultTwo<List<Oilgas>> result)
                            {
                                // The view callback's name differs from the service method's, but
                                // it receives the same ResultTwo that was emitted, unwrapped by
                                // nothing.
                                mView.GetOilGasChargingHcxySuccess(result);
                                super.onNext(result);
                            }
                        })
        );
    }
}
