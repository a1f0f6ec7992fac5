/*
 * Declares a fetch of a company's album by user id as a CompanyImage list and a delete by image
 * id. Each has its own view callback, and there is a loadNoMoreData hook.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.CompanyImage;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * A company's album; DelectCompanyAlbum takes an image's id.
 */
public class CompanyPhotoContract {

    public interface View extends BaseView {
        void GetPhotoSuccess(List<CompanyImage> data);
        void DelectPhotoSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<View> {
        void CompanyAlbum(String UserId);
        void DelectCompanyAlbum(String Id);
    }
}
