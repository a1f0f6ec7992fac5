/*
 * Declares a paged fetch of a user's cars as MyCar items, with CurrentPage before PageSize, and
 * marking one car as default by user id and car id. Each has its own view callback.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * A car owner's cars and the default car.
 */
public class MyCarContract {

    public interface View extends BaseView {
        void GetMyCarInfoSuccess(List<MyCar> data);
        void SetDefaultCarSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetMyCarInfo(String UserId, boolean IsPage, String CurrentPage, String PageSize, String Id);
        void SetDefaultCar(String UserId, String Id);
    }
}
