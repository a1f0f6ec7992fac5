/*
 * One repair-shop entry from the user's favourites, read-only through getters. Its fields are
 * filled from outside, such as by a JSON library, since the class has no constructor or setters.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 我的收藏-维修
 */
public class CollectionMainTain {

    private int i_mf_identifier;//收藏ID
    private int i_ar_identifier;
    private int i_ui_identifier;
    private int UserId;
    private String nvc_company;
    private String CarBrand;
    private String LoadWeight;
    private String nvc_company_people;//负责人
    private String nvc_repair_level;//维修档次
    /**
     * Both flags default to false when never written, so false also covers data that left them
     * out. Their getters keep the doubled "isIs_" form of the field names.
     */
    private boolean is_trailer;
    private boolean is_come;

    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public int getI_ar_identifier() {
        return i_ar_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public int getUserId() {
        return UserId;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public String getCarBrand() {
        return CarBrand;
    }

    public String getLoadWeight() {
        return LoadWeight;
    }

    public String getNvc_company_people() {
        return nvc_company_people;
    }

    public String getNvc_repair_level() {
        return nvc_repair_level;
    }

    public boolean isIs_trailer() {
        return is_trailer;
    }

    public boolean isIs_come() {
        return is_come;
    }
}
