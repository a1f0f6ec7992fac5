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
         * Same filters as the other search contracts plus type and comeFrom before unitNumber. An
         * argument one slot off still compiles, so match the order.
         */
        void GetAutoRepair(String str, String clinxinghao, String ppinpai, String jiage,
                           boolean isAscend, int pageIndex, int pageSize, String city, String district, String region,
                           String startDate, String endDate, String orderBy, String order, String state, String type,
                           String comeFrom,String unitNumber);  //获取发布列表数据
        void DeleteAutoRepair(String ID);    //删除发布
    }
}
