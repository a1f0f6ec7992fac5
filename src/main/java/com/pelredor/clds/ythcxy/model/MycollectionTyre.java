/*
 * Describes one tyre favorite: user, item and favorite identifiers, the follow time, the company,
 * and product fields for brand, lines name, tyre type, product name, price and price unit, plus a
 * user id. It is a Serializable plain holder with one getter and setter per field. With no
 * declared serialVersionUID, its stream version follows the field layout.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 我的收藏-轮胎
 */

public class MycollectionTyre implements Serializable {


    /**
     * i_ui_identifier : 1677200
     * i_th_identifier : 1677175
     * nvc_company : 111150
     * nvc_brand_name : 前进
     * nvc_lines_name : 胎面草
     * TyreType : 斜胎
     * nvc_name : 测试14
     * d_price : 123
     */

    private int i_ui_identifier;
    private int i_th_identifier;
    private String nvc_company;
    private String dt_follow_time;
    private String nvc_brand_name;
    private String nvc_lines_name;
    private String TyreType;
    private String nvc_name;
    /**
     * d_price is a double, so the sample value 123 is held as 123.0, while LubeHcxy keeps its
     * price as text.
     */
    private double d_price;
    private int i_mf_identifier;
    /**
     * i_price_unit is a bare int whose values are not mapped to units in this class.
     */
    private int i_price_unit;
    /**
     * UserId is a separate int from i_ui_identifier, and nothing here keeps the two equal. Its
     * setter assigns UserId without "this", since the parameter name userId differs in case.
     */
    private int UserId;

    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public void setI_mf_identifier(int i_mf_identifier) {
        this.i_mf_identifier = i_mf_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_th_identifier() {
        return i_th_identifier;
    }

    public void setI_th_identifier(int i_th_identifier) {
        this.i_th_identifier = i_th_identifier;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_lines_name() {
        return nvc_lines_name;
    }

    public void setNvc_lines_name(String nvc_lines_name) {
        this.nvc_lines_name = nvc_lines_name;
    }

    public String getTyreType() {
        return TyreType;
    }

    public void setTyreType(String TyreType) {
        this.TyreType = TyreType;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public double getD_price() {
        return d_price;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public int getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(int i_price_unit) {
        this.i_price_unit = i_price_unit;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
