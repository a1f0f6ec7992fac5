/*
 * Describes one lubricant favorite entry: a favorite identifier, user and item identifiers, the
 * follow time, the company and product details. It is a plain holder with one getter and setter
 * per field and does not implement Serializable.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 我的收藏-润滑油
 */

public class LubeHcxy {


    /**
     * nvc_cubage : 1L*12
     * d_price : 15
     * APIGrade : 1
     * nvc_viscosity_name : SAE5
     * nvc_use_position : 开关
     * nvc_brand_name : 品牌1
     * nvc_name : 产品1
     */

    private int i_mf_identifier;
    private int i_ui_identifier;
    /**
     * The user and item ids carry the same names and int type as in LuBe, so values can be copied
     * across one to one.
     */
    private int i_th_identifier;
    /**
     * dt_follow_time is raw text and is not parsed here.
     */
    private String dt_follow_time;
    private String nvc_company;
    private String nvc_cubage;
    /**
     * d_price is a String here, unlike the double in LuBe, so the sample value 15 is held as "15".
     * Any arithmetic or sorting by price must parse it first, because text comparison would put
     * "100" before "15".
     */
    private String d_price;
    /**
     * APIGrade and the product fields after it are plain text stored as given; none is checked for
     * null or empty.
     */
    private String APIGrade;
    private String nvc_viscosity_name;
    private String nvc_use_position;
    private String nvc_brand_name;
    private String nvc_name;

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

    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_cubage() {
        return nvc_cubage;
    }

    public void setNvc_cubage(String nvc_cubage) {
        this.nvc_cubage = nvc_cubage;
    }

    public String getD_price() {
        return d_price;
    }

    public void setD_price(String d_price) {
        this.d_price = d_price;
    }

    public String getAPIGrade() {
        return APIGrade;
    }

    public void setAPIGrade(String APIGrade) {
        this.APIGrade = APIGrade;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }

    public String getNvc_use_position() {
        return nvc_use_position;
    }

    public void setNvc_use_position(String nvc_use_position) {
        this.nvc_use_position = nvc_use_position;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }
}
