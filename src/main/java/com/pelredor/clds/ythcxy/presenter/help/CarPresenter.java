/*
 * Loads three lookup lists for a car form and saves a car for a user. Each of the four requests
 * takes the same route: a proxy from the shared Retrofit instance, the two RxScheduler
 * transformers, a CustomSubscriber that calls the matching view method, and registration in the
 * shared composite. The three list loads are independent and may finish in any order, so the view
 * must not assume one arrives before another.
 */
package com.pelredor.clds.ythcxy.presenter.help;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.help.CarContract;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetCarLong;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {

    @Override
    public void GetCarBrand() {

        // The brand list comes from the same lookup service as the load and length lists.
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
    public void GetCarModel() {
        // Despite the method name, this requests GetLoad and reports through GetLoadSuccess with a
        // list of Load.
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

    @Override
    public void GetCarLong() {
        // Returns the car length options; the view gets them through GetCarLongSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class)
                .GetCarLong()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<GetCarLong>>(mView, false) {
                    @Override
                    public void onNext(List<GetCarLong> result) {
                        mView.GetCarLongSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

    @Override
    public void AddCarHcxy(String UserId, String CarPlateNumber, String CarBrandId, String CarLongId, String LoadWeightId, String Id, String CarId) {

        // All seven strings go to the service in this exact order, with no checks, so swapping two
        // ids silently sends wrong data.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .AddCarHcxy(UserId, CarPlateNumber, CarBrandId, CarLongId, LoadWeightId, Id, CarId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The reply string is dropped; the view is only told the save succeeded.
                        mView.AddCarHcxySuccess();
                        super.onNext(result);
                    }


                }));

    }


}
