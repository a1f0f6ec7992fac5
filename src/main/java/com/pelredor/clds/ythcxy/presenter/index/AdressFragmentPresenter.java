/*
 * Fetches auto-repair map results for one search and passes the returned list to the view. The
 * Retrofit call goes through the two RxScheduler transformers and is subscribed with a
 * CustomSubscriber. The resulting subscription is added to mCompositeDisposable, which comes from
 * BasePresenter.
 */
package com.pelredor.clds.ythcxy.presenter.index;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.index.AdressFragmentContract;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class AdressFragmentPresenter extends BasePresenter<AdressFragmentContract.View> implements AdressFragmentContract.Presenter {

    /**
     * All eleven string arguments go to Apis.MainMap.GetAutoRepairByMap unchanged and in the same
     * order, so any reordering must match that interface.
     */
    @Override
    public void GetAutoRepairByMap(String NodeType, String ResourcePlatform, String BaiduMapX, String BaiduMapY, String KeyWords, String CarBrand, String LoadWeight, String RepairLevel, String Rapst, String CityId, String CountyId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MainMap.class)
                .GetAutoRepairByMap(NodeType, ResourcePlatform, BaiduMapX, BaiduMapY, KeyWords, CarBrand, LoadWeight, RepairLevel, Rapst, CityId, CountyId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Tain>>(mView, false) {
                    @Override
                    public void onNext(List<Tain> searchList) {
                        // The view gets the list before super.onNext runs the subscriber's own
                        // handling.
                        mView.GetAutoRepairByMapSuccess(searchList);
                        super.onNext(searchList);
                    }
                }));
    }
}
