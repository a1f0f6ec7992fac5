/*
 * Declares a delete of cars named by one Ids string, with an argument-free success callback.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Deleting cars.
 */
public class DeleteCarContract {

    public interface View extends BaseView {
        void DeleteCarSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void DeleteCarHcxy(String Ids);
    }
}
