/*
 * One fuel, gas or charging entry from the user's favourites, read-only through getters. Its
 * fields are filled from outside, such as by a JSON library.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 我的收藏-油气充电
 */
public class CollectionOilgas {

    private int i_mf_identifier;//收藏ID
    private int i_ogc_identifier;
    private int i_ui_identifier;
    private int UserId;
    private String nvc_company;
    private String nvc_title;
    private String nvc_brand_name;
    private String nvc_activity;
    private String nvc_bp;
    private double d_price;
    private int i_price_unit;//1 = 升, otherwise 立方米

    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public int getI_ogc_identifier() {
        return i_ogc_identifier;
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

    public String getNvc_title() {
        return nvc_title;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public String getNvc_activity() {
        return nvc_activity;
    }

    public String getNvc_bp() {
        return nvc_bp;
    }

    public double getD_price() {
        return d_price;
    }

    /**
     * By the field's rule only 1 means litres, so the default 0 and any other value both mean
     * cubic metres.
     */
    public int getI_price_unit() {
        return i_price_unit;
    }
}
