package com.pelredor.clds.ythcxy.constract.publicContract;

import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.LubeViscosity;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class PublicLubeContract {

    public interface View extends BaseView {
        void GetLubeBrandSuccess(List<LubeBrand> brands);    //获取润滑油品牌
        void GetLubeViscositySuccess(List<LubeViscosity> viscosities);    //获取粘度
        void GetApiGradeSuccess(List<ApiGrade> grades);    //获取API等级
        void PublicLubeSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetLubeBrand();
        void GetLubeViscosity();
        void GetApiGrade();
        /**
         * Ten String arguments in a row must match the declared order, since a swapped pair still
         * compiles. parts go as multipart parts; completion arrives at PublicLubeSuccess.
         */
        void PublicLube(String ProductName,String Price, String LubeViscosityId, String BrandId,
                        String ApiGradeId, String UsePosition, String Cubage, String UserId, String Id, String ProductDetails, List<MultipartBody.Part> parts);
    }
}
