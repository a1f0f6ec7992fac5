/*
 * Deletes repair listings and loads a filtered, paged repair list for the bound view. The delete
 * call composes handleResult and tells the view only that it succeeded. The list call skips that
 * step and passes the raw ResultTwo wrapper through. Both subscriptions are kept in the inherited
 * mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.serch;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchMainTainFragmentPresenter extends BasePresenter<SerchMainTainFragmentContract.View> implements SerchMainTainFragmentContract.Presenter {
    @Override
    public void DeleteAutoRepair(String Ids) {
        // Ids goes to the service as a single string; the view callback carries no data, only the
        // fact that the delete returned.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .DeleteAutoRepair(Ids)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String result)
                            {
                                mView.DeleteAutoRepairSuccess();
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void GetAutoRepair(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String CarBrand, String LoadWeight, String RepairLevel, String Rapst, String CityId, String CountyId, String Id, String UserId, String BaiduMapX, String BaiduMapY) {
        // Eighteen arguments are forwarded by position, including city, county and map
        // coordinates, so their order must stay in step with SerchService.GetAutoRepair.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .GetAutoRepair(NodeType,ResourcePlatform,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,KeyWords,CarBrand,LoadWeight,RepairLevel,Rapst,CityId,CountyId,Id,UserId,BaiduMapX,BaiduMapY)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .subscribeWith(new CustomSubscriber<ResultTwo<List<Tain>>>(mView, false) {
                            @Override
                            public void onNext(ResultTwo<List<Tain>> result)
                            {
                                // The view gets the wrapper unprocessed because handleResult is
                                // not in this chain, so any status check on it happens in the
                                // view.
                                mView.GetAutoRepairSuccess(result);
                                super.onNext(result);
                            }
                        })
        );
    }
}
