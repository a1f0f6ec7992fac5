/*
 * Loads the lubricant lookup lists (brands, viscosities and API grades) from ZiDianService, and
 * submits a lubricant listing with images through PublicService. The three lookups share no state,
 * can be called in any order, and each delivers its list to its own view callback. PublicLube
 * packs its text arguments into a map of plain-text request bodies and sends it with the image
 * parts to SaveLubeHcxy. Every subscription is added to mCompositeDisposable inherited from
 * BasePresenter.
 */
package com.pelredor.clds.ythcxy.presenter.publicPresenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.LubeViscosity;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LubePublicPresenter extends BasePresenter<PublicLubeContract.View> implements PublicLubeContract.Presenter {

    /**
     * Takes no arguments. The List<LubeBrand> type fixed on the subscriber is what handleResult
     * must produce from the response.
     */
    @Override
    public void GetLubeBrand() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetLubeBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<LubeBrand>>(mView, false) {
                    @Override
                    public void onNext(List<LubeBrand> result) {
                        mView.GetLubeBrandSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void GetLubeViscosity() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetLubeViscosity()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<LubeViscosity>>(mView, false) {
                    @Override
                    public void onNext(List<LubeViscosity> result) {
                        mView.GetLubeViscositySuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void GetApiGrade() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetApiGrade()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<ApiGrade>>(mView, false) {
                    @Override
                    public void onNext(List<ApiGrade> result) {
                        mView.GetApiGradeSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    /**
     * Nine fields always become text/plain UTF-8 bodies under fixed key names, and Id is added
     * only when it is non-null. The parts list carries the files unchanged. Every String other
     * than Id goes straight to RequestBody.create with no null check.
     */
    @Override
    public void PublicLube(String ProductName, String Price, String LubeViscosityId, String BrandId, String  ApiGradeId, String UsePosition, String Cubage, String UserId, String Id, String ProductDetails, List<MultipartBody.Part> parts) {
        // A HashMap keeps no insertion order, so the map gives the fields no order; each field is
        // identified only by its key.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductName));
        map.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Price));
        map.put("LubeViscosityId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), LubeViscosityId));
        map.put("BrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BrandId));
        map.put("ApiGradeId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ApiGradeId));
        map.put("UsePosition", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UsePosition));
        map.put("Cubage", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Cubage));
        map.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // With Id "42" the map holds ten entries; with Id null it holds nine, and the request
        // carries no Id field at all rather than an empty one.
        if (Id != null) {
            map.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        map.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        mCompositeDisposable.add(mRetrofit.create(Apis.PublicService.class)
                .SaveLubeHcxy(parts, map)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // PublicLubeSuccess takes no data, so the response string from
                        // SaveLubeHcxy is read only by super.onNext.
                        mView.PublicLubeSuccess();
                        super.onNext(result);
                    }


                }));
    }
}
