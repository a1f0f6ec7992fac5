/*
 * Declares a single request that sends a user id and a user type string, answered by an
 * argument-free success callback on the view.
 */
package com.pelredor.clds.ythcxy.constract.collection;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Choosing the user's role: "1" merchant, "2" car owner.
 */
public class SelectUserTypeConstract {

    public interface View extends BaseView {
        void SelectUserTypeSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void SelectUserType(String UserId, String UserType);
    }
}
