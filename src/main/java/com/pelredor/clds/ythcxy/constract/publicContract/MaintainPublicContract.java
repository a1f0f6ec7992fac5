package com.pelredor.clds.ythcxy.constract.publicContract;

import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class MaintainPublicContract {

    public interface View extends BaseView {
        void GetCarBrandSuccess(List<CarBrand> carBrands);    //获取车辆信息品牌
        void GetLoadSuccess(List<Load> loads);    //获取载重
        void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> serviceTypes);    //获取维修配件服务类型
        void PublicMaintainSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetCarBrand();
        void GetLoad();
        void GetRepairAutoPartServiceType();
        /**
         * Twelve String arguments and two booleans are positional; a swapped pair of Strings still
         * compiles, so keep call sites in declared order. parts are multipart parts sent with the
         * request.
         */
        void PublicMaintain(String CarBrand,String LoadWeight, boolean IsCome, String RepairLevel, String CompanyPeople, boolean IsTrailer,
                            String Rapst, String ProId, String CityId, String CountyId, String UserId, String Id,
                            String ProductDetails, List<MultipartBody.Part> parts);
    }
}
