package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchTyreFragmentContract {

    public interface View extends BaseView{
        void GetTyreHcxySuccess(ResultTwo<List<Tyre>> result);  //获取发布列表数据成功
        void DeleteTyreHcxySuccess();    //删除发布成功
    }

    public interface Presenter extends RxPresenter<View>{
        /**
         * Filters, sort and paging are sixteen positional arguments. Only pageIndex, pageSize and
         * isAscend are not Strings, so misordered Strings compile.
         */
        void GetTyreHcxy(String str, String clinxinghao, String ppinpai, String jiage,
                         boolean isAscend, int pageIndex, int pageSize, String city, String district, String region,
                         String startDate, String endDate, String orderBy, String order, String state,String unitNumber);  //获取发布列表数据
        void DeleteTyreHcxy(String ID);    //删除发布
    }
}
