package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchLubeFragmentContract {

    public interface View extends BaseView{
        void GetLubeHcxySuccess(ResultTwo<List<LuBe>> result);  //获取发布列表数据成功
        void DeleteLubeHcxySuccess();    //删除发布成功
    }

    public interface Presenter extends RxPresenter<View>{
        /**
         * Paging uses pageIndex and pageSize, and the list arrives wrapped in ResultTwo. Keep all
         * sixteen positional arguments in declared order.
         */
        void GetLubeHcxy(String str, String clinxinghao, String ppinpai, String jiage,
                         boolean isAscend, int pageIndex, int pageSize, String city, String district, String region,
                         String startDate, String endDate, String orderBy, String order, String state,String unitNumber);  //获取发布列表数据
        void DeleteLubeHcxy(String ID);    //删除发布
    }
}
