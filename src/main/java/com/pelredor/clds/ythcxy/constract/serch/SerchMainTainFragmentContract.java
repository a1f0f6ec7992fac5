package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchMainTainFragmentContract {

    public interface View extends BaseView{
        void GetAutoRepairSuccess(ResultTwo<List<Tain>> result);  //获取发布列表数据成功
        void DeleteAutoRepairSuccess();    //删除发布成功
    }

    public interface Presenter extends RxPresenter<View>{
        /**
         * Same arguments as the other search contracts but with six filters, CarBrand to CountyId,
         * before Id. An argument one slot off still compiles, so match the order.
         */
        void GetAutoRepair(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId,
                           boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String CarBrand, String LoadWeight,
                           String RepairLevel, String Rapst, String CityId, String CountyId, String Id, String UserId,
                           String BaiduMapX,String BaiduMapY);  //获取发布列表数据
        void DeleteAutoRepair(String Ids);    //删除发布
    }
}
