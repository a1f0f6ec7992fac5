/*
 * Declares the view and presenter pair for product images: the presenter, once it has the view,
 * requests images by Id and SourceType.
 */
package com.pelredor.clds.ythcxy.constract.publicContract;

import com.pelredor.clds.ythcxy.model.ProductImage;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetProductImageContract {

    public interface View extends BaseView {
        /**
         * Callers must handle UnsupportedEncodingException, since this callback may throw it.
         */
        void GetProductImageSuccess(List<ProductImage> Image) throws UnsupportedEncodingException;
    }

    public interface Presenter extends RxPresenter<View> {

        void GetProductImage(String Id,String SourceType);
    }
}
