/*
 * Deletes lube listings and loads a filtered, paged lube list for the bound view. DeleteLubeHcxy
 * composes handleResult and reports only that it succeeded, while GetLubeHcxy skips handleResult
 * and hands the view the whole ResultTwo wrapper. Both register their subscriptions in the
 * inherited mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter.serch;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchLubeFragmentPresenter extends BasePresenter<SerchLubeFragmentContract.View> implements SerchLubeFragmentContract.Presenter {
    @Override
    public void DeleteLubeHcxy(String Ids) {
        // Ids is forwarded as one string; combining several ids into it is left to the caller.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .DeleteLubeHcxy(Ids)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String result)
                            {
                                mView.DeleteLubeHcxySuccess();
                                super.onNext(result);
                            }
                        })
        );
    }

    @Override
    public void GetLubeHcxy(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId, boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String BrandId, String LubeViscosityId, String ApiGradeId, String Cubage, String Id, String UserId, String BaiduMapX, String BaiduMapY) {
        // All sixteen arguments are passed by position, so their order here must match
        // SerchService.GetLubeHcxy; swapping two String filters still compiles but sends the wrong
        // values.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.SerchService.class)
                        .GetLubeHcxy(NodeType,ResourcePlatform,SerialNumber,LoginUserId,IsPage,CurrentPage,PageSize,KeyWords,BrandId,LubeViscosityId,ApiGradeId,Cubage,Id,UserId,BaiduMapX,BaiduMapY)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .subscribeWith(new CustomSubscriber<ResultTwo<List<LuBe>>>(mView, false) {
                            @Override
                            public void onNext(ResultTwo<List<LuBe>> result)
                            {
                                // With no handleResult step the view receives the ResultTwo
                                // exactly as emitted and has to read the list out of it itself.
                                mView.GetLubeHcxySuccess(result);
                                super.onNext(result);
                            }
                        })
        );
    }
}
