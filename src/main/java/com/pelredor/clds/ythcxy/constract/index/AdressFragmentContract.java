/*
 * Declares one map request filtered by node type, platform, Baidu map point, keyword, car brand,
 * load weight, repair level, service type, city id and county id. It returns the matching Tain
 * list.
 */
package com.pelredor.clds.ythcxy.constract.index;

import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Repair shops for the map.
 */
public class AdressFragmentContract {

    public interface View extends BaseView {
        void GetAutoRepairByMapSuccess(List<Tain> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void GetAutoRepairByMap(String NodeType, String ResourcePlatform, String BaiduMapX, String BaiduMapY, String KeyWords, String CarBrand, String LoadWeight, String RepairLevel, String Rapst, String CityId, String CountyId);
    }
}
