/*
 * Declares a paged fetch of a user's own rescue requests as RescueInfor items. PageSize comes
 * before CurrentPage here, unlike the collection and car contracts.
 */
package com.pelredor.clds.ythcxy.constract.help;

import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * A car owner's own rescue requests.
 */
public class GetRescueInforContract {

    public interface View extends BaseView {
        void GetRescueInforSuccess(List<RescueInfor> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void GetMyRescueHcxy(String UserId, String Id, boolean IsPage, String PageSize, String CurrentPage);
    }
}
