/*
 * Declares a paged fetch of a user's followed repair listings and a delete by follow id. Unlike
 * the other collection contracts, the delete callback carries a result string and the view has an
 * extra loadNoMoreData hook.
 */
package com.pelredor.clds.ythcxy.constract.collection;

import com.pelredor.clds.ythcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Collected repair listings.
 */
public class MyMaintainCollectionConstract {

    public interface View extends BaseView {
        void DelMyFollowSuccess(String result);
        void GetMyFollowRepairsSuccess(List<CollectionMainTain> data);
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<View> {
        void DelMyFollow(String Id);
        void GetMyFollowRepairs(boolean IsPage, String CurrentPage, String PageSize, String UserId);
    }
}
