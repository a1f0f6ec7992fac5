/*
 * Declares a presenter request for tyre standards that takes no arguments, and the view callback
 * that receives the resulting list of TyreStandard entries.
 */
package com.pelredor.clds.ythcxy.constract;

import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * The tyre standards, for the standard picker.
 */
public class GetTyreStandard {

    public interface View extends BaseView {
        void GetTyreStandardSuccess(List<TyreStandard> data);
    }

    public interface Presenter extends RxPresenter<View> {
        void GetTyreStandard();
    }
}
