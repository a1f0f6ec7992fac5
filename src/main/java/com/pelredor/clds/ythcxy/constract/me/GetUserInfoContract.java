/*
 * Declares a profile fetch by user id, user name and source number, whose result arrives at the
 * view as a list of Users rather than one object.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * The logged-in user's profile.
 */
public class GetUserInfoContract {

    public interface View extends BaseView {
        void getUserSuccess(List<Users> users);
    }

    public interface Presenter extends RxPresenter<View> {
        void getUserInfo(String UserId, String UserName, String SourceNum);
    }
}
