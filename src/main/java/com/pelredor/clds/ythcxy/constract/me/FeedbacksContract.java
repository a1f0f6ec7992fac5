/*
 * Declares fetching a user's feedback list and saving a new message, both keyed by user id, source
 * number, node type and resource platform. The save also carries description and reply fields, and
 * the view has a loadNoMoreData hook.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.Feedbacks;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * The user's feedback messages and their replies.
 */
public class FeedbacksContract {

    public interface View extends BaseView {
        void GetFeedbackSuccess(List<Feedbacks> feedbacks);
        void SaveFeedbackSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<View> {
        void SaveFeedback(String UserId, String SourceNum, String NodeType, String ResourcePlatform, String Description, String Reply, String ReplyDescription);
        void GetFeedback(String UserId, String SourceNum, String NodeType, String ResourcePlatform);
    }
}
