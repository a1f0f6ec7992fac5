/*
 * Declares the dictionary requests for car forms and the save of a car. GetCarBrand and GetCarLong
 * take no arguments, and the view receives brands, loads and lengths through three list callbacks.
 * AddCarHcxy sends the plate number with brand, length and load-weight ids plus two record ids, Id
 * and CarId.
 */
package com.pelredor.clds.ythcxy.constract.help;

import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetCarLong;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Adding or editing a car, with its brand, load and length dictionaries.
 */
public class CarContract {

    public interface View extends BaseView {
        void GetCarBrandSuccess(List<CarBrand> data);
        void GetLoadSuccess(List<Load> data);
        void GetCarLongSuccess(List<GetCarLong> data);
        void AddCarHcxySuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetCarBrand();
        void GetCarModel();
        void GetCarLong();
        void AddCarHcxy(String UserId, String CarPlateNumber, String CarBrandId, String CarLongId, String LoadWeightId, String Id, String CarId);
    }
}
