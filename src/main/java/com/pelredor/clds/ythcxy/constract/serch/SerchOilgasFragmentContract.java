package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchOilgasFragmentContract {

    public interface View extends BaseView{
        void GetOilGasChargingHcxySuccess(ResultTwo<List <Oilgas>> result);  //获取发布列表数据成功
        void DeleteOilGasChargingSuccess();    //删除发布成功
    }

    public interface Presenter extends RxPresenter<View>{
        /**
         * Results arrive in ResultTwo through GetOilGasChargingHcxySuccess; deletion by ID reports
         * to DeleteOilGasChargingSuccess. Keep arguments in declared order.
         */
        void GetOilGasCharging(String str, String clinxinghao, String ppinpai, String jiage,
                               boolean isAscend, int pageIndex, int pageSize, String city, String district, String region,
                               String startDate, String endDate, String orderBy, String order, String state,String unitNumber);    //获取发布列表数据
        void DeleteOilGasCharging(String ID);    //删除发布
    }
}
