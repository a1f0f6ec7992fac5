/*
 * Loads the repair-form lookup lists (car brands, repair service types and loads) from
 * ZiDianService, and submits a repair listing with images through SaveAutoRepair in PublicService.
 * The lookups share no state, and each fills its own view callback. PublicMaintain turns its
 * arguments into a map of text/plain UTF-8 request bodies and sends it with the image parts. It
 * reports success to the view without reading the response. All subscriptions join
 * mCompositeDisposable from BasePresenter.
 */
package com.pelredor.clds.ythcxy.presenter.publicPresenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaintainPublicPresenter extends BasePresenter<MaintainPublicContract.View> implements MaintainPublicContract.Presenter {

    @Override
    public void GetCarBrand() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetCarBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CarBrand>>(mView, false) {
                    @Override
                    public void onNext(List<CarBrand> result) {
                        mView.GetCarBrandSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void GetRepairAutoPartServiceType() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetRepairAutoPartServiceType()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<GetRepairAutoPartServiceType>>(mView, false) {
                    @Override
                    public void onNext(List<GetRepairAutoPartServiceType> result) {
                        mView.GetRepairAutoPartServiceTypeSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void GetLoad() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetLoad()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Load>>(mView, false) {
                    @Override
                    public void onNext(List<Load> result) {
                        mView.GetLoadSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    /**
     * The map always gets nine entries: CarBrand, LoadWeight, IsCome, RepairLevel, CompanyPeople,
     * IsTrailer, Rapst, UserId and ProductDetails. Id is added as a tenth entry only when it is
     * non-null. The two booleans are turned into text before they are stored.
     */
    @Override
    public void PublicMaintain(String CarBrand,String LoadWeight,boolean IsCome,String RepairLevel,String CompanyPeople,boolean IsTrailer,String Rapst,String ProId,String CityId,String CountyId,String UserId,String Id,String ProductDetails,List<MultipartBody.Part> parts) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("CarBrand", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), CarBrand));
        map.put("LoadWeight", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), LoadWeight));
        // A boolean is written as the literal text "true" or "false", not as 1 or 0. For example,
        // IsCome false yields a body containing the word false.
        if (IsCome) {
            map.put("IsCome", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "true"));
        } else {
            map.put("IsCome", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "false"));
        }
        map.put("RepairLevel", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), RepairLevel));
        map.put("CompanyPeople", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), CompanyPeople));
        // IsTrailer follows the same rule as IsCome and gets its own "true" or "false" body.
        if (IsTrailer) {
            map.put("IsTrailer", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "true"));
        } else {
            map.put("IsTrailer", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "false"));
        }
        map.put("Rapst", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Rapst));
       // A null Id leaves the key out of the map rather than sending an empty value, so the
       // request has nine fields instead of ten.
       if (Id != null) {
            map.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        // UserId and ProductDetails, like the other String fields, reach RequestBody.create with
        // no null check, unlike Id.
        map.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        map.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        // parts and map are passed to SaveAutoRepair in that argument order, files first and text
        // fields second.
        mCompositeDisposable.add(mRetrofit.create(Apis.PublicService.class)
                .SaveAutoRepair(parts, map)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // PublicMaintainSuccess carries nothing; the response string reaches only
                        // super.onNext.
                        mView.PublicMaintainSuccess();
                        super.onNext(result);
                    }


                }));
    }
}
