package com.pelredor.clds.ythcxy.constract;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * Following a listing or company: adds a follow and asks whether one exists (its record id, "0" when none).
 */
public class AddMyFollowConstract {

    public interface View extends BaseView {
        void AddMyFollowSuccess();
        void IsFollowSuccess(String followId);
    }

    public interface Presenter extends RxPresenter<View> {
        void AddMyFollow(String UserId, String FollowId, String SourceNum, String FollowType);
        void IsFollow(String UserId, String FollowId, String SourceNum, String FollowType);
    }
}
