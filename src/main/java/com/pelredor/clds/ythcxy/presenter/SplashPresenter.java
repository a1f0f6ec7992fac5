/*
 * Asks GetService's getNumInfo for a node type and keywords and passes back a single NodeTypeInfo
 * to the view. The request goes through the scheduling and result transformers, and the subscriber
 * is kept in mCompositeDisposable.
 */
package com.pelredor.clds.ythcxy.presenter;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.SplashConstract;
import com.pelredor.clds.ythcxy.model.NodeTypeInfo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SplashPresenter extends BasePresenter<SplashConstract.View> implements SplashConstract.Presenter {

    @Override
    public void getNumInfo(String nodeType, String keyWords) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.GetService.class)
                        .getNumInfo(nodeType, keyWords)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<NodeTypeInfo>(mView, false) {

                            @Override
                            public void onNext(NodeTypeInfo result) {
                                // One object, not a list, goes to the view unchanged, and the view
                                // is called before the base subscriber's onNext.
                                mView.getNumInfoSuccess(result);
                                super.onNext(result);
                            }
                        }));
    }


}
