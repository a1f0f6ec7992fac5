/*
 * Declares registration with node type, platform, password, mobile, SMS code, source number,
 * register source and user type, answered by an argument-free callback.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Registering with an SMS code.
 */
public class RegisterContract {

    public interface View extends BaseView {
        void RegisterSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void Register(String NodeType, String ResourcePlatform, String PassWord, String Mobile, String Code, String SourceNum, String RegisterSourse, String UserType);
    }
}
