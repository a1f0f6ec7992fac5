/*
 * Declares two requests on rescue records addressed by one Ids string, a state change and a
 * delete. Each answers through its own view callback carrying a result string.
 */
package com.pelredor.clds.ythcxy.constract.help;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * A car owner's rescue requests: state "1" published, "2" finished, "3" revoked; delete.
 */
public class ChangeRescueStateContract {

    public interface View extends BaseView {
        void ChangeRescueStateSuccess(String result);
        void DeleteRescueSuccess(String result);
    }

    public interface Presenter extends RxPresenter<View> {
        void ChangeMyRescueHcxyState(String Ids, String State);
        void DeleteRescueHcxy(String Ids);
    }
}
