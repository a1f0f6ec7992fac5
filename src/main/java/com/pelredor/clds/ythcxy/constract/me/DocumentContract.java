/*
 * Declares a fetch of a user's profile as a Users list and a save of the company profile. The save
 * sends business areas, company name, logo, province, city and county ids, address, node type and
 * map coordinates, all as strings.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * A merchant's company profile.
 */
public class DocumentContract {

    public interface View extends BaseView {
        void getUserInfoSuccess(List<Users> users);
        void SaveUserInfoSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void getUserInfo(String UserId, String UserName, String SourceNum);
        void SaveDocument(String userId, String resourcePlatform, String SourceNum, String BusinessAreapId, String BusinessAreacId, String CompanyName, String BusinessLogo, String btflIdentifier, String proId, String cityId, String countyId, String Address, String NodeType, String mapx, String mapy);
    }
}
