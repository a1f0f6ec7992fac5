/*
 * Declares the contract for listing and deleting oil and gas charging entries. The presenter's
 * paged query is filtered by keywords, city, county, brand, business product and map coordinates,
 * and feeds the View's list callback. Deletion reports back through its own callback.
 */
package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchOilgasFragmentContract {

    public interface View extends BaseView{
        /**
         * The page of Oilgas items comes wrapped in ResultTwo, not as a bare List.
         */
        void GetOilGasChargingHcxySuccess(ResultTwo<List <Oilgas>> result);  //获取发布列表数据成功
        void DeleteOilGasChargingSuccess();    //删除发布成功
    }

    public interface Presenter extends RxPresenter<View>{
        /**
         * Results arrive in ResultTwo through GetOilGasChargingHcxySuccess; deletion by Ids reports
         * to DeleteOilGasChargingSuccess. Keep arguments in declared order.
         */
        void GetOilGasCharging(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId,
                               boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String CityId, String CountyId,
                               String BrandId, String BusinessProduct, String Id, String UserId, String BaiduMapX,String BaiduMapY);    //获取发布列表数据
        void DeleteOilGasCharging(String Ids);    //删除发布
    }
}
