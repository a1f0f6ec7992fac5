/*
 * Declares the login request by phone and password, answered with a single Users object. The view
 * also has a loadNoMoreData hook with no arguments.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Logging in with the phone and the password's MD5.
 */
public class LoginContract {

    public interface View extends BaseView {
        void LoginSuccess(Users users);
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<View> {
        void getLogin(String phone, String password);
    }
}
