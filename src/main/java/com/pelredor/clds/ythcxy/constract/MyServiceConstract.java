/*
 * Declares a presenter request for rescue requests near a Baidu map point, with coordinates passed
 * as strings plus a resource platform. The matching RescueInfor list comes back through the view
 * callback.
 */
package com.pelredor.clds.ythcxy.constract;

import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * The open rescue requests near a point, for merchants.
 */
public class MyServiceConstract {

    public interface View extends BaseView {
        void GetRescueHcxySuccess(List<RescueInfor> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void GetRescueHcxy(String BaiduMapX, String BaiduMapY, String ResourcePlatform);
    }
}
