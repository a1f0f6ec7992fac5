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
         * Paging uses CurrentPage and PageSize, and the list arrives wrapped in ResultTwo. Keep all
         * sixteen positional arguments in declared order.
         */
        void GetLubeHcxy(String NodeType, String ResourcePlatform, String SerialNumber, String LoginUserId,
                         boolean IsPage, int CurrentPage, int PageSize, String KeyWords, String BrandId, String LubeViscosityId,
                         String ApiGradeId, String Cubage, String Id, String UserId, String BaiduMapX,String BaiduMapY);  //获取发布列表数据
        void DeleteLubeHcxy(String Ids);    //删除发布
    }
}
