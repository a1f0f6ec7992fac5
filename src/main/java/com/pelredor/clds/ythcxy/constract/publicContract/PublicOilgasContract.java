package com.pelredor.clds.ythcxy.constract.publicContract;

import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class PublicOilgasContract {

    public interface View extends BaseView {
        void GetOilBrandSuccess(List<OilBrand> brands);    //获取油品品牌

        void OilgasPublicSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetOilBrand();

        /**
         * Price and unitId are separate Strings and a swap would still compile. Completion is
         * reported by OilgasPublicSuccess.
         */
        void OilgasPublic(String ProductName,String Price, String BusinessProduct, String BrandId, String Activity,
                          String UserId, String Id, String ProductDetails, String unitId, List<MultipartBody.Part> parts);
    }
}
