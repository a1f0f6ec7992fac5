/*
 * Loads a user's company album and deletes single images from it through Apis.Informain. The
 * loaded list is given to GetPhotoSuccess. A delete only triggers DelectPhotoSuccess, and nothing
 * here reloads the album afterwards. Both subscriptions are added to mCompositeDisposable. Only
 * the album load overrides error handling.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.CompanyPhotoContract;
import com.pelredor.clds.ythcxy.model.CompanyImage;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;
import java.util.List;

public class CompanyPhotoPresenter extends BasePresenter<CompanyPhotoContract.View> implements CompanyPhotoContract.Presenter {
    @Override
    public void CompanyAlbum(String UserId) {
        // Only UserId comes from the caller; the other three arguments are fixed as false, null
        // and null on every call.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .CompanyAlbum(false, null, null, UserId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CompanyImage>>(mView, false) {
                    @Override
                    public void onNext(List<CompanyImage> result) {
                        mView.GetPhotoSuccess(result);
                        super.onNext(result);
                    }
                    // A Gson parse failure or an unresolvable host is reported as loadNoMoreData
                    // rather than as an error. Anything else is left to CustomSubscriber.onError.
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

    @Override
    public void DelectCompanyAlbum(String Id) {
        // The delete call takes the image's Id only; it is sent as the Id field.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .delCompanyAlbum(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    // The server's string is ignored; only the success callback reaches the view.
                    @Override
                    public void onNext(String result) {
                        mView.DelectPhotoSuccess();
                        super.onNext(result);
                    }
                }));
    }
}
