/*
 * Declares a paged fetch of a merchant's call history and a delete of one entry by id. In the
 * fetch, PageSize comes before CurrentPage, the reverse of the collection contracts, so arguments
 * must be passed in this order.
 */
package com.pelredor.clds.ythcxy.constract.help;

import com.pelredor.clds.ythcxy.model.RescueInforHis;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * A merchant's call history of rescue requests.
 */
public class GetRescueHcxyHistoryContract {

    public interface View extends BaseView {
        void GetRescueHcxyHistorySuccess(List<RescueInforHis> data);
        void DelRescueHcxyHistorySuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetRescueHcxyHistory(String UserId, String Id, boolean IsPage, String PageSize, String CurrentPage);
        void DelRescueHcxyHistory(String Id);
    }
}
