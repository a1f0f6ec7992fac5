/*
 * Holds one lubricant listing: publisher and company details, product attributes such as brand,
 * viscosity, API grade, volume and use position, a price, a distance, map coordinates and time
 * fields. Each getter returns its field exactly as set, with no conversion, so values arrive
 * already formatted by whoever fills them. No field is transient, so Java serialization covers all
 * of them. With no declared serialVersionUID, the stream version follows the field layout.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 润滑油
 */

public class LuBe implements Serializable {
    private int i_th_identifier;
    private int i_ui_identifier;
    private String dt_publish_time;
    /**
     * i_user_type is a String despite the i_ prefix the int identifiers use, so code that checks
     * it must compare text, not numbers.
     */
    private String i_user_type;
    private String nvc_release_persion;
    private String nvc_company;
    private String nvc_resource_node;
    private String image;
    private int i_node_type;
    /**
     * These ids sit beside name fields further down. i_lb_identifier and nvc_brand_name use the
     * same names as the pair in LubeBrand, and i_lv_identifier and nvc_viscosity_name the same
     * names as the pair in LubeViscosity. Nothing here keeps an id and its name in step, so
     * setting one does not update the other.
     */
    private int i_lb_identifier;//品牌id
    private int i_lv_identifier;//粘度id
    private int i_ad_identifier;//区域id
    /**
     * i_ag_identifier is exposed only through getI_ag_identifier, and the class itself never
     * assigns it. It reads 0 unless filled by reflection or deserialization.
     */
    private int i_ag_identifier;//API等级id
    private String nvc_brand_name;
    private String nvc_viscosity_name;
    private String APIGrade;
    private String nvc_cubage;
    private String nvc_use_position;
    private String nvc_detail;
    /**
     * The unit of Distance is not fixed here. getDistance and setDistance map to this capitalized
     * field, and it defaults to 0.0 when no value is given.
     */
    private double Distance;
    /**
     * The price is a double here, while LubeHcxy holds the same d_price name as a String. Copying
     * between them needs an explicit conversion such as Double.parseDouble.
     */
    private double d_price;
    /**
     * The map coordinates are Strings, so any distance or map math must parse them first and
     * handle null when they are unset.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String nvc_name;
    private String dt_begin_time;
    /**
     * VipNumber is text and defaults to null; its accessors keep the capitalized name.
     */
    private String VipNumber;

    public int getI_th_identifier() {
        return i_th_identifier;
    }

    public void setI_th_identifier(int i_th_identifier) {
        this.i_th_identifier = i_th_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getNvc_resource_node() {
        return nvc_resource_node;
    }

    public void setNvc_resource_node(String nvc_resource_node) {
        this.nvc_resource_node = nvc_resource_node;
    }

    public String getNvc_release_persion() {
        return nvc_release_persion;
    }

    public void setNvc_release_persion(String nvc_release_persion) {
        this.nvc_release_persion = nvc_release_persion;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public String getNvc_baidu_map_x() {
        return nvc_baidu_map_x;
    }

    public void setNvc_baidu_map_x(String nvc_baidu_map_x) {
        this.nvc_baidu_map_x = nvc_baidu_map_x;
    }

    public String getNvc_baidu_map_y() {
        return nvc_baidu_map_y;
    }

    public void setNvc_baidu_map_y(String nvc_baidu_map_y) {
        this.nvc_baidu_map_y = nvc_baidu_map_y;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public int getI_lb_identifier() {
        return i_lb_identifier;
    }

    public void setI_lb_identifier(int i_lb_identifier) {
        this.i_lb_identifier = i_lb_identifier;
    }

    public int getI_lv_identifier() {
        return i_lv_identifier;
    }

    public void setI_lv_identifier(int i_lv_identifier) {
        this.i_lv_identifier = i_lv_identifier;
    }

    public int getI_ad_identifier() {
        return i_ad_identifier;
    }

    public void setI_ad_identifier(int i_ad_identifier) {
        this.i_ad_identifier = i_ad_identifier;
    }

    public int getI_ag_identifier() {
        return i_ag_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }

    public String getNvc_cubage() {
        return nvc_cubage;
    }

    public void setNvc_cubage(String nvc_cubage) {
        this.nvc_cubage = nvc_cubage;
    }

    public String getNvc_use_position() {
        return nvc_use_position;
    }

    public void setNvc_use_position(String nvc_use_position) {
        this.nvc_use_position = nvc_use_position;
    }

    public String getNvc_detail() {
        return nvc_detail;
    }

    public void setNvc_detail(String nvc_detail) {
        this.nvc_detail = nvc_detail;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getAPIGrade() {
        return APIGrade;
    }

    public void setAPIGrade(String APIGrade) {
        this.APIGrade = APIGrade;
    }

    public double getD_price() {
        return d_price;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        this.Distance = distance;
    }

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public String getI_user_type() {
        return i_user_type;
    }

    public void setI_user_type(String i_user_type) {
        this.i_user_type = i_user_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVipNumber() {
        return VipNumber;
    }

    public void setVipNumber(String VipNumber) {
        this.VipNumber = VipNumber;
    }
}
