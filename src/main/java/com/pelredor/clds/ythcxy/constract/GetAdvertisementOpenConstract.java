/*
 * Pairs a presenter request for opening advertisements, keyed by a source number and a resource
 * platform, with the view callback that receives them as a GetAdvertisement list.
 */
package com.pelredor.clds.ythcxy.constract;

import com.pelredor.clds.ythcxy.model.GetAdvertisement;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * The opening ads of an area.
 */
public class GetAdvertisementOpenConstract {

    public interface View extends BaseView {
        void GetAdvertisementOpenConstractSuccess(List<GetAdvertisement> ads);
    }

    public interface Presenter extends RxPresenter<View> {
        void GetAdvertisementOpenConstract(String SourceNum, String ResourcePlatform);
    }
}
