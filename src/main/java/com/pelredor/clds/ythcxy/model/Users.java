/*
 * The signed-in user and their profile, read through getters. It is Serializable for Java
 * serialization. Only CompanyName and CompanyLogo have setters, so they are the fields that can
 * change after loading, e.g. when a new logo is uploaded.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 登录用户及其资料
 */
public class Users implements Serializable {

    private int UserId;
    private String UserName;
    /**
     * "1" 商家, "2" 车主; null until the user has chosen a role.
     */
    private String UserType;
    private String CompanyName;
    private String CompanyLogo;
    /**
     * Ids default to 0 when the data leaves them out, so 0 stands for none; the matching names are
     * kept separately and may be null.
     */
    private int ProId;
    private int CityId;
    private String ProName;
    private String CityName;
    private String CountyName;
    private String DetailAddress;
    private String BusinessArea;

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserType() {
        return UserType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    /**
     * Changes only this object; nothing here saves or sends the new name.
     */
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }

    public int getProId() {
        return ProId;
    }

    public int getCityId() {
        return CityId;
    }

    public String getProName() {
        return ProName;
    }

    public String getCityName() {
        return CityName;
    }

    public String getCountyName() {
        return CountyName;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public String getBusinessArea() {
        return BusinessArea;
    }
}
