/*
 * Declares a paged fetch of followed companies as Watchful items and removal of a follow by user
 * id and followed user id. Here the paging values and user id are ints, not strings as elsewhere.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.Watchful;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * The companies a user follows.
 */
public class MyFollowContract {

    public interface View extends BaseView {
        void GetMyFollowSuccess(List<Watchful> data);
        void DelMyFollowSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetMyFollow(boolean IsPage, int CurrentPage, int PageSize, int UserId, String SourceNum);
        void DelMyFollow(String UserId, String CollectionUserId, String SourceNum);
    }
}
