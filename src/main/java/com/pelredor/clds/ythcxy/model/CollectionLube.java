/*
 * One lubricant entry from the user's favourites, read through getters only. With no constructor
 * or setters, values reach the fields from outside normal calls, such as a JSON library writing
 * them by reflection. Numbers left unset read 0 and text reads null.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 我的收藏-润滑油
 */
public class CollectionLube {

    private int i_mf_identifier;//收藏ID
    private int i_th_identifier;
    private int i_ui_identifier;
    private int UserId;
    private String nvc_company;
    private String nvc_brand_name;
    private String nvc_viscosity_name;
    private String APIGrade;
    private String nvc_cubage;
    /**
     * A double with no currency or unit attached; an entry without a price reads 0.0, the same as
     * a zero price.
     */
    private double d_price;

    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public int getI_th_identifier() {
        return i_th_identifier;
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

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public String getAPIGrade() {
        return APIGrade;
    }

    public String getNvc_cubage() {
        return nvc_cubage;
    }

    public double getD_price() {
        return d_price;
    }
}
