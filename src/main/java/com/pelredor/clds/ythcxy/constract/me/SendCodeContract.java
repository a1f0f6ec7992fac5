package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Sending an SMS code, for a password reset or for registering.
 */
public class SendCodeContract {

    public interface View extends BaseView {
        void SendCodeSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void SendCodePassword(String UserName, String mobile, String sourceNum);
        void SendCodeRegister(String mobile, String sourceNum);
    }
}
