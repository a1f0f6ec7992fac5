/*
 * Declares a paged fetch of a user's followed tyre listings as MycollectionTyre items and a delete
 * by follow id. Each request has its own argument-light success callback on the view.
 */
package com.pelredor.clds.ythcxy.constract.collection;

import com.pelredor.clds.ythcxy.model.MycollectionTyre;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Collected tyre listings.
 */
public class MyTyreCollectionConstract {

    public interface View extends BaseView {
        void DelMyFollowSuccess();
        void GetMyFollowTyreHcxySuccess(List<MycollectionTyre> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void DelMyFollow(String Id);
        void GetMyFollowTyreHcxy(boolean IsPage, String CurrentPage, String PageSize, String UserId);
    }
}
