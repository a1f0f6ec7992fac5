/*
 * Declares publishing a rescue request with car id, failure cause, description and map
 * coordinates, and a paged fetch of the user's cars for choosing one. In that fetch CurrentPage
 * comes before PageSize.
 */
package com.pelredor.clds.ythcxy.constract.help;

import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Publishing a rescue request for one of the owner's cars.
 */
public class PublishHelpContract {

    public interface View extends BaseView {
        void PublishHelpSuccess();
        void GetMyCarInfoSuccess(List<MyCar> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void PublishHelp(String UserId, String CarId, String FailureCause, String Describe, String MapX, String MapY);
        void GetMyCarInfo(String UserId, boolean IsPage, String CurrentPage, String PageSize, String Id);
    }
}
