/*
 * Declares a password reset sent with user name, mobile, source number and code, answered by
 * SaveSuccess. The view also has a loadNoMoreData hook.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Setting a new password with an SMS code.
 */
public class LostPasswordContract {

    public interface View extends BaseView {
        void SaveSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<View> {
        void SaveLostPassword(String userName, String mobile, String sourceNum, String Code);
    }
}
