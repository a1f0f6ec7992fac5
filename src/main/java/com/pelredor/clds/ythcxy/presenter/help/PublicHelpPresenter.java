/*
 * Publishes a help request and loads a page of the user's cars. Both calls run a HelpService
 * request from the shared Retrofit instance through the two RxScheduler transformers and report to
 * the view via a CustomSubscriber registered in the shared composite.
 */
package com.pelredor.clds.ythcxy.presenter.help;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.help.PublishHelpContract;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class PublicHelpPresenter extends BasePresenter<PublishHelpContract.View> implements PublishHelpContract.Presenter {
    @Override
    public void PublishHelp(String UserId, String CarId, String FailureCause, String Describe, String MapX, String MapY) {
        // The public method PublishHelp maps to the service call SaveRescueHcxy. Map coordinates
        // travel as strings, unchecked, in the order MapX, MapY.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .SaveRescueHcxy(UserId, CarId, FailureCause, Describe, MapX, MapY)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        // The reply string is dropped, and the view only learns the publish
                        // succeeded.
                        mView.PublishHelpSuccess();
                        super.onNext(result);
                    }


                }));

    }

    @Override
    public void GetMyCarInfo(String UserId, boolean IsPage, String CurrentPage, String PageSize, String Id) {
        // Unlike the rescue lists, paging here is ordered CurrentPage then PageSize, followed by
        // Id.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .GetMyCarInfo(UserId, IsPage, CurrentPage, PageSize, Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<MyCar>>(mView, false) {
                    @Override
                    public void onNext(List<MyCar> result) {
                        // The car list goes to the view as received, and then to the base
                        // subscriber.
                        mView.GetMyCarInfoSuccess(result);
                        super.onNext(result);
                    }


                }));
    }

}
