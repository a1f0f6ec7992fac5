/*
 * Declares a fetch of a company abstract by user id, returned as one QiYeJanJie, and a save that
 * sends the user id with the abstract text.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.QiYeJanJie;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * A company's abstract.
 */
public class CompanyAbstractContract {

    public interface View extends BaseView {
        void GetContractSuccess(QiYeJanJie data);
        void SaveContractSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetContract(String userId);
        void SaveContract(String userId, String contrat);
    }
}
