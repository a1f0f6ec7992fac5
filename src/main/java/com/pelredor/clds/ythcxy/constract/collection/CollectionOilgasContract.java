/*
 * Declares a paged fetch of a user's followed fuel, gas and charging listings, with page number
 * and page size passed as strings, and a delete of one follow by id. Each request has its own
 * success callback on the view.
 */
package com.pelredor.clds.ythcxy.constract.collection;

import com.pelredor.clds.ythcxy.model.CollectionOilgas;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Collected fuel, gas and charging listings.
 */
public class CollectionOilgasContract {

    public interface View extends BaseView {
        void DelMyFollowSuccess();
        void GetMyFollowOilGasCharginghcxySuccess(List<CollectionOilgas> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void DelMyFollow(String Id);
        void GetMyFollowOilGasCharginghcxy(boolean IsPage, String CurrentPage, String PageSize, String UserId);
    }
}
