/*
 * Fetches four tyre lookup lists (lines, standards, types, brands) and submits a tyre listing as a
 * multipart upload, handing each result to the bound view. Every method builds a Retrofit service
 * from the inherited mRetrofit and applies the RxScheduler io-to-main transformer and then
 * handleResult. It then subscribes with a CustomSubscriber whose onNext calls the matching view
 * success method before delegating to super. Each subscription is registered in the inherited
 * mCompositeDisposable. The four lookup methods share no state besides these inherited fields, so
 * they can be called in any order and independently of PublicMaintain.
 */
package com.pelredor.clds.ythcxy.presenter.publicPresenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.model.TyreType;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TyrePublicPresenter extends BasePresenter<TyrePublicContract.View> implements TyrePublicContract.Presenter {
    @Override
    public void GetTyreLines() {
        // subscribeWith returns the subscriber itself, so that subscriber is the disposable kept
        // here, and the request is started by the subscribeWith call rather than by add.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                         .GetTyreLines()
                         .compose(RxScheduler.flowableTransformerIoToMain())
                         .compose(RxScheduler.handleResult())
                         .subscribeWith(new CustomSubscriber<List<TyreLine>>(mView, false) {
                             @Override
                             public void onNext(List<TyreLine> result)
                             {
                                 // The view gets the list before super.onNext runs, so anything
                                 // the base subscriber does on success happens after the view has
                                 // already been updated.
                                 mView.GetTyreLinesSuccess(result);
                                 super.onNext(result);
                             }
                         })
        );
    }

    @Override
    public void GetTyreStandard() {
        // Same pipeline as GetTyreLines; only the endpoint, the element type and the view callback
        // differ.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                         .GetTyreStandard()
                         .compose(RxScheduler.flowableTransformerIoToMain())
                         .compose(RxScheduler.handleResult())
                         .subscribeWith(new CustomSubscriber<List<TyreStandard>>(mView, false) {
                             @Override
                             public void onNext(List<TyreStandard> result)
                             {
                                 mView.GetTyreStandardSuccess(result);
                                 super.onNext(result);
                             }
                         })
        );
    }

    @Override
    public void GetTyreType() {
        // Same pipeline again, here for the tyre type list.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                         .GetTyreType()
                         .compose(RxScheduler.flowableTransformerIoToMain())
                         .compose(RxScheduler.handleResult())
                         .subscribeWith(new CustomSubscriber<List<TyreType>>(mView, false) {
                             @Override
                             public void onNext(List<TyreType> result)
                             {
                                 mView.GetTyreTypeSuccess(result);
                                 super.onNext(result);
                             }
                         })
        );
    }

    @Override
    public void GetTyreBrand() {
        // Same pipeline again, here for the brand list.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                         .GetTyreBrand()
                         .compose(RxScheduler.flowableTransformerIoToMain())
                         .compose(RxScheduler.handleResult())
                         .subscribeWith(new CustomSubscriber<List<TyreBrand>>(mView, false) {
                             @Override
                             public void onNext(List<TyreBrand> result)
                             {
                                 mView.GetTyreBrandSuccess(result);
                                 super.onNext(result);
                             }
                         })
        );
    }

    @Override
    public void PublicMaintain(String ProductName, String Price, String TyreStandardId, String BrandId, String TyreLinesId, String TyreTypeId, String UserId, String ProductDetails, String Id, String PriceUnit, List<MultipartBody.Part> parts)
    {
        //利用Map集合上传参数
        Map<String, RequestBody> map = new HashMap<>();
        // Each form field becomes a text/plain UTF-8 part keyed by its server name; OkHttp's
        // RequestBody.create reads the string's bytes, so every argument except Id must be
        // non-null or this throws before any request is made.
        map.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductName));
        map.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Price));
        map.put("TyreStandardId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), TyreStandardId));
        map.put("BrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BrandId));
        map.put("TyreLinesId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), TyreLinesId));
        map.put("TyreTypeId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), TyreTypeId));
        map.put("PriceUnit", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), PriceUnit));
        map.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // Id is the only optional field: when it is null the key is left out of the map entirely
        // rather than sent as an empty part.
        if (Id!=null){
            map.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        map.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        // The image parts and the field map go out in one multipart request; HashMap keeps no
        // fixed order, so the field order on the wire need not match the put order above.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.PublicService.class)
                        .SaveTyreHcxy(parts, map)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String result)
                            {
                                // The returned string is not passed on; the view only learns that
                                // the save succeeded.
                                mView.TyrePublicSuccess();
                                super.onNext(result);
                            }
                        })
        );
    }
}
