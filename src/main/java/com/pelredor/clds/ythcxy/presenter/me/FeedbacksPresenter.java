/*
 * Submits user feedback and loads earlier feedback through Apis.MeService, with the same four
 * identifying values for both. A save only triggers SaveFeedbackSuccess. A load passes its list to
 * GetFeedbackSuccess. Each subscription is added to mCompositeDisposable. Only the load replaces
 * the default error path.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.FeedbacksContract;
import com.pelredor.clds.ythcxy.model.Feedbacks;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;
import java.util.List;

public class FeedbacksPresenter extends BasePresenter<FeedbacksContract.View> implements FeedbacksContract.Presenter {
    /**
     * Description, Reply and ReplyDescription follow the four identifying values in the call to
     * SaveFeedBack.
     */
    @Override
    public void SaveFeedback(String UserId, String SourceNum, String NodeType, String ResourcePlatform, String Description, String Reply, String ReplyDescription) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .SaveFeedBack(UserId, SourceNum, NodeType, ResourcePlatform, Description, Reply, ReplyDescription)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.SaveFeedbackSuccess();
                        super.onNext(result);
                    }
                }));
    }

    /**
     * The same UserId, SourceNum, NodeType and ResourcePlatform order as in SaveFeedback is used
     * for GetFeedBack.
     */
    @Override
    public void GetFeedback(String UserId, String SourceNum, String NodeType, String ResourcePlatform) {
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .GetFeedBack(UserId, SourceNum, NodeType, ResourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Feedbacks>>(mView, false) {
                    @Override
                    public void onNext(List<Feedbacks> result) {
                        mView.GetFeedbackSuccess(result);
                        super.onNext(result);
                    }
                    // Treats a response Gson cannot parse, or a host that cannot be resolved, as
                    // the end of the data through loadNoMoreData. Other errors go to
                    // CustomSubscriber.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else if (e instanceof UnknownHostException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(e);
                        } // end else
                    } // end onError
                }));
    }

}
