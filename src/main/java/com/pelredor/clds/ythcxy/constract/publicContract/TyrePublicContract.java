package com.pelredor.clds.ythcxy.constract.publicContract;

import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.model.TyreType;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

public class TyrePublicContract {

    public interface View extends BaseView {
        void GetTyreBrandSuccess(List<TyreBrand> carBrands);
        void GetTyreLinesSuccess(List<TyreLine> loads);
        void GetTyreStandardSuccess(List<TyreStandard> ssly);
        void GetTyreTypeSuccess(List<TyreType> ssly);
        void TyrePublicSuccess();
    }

    /**
     * Each Get request answers through its like-named View callback, for example GetTyreLines
     * through GetTyreLinesSuccess.
     */
    public interface Presenter extends RxPresenter<View> {
        void GetTyreBrand();
        void GetTyreLines();
        void GetTyreStandard();
        void GetTyreType();
        /**
         * All text fields are positional Strings, so argument order must match exactly. Completion
         * arrives at TyrePublicSuccess.
         */
        void PublicMaintain(String tread, String crown, String sideWall,String model, String type,
                            String contents, String address, String linkman,
                            String longitude, String latitude, List<MultipartBody.Part> images);
    }
}
