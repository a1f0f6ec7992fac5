package com.pelredor.clds.ythcxy.constract;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Records that a merchant called about a rescue request.
 */
public class SaveRescueHcxyHistoryConstract {

    public interface View extends BaseView {
        void SaveRescueHcxyHistorySuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void SaveRescueHcxyHistory(String UserId, String Id);
    }
}
