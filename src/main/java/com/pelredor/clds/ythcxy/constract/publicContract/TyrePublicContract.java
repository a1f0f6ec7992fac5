/*
 * Declares the view and presenter for publishing a tyre listing. Each of the four lookups fills
 * one option list on the View through its matching Success callback. PublicMaintain sends the
 * listing with its multipart parts and reports completion to TyrePublicSuccess.
 */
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
        void GetTyreBrandSuccess(List<TyreBrand> brands);
        void GetTyreLinesSuccess(List<TyreLine> lines);
        void GetTyreStandardSuccess(List<TyreStandard> standards);
        void GetTyreTypeSuccess(List<TyreType> types);
        void TyrePublicSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetTyreBrand();
        void GetTyreLines();
        void GetTyreStandard();
        void GetTyreType();
        /**
         * Ten Strings come before parts, and ProductDetails precedes Id here, the reverse of the
         * maintain and lube publish calls; a swapped pair still compiles.
         */
        void PublicMaintain(String ProductName, String Price, String TyreStandardId,String BrandId, String TyreLinesId,
                            String TyreTypeId, String UserId, String ProductDetails,
                            String Id, String PriceUnit, List<MultipartBody.Part> parts);
    }
}
