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
        void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> ssly);    //获取维修配件服务类型
        void PublicMaintainSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetCarBrand();
        void GetLoad();
        void GetRepairAutoPartServiceType();
        /**
         * Twelve String arguments and two booleans are positional; a swapped pair of Strings still
         * compiles, so keep call sites in declared order. images are multipart parts sent with the
         * request.
         */
        void PublicMaintain(String categoty,String carNo, boolean repair, String brand, String vehicleLoad, boolean autoPart,
                            String contents, String address, String linkman, String remark, String longitude, String latitude,
                            String serviceType, List<MultipartBody.Part> images);
    }
}
