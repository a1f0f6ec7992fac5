/*
 * Loads the fuel brand list from ZiDianService and submits a fuel listing with images to
 * SaveOilGasCharging in PublicService. OilgasPublic packs its text arguments into a map of
 * text/plain UTF-8 request bodies and sends it with the image parts. Success reaches the view
 * through OilgasPublicSuccess without the response being read. Both subscriptions join
 * mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.publicPresenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OilgasPublicPresenter extends BasePresenter<PublicOilgasContract.View> implements PublicOilgasContract.Presenter {

    @Override
    public void GetOilBrand() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetOilBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<OilBrand>>(mView, false) {
                    @Override
                    public void onNext(List<OilBrand> result) {
                        // The brand list is handed to the view before super.onNext handles it.
                        mView.GetOilBrandSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    /**
     * Eight fields are always sent, and Id is added only when it is non-null. With Id "7" the map
     * has nine entries; with Id null it has eight.
     */
    @Override
    public void OilgasPublic(String ProductName, String Price, String BusinessProduct, String BrandId, String Activity, String UserId, String Id, String ProductDetails, String unitId, List<MultipartBody.Part> parts) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductName));
        map.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Price));
        map.put("BusinessProduct", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BusinessProduct));
        map.put("BrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BrandId));
        map.put("Activity", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Activity));
        // The unitId argument is sent under the key PriceUnit. Renaming the parameter does not
        // change the field name in the request; only this key string does.
        map.put("PriceUnit", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), unitId));
        map.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // A null Id leaves the key out entirely instead of sending an empty body, while the other
        // Strings are passed to RequestBody.create unchecked.
        if (Id != null) {
            map.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        map.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        mCompositeDisposable.add(mRetrofit.create(Apis.PublicService.class)
                .SaveOilGasCharging(parts, map)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.OilgasPublicSuccess();
                        super.onNext(result);
                    }


                }));
    }
}
