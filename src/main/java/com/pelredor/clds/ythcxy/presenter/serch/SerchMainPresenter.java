/*
 * Loads the hot-search list for the search screen and passes it to the view, turning a response
 * that fails JSON parsing into a noData callback instead of the base error path.
 */
package com.pelredor.clds.ythcxy.presenter.serch;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainContract;
import com.pelredor.clds.ythcxy.model.HotData;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchMainPresenter extends BasePresenter<SerchMainContract.View> implements SerchMainContract.Presenter {

    //载入热搜信息
    @Override
    public void loadHotData(String SourceNum, String ResourcePlatform, boolean IsPage, String CurrentPage, String PageSize) {
        // The SourceNum argument is not forwarded; the literal "hcxy" is sent in its place, while
        // CurrentPage and PageSize travel as strings rather than ints.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.GetService.class)
                        .getHotSearch("hcxy",ResourcePlatform,IsPage,CurrentPage,PageSize)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<HotData>>(mView, false) {
                            @Override
                            public void onNext(List<HotData> result)
                            {
                                mView.loadHotDataSuccess(result);
                                super.onNext(result);
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                if (e instanceof JsonSyntaxException) {
                                    // noData receives the parse exception's message as its text;
                                    // every other error is left to the base subscriber.
                                    mView.noData(e.getMessage());
                                } else {
                                    super.onError(e);
                                }
                            }
                        })
        );
    }
}
