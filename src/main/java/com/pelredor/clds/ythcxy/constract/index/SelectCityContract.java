/*
 * Declares the area requests and their view callbacks, which pair up by result type. The province
 * list comes back as Address items, a keyword search as SearchCity items and the hot cities as
 * HotCity items. AddBusinessArea sends a platform, user id, province id and city id, and has an
 * argument-free success callback. The view also has a loadNoMoreData hook.
 */
package com.pelredor.clds.ythcxy.constract.index;

import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.HotCity;
import com.pelredor.clds.ythcxy.model.SearchCity;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Areas: provinces with their cities, hot cities, area search and a merchant's business areas.
 */
public class SelectCityContract {

    public interface View extends BaseView {
        void GetCitySuccess(List<Address> data);
        void SerchCitySuccess(List<SearchCity> data);
        void GetHotSuccess(List<HotCity> data);
        void AddBusinessAreaSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetAreaInfoList();
        void SerchCity(String keyWord);
        void AddBusinessArea(String resourcePlatform, String UserId, String ProId, String CityId);
        void GetHotCity();
    }
}
