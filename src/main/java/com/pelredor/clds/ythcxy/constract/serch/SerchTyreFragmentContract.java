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
         * Filters and paging are sixteen positional arguments. Only CurrentPage, PageSize and
         * IsPage are not Strings, so misordered Strings compile.
         */
        void GetTyreHcxy(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId,
                         boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String TyreStandardId, String BrandId,
                         String TyreLinesId, String TyreTypeId, String Id, String UserId, String BaiduMapX,String BaiduMapY);  //获取发布列表数据
        void DeleteTyreHcxy(String Ids);    //删除发布
    }
}
