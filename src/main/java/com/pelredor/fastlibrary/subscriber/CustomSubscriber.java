package com.pelredor.fastlibrary.subscriber;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.compose.RxScheduler;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Reports a request's failures to its view: a server's refusal as onErrorInfo, anything else as
 * onError. With showProgress the view's progress is shown until the request ends.
 */
public class CustomSubscriber<T> extends ResourceSubscriber<T> {

    private final BaseView mView;
    private final boolean showProgress;

    public CustomSubscriber(BaseView view, boolean showProgress) {
        this.mView = view;
        this.showProgress = showProgress;
    }

    @Override
    protected void onStart() {
        if (showProgress && mView != null) {
            mView.showProgress();
        }
        super.onStart();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null) {
            return;
        }
        if (showProgress) {
            mView.hideProgress();
        }
        if (e instanceof RxScheduler.ServerException) {
            mView.onErrorInfo(e.getMessage(), ((RxScheduler.ServerException) e).code);
        } else {
            mView.onError("网络连接失败");
        }
    }

    @Override
    public void onComplete() {
        if (showProgress && mView != null) {
            mView.hideProgress();
        }
    }
}
