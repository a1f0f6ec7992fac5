/*
 * Declares the presenter request that fetches node info by node type and keywords, and the view
 * callback that receives one NodeTypeInfo result.
 */
package com.pelredor.clds.ythcxy.constract;

import com.pelredor.clds.ythcxy.model.NodeTypeInfo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * The start: the node info of an area.
 */
public class SplashConstract {

    public interface View extends BaseView {
        void getNumInfoSuccess(NodeTypeInfo info);
    }

    public interface Presenter extends RxPresenter<View> {
        void getNumInfo(String nodeType, String keyWords);
    }
}
