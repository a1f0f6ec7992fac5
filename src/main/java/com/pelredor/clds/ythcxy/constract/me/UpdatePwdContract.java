/*
 * Declares a password change sending the user id, the old password and the new password twice,
 * answered by an argument-free callback.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Changing the password.
 */
public class UpdatePwdContract {

    public interface View extends BaseView {
        void EditPasswordSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void EditPassword(String loginUserId, String oldPassword, String newPassword, String newPasswords);
    }
}
