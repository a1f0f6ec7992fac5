/*
 * Declares a paged fetch of a user's followed lubricant listings, with CurrentPage before PageSize
 * and both as strings, and a delete by follow id. Each request answers through its own view
 * callback.
 */
package com.pelredor.clds.ythcxy.constract.collection;

import com.pelredor.clds.ythcxy.model.CollectionLube;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * Collected lubricant listings; DelMyFollow removes any follow record.
 */
public class MyLubeCollectionConstract {

    public interface View extends BaseView {
        void DelMyFollowSuccess();
        void GetMyFollowLubeHcxySuccess(List<CollectionLube> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void DelMyFollow(String Id);
        void GetMyFollowLubeHcxy(boolean IsPage, String CurrentPage, String PageSize, String UserId);
    }
}
