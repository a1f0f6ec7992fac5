/*
 * Deletes tyre listings and loads a filtered, paged tyre list for the bound view. DeleteTyreHcxy
 * composes handleResult and reports only success. GetTyreHcxy leaves it out so the view gets the
 * full ResultTwo wrapper. Both subscriptions are held in the inherited mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.serch;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.serch.SerchTyreFragmentContract;
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchTyreFragmentPresenter extends BasePresenter<SerchTyreFragmentContract.View> implements SerchTyreFragmentContract.Presenter {
    @Override
    public void DeleteTyreHcxy(String Ids) {
        // Ids is sent as one string; this presenter does not split or check it.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .DeleteTyreHcxy(Ids)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String result)
                            {
                                mView.DeleteTyreHcxySuccess();
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void GetTyreHcxy(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String TyreStandardId, String BrandId, String TyreLinesId, String TyreTypeId, String Id, String UserId, String BaiduMapX, String BaiduMapY) {
        // The tyre standard, brand, line and type ids here are forwarded by position with twelve
        // other arguments, so the order must match SerchService.GetTyreHcxy.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .GetTyreHcxy(NodeType,ResourcePlatform,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,KeyWords,TyreStandardId,BrandId,TyreLinesId,TyreTypeId,Id,UserId,BaiduMapX,BaiduMapY)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .subscribeWith(new CustomSubscriber<ResultTwo<List<Tyre>>>(mView, false) {
                            @Override
                            public void onNext(ResultTwo<List<Tyre>> result)
                            {
                                // No handleResult step runs, so the view receives the ResultTwo as
                                // emitted and must read the tyre list from it.
                                mView.GetTyreHcxySuccess(result);
                                super.onNext(result);
                            }
                        })
        );
    }
}
