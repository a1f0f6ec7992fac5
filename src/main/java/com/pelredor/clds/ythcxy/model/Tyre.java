/*
 * Holds one published tyre record as plain mutable fields with pass-through getters and setters.
 * Each lookup value is stored both as a numeric id and as a display name, and nothing here keeps
 * the two in step. Prices, coordinates and dates are neither computed nor checked, so callers
 * receive exactly what was set. It is Serializable with no serialVersionUID, so the declared
 * fields fix the serialized form.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

public class Tyre implements Serializable {
    private int i_th_identifier;//轮胎资源ID
    private int i_ui_identifier;//	用户ID
    private int i_node_type;//资源节点类型
    private String nvc_resource_node;//资源节点
    private String nvc_release_persion;//	发布人
    /**
     * A String here, although Tain stores the same-named field as an int. Comparing the two needs
     * a conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric
     * text.
     */
    private String i_user_type;//发布人角色
    private String dt_publish_time;//	发布时间
    /**
     * Coordinates are Strings, so numeric use needs parsing, and Double.parseDouble throws
     * NullPointerException when the field was never set.
     */
    private String nvc_baidu_map_x;//	经度
    private String nvc_baidu_map_y;//纬度
    private String nvc_company;//	公司名称
    private int i_ts_identifier;//轮胎尺寸
    /**
     * Same name and type as the field in TyreBrand, which pairs it with nvc_brand_name. Setting
     * the id here does not update nvc_brand_name, so the two can disagree unless callers set both.
     */
    private int i_tb_identifier;//轮胎品牌
    private int i_rl_identifier;//其胎花纹ID(返回标准花纹)
    /**
     * The getter and setter repeat this field's spelling exactly, so renaming the field together
     * with its accessors changes the bean property name.
     */
    private int i_ty_idnetifier;//载重档次
    private String nvc_standard_name;//	轮胎标准码(返回尺寸规格)
    private String nvc_brand_name;//	品牌名称
    private String nvc_lines_name;//	花纹名称,轮胎花纹(返回花纹)
    private String TyreType;//轮胎型号
    private String nvc_name;//轮胎名称
    private String nvc_detail;//轮胎描述
    /**
     * Stored apart from i_price_unit and never combined with it here, so showing a price needs
     * both values.
     */
    private double d_price;//	价格
    /**
     * Primitive double that stays 0.0 until set; nothing here computes it from the coordinate
     * Strings.
     */
    private double Distance;//	距离
    private String dt_begin_time;//	有效期
    private int i_price_unit;//价格单位
    private String image;//	头像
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

    public int getI_ts_identifier() {
        return i_ts_identifier;
    }

    public void setI_ts_identifier(int i_ts_identifier) {
        this.i_ts_identifier = i_ts_identifier;
    }

    public int getI_tb_identifier() {
        return i_tb_identifier;
    }

    public void setI_tb_identifier(int i_tb_identifier) {
        this.i_tb_identifier = i_tb_identifier;
    }

    public int getI_rl_identifier() {
        return i_rl_identifier;
    }

    public void setI_rl_identifier(int i_rl_identifier) {
        this.i_rl_identifier = i_rl_identifier;
    }

    public int getI_ty_idnetifier() {
        return i_ty_idnetifier;
    }

    public void setI_ty_idnetifier(int i_ty_idnetifier) {
        this.i_ty_idnetifier = i_ty_idnetifier;
    }

    public String getNvc_standard_name() {
        return nvc_standard_name;
    }

    public void setNvc_standard_name(String nvc_standard_name) {
        this.nvc_standard_name = nvc_standard_name;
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

    /**
     * The lowerCamel parameter differs from the capitalised field, so no this. is needed. The same
     * holds for setDistance and setVipNumber.
     */
    public void setTyreType(String tyreType) {
        TyreType = tyreType;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_detail() {
        return nvc_detail;
    }

    public void setNvc_detail(String nvc_detail) {
        this.nvc_detail = nvc_detail;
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
        Distance = distance;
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

    public int getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(int i_price_unit) {
        this.i_price_unit = i_price_unit;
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

    public void setVipNumber(String vipNumber) {
        VipNumber = vipNumber;
    }
}
