/*
 * A fuel, gas or charging station as listed, read-only through getters. It is Serializable, so it
 * can travel by Java serialization. Most getters return fields as stored, but getVipNumber and
 * getImage turn null into "".
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 油气充电站
 */
public class Oilgas implements Serializable {

    private int i_ogc_identifier;
    private int i_ui_identifier;//发布用户ID
    private String nvc_title;
    private String nvc_company;
    private String nvc_brand_name;
    private String nvc_activity;//活动
    private String nvc_bp;//经营品牌
    private double d_price;
    private int i_price_unit;//1 = 升, otherwise 立方米
    /**
     * Stored as a double in metres, e.g. 1500.0 for 1.5 km; it reads 0 when the data leaves it
     * out.
     */
    private double Distance;//米
    private String VipNumber;
    private String image;

    public int getI_ogc_identifier() {
        return i_ogc_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public String getNvc_company() {
        return nvc_company;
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

    public int getI_price_unit() {
        return i_price_unit;
    }

    public double getDistance() {
        return Distance;
    }

    /**
     * Never null: the adapters call equals() on it directly.
     */
    public String getVipNumber() {
        // A missing value and an empty one both come back as "", so callers cannot tell them
        // apart.
        return VipNumber == null ? "" : VipNumber;
    }

    /**
     * Never null: the adapters call equals() on it directly.
     */
    public String getImage() {
        return image == null ? "" : image;
    }
}
