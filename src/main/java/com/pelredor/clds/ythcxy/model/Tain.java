/*
 * Holds one published resource record as plain mutable fields with pass-through getters and
 * setters. Nothing is computed, parsed or validated, so callers get back exactly what they set.
 * Primitive fields default to 0, 0.0 or false and reference fields to null until they are set. It
 * is Serializable with no serialVersionUID, so the declared fields fix the serialized form, and
 * changing them stops older serialized copies from deserializing.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

public class Tain implements Serializable {

    private int i_ar_identifier;//名片资源ID
    private int i_ui_identifier;//发布用户ID
    private int i_node_type;//资源节点类型
    private String nvc_resource_node;//资源节点
    /**
     * Typed as Object, so the stored value keeps whatever runtime type was assigned, and readers
     * must check or cast it.
     */
    private Object i_release_source;//信息来源
    /**
     * i_p_identifier, i_c_identifier and i_co_identifier are plain ints that default to 0, so 0
     * also reads as unset.
     */
    private int i_p_identifier;
    private int i_c_identifier;
    private int i_co_identifier;
    /**
     * Boolean getters follow the isXxx bean form, which yields names like isIs_come. Renaming
     * either the field or its accessor changes the derived bean property name.
     */
    private boolean is_come;

    private String nvc_company_people;////负责人
    private String nvc_repair_level;//维修档次
    private boolean is_trailer;//是否为上装/挂车资源
    private boolean is_delete;
    private String nvc_release_persion;////发布人
    /**
     * Both time fields are raw Strings; nothing here parses them, so comparison and formatting are
     * left to callers.
     */
    private String dt_publish_time;////发布时间
    private String dt_begin_time;//有效期

    private String nvc_auto_repair_content;////经营内容
    /**
     * Coordinates are Strings, so numeric use needs parsing: Double.parseDouble("116.40") gives
     * 116.4, a null value throws NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    private String nvc_baidu_map_x;//经度
    private String nvc_baidu_map_y;//纬度
    private String nvc_company;////公司名称
    private String CarBrand;//品牌(车)
    private String nvc_brand;//品牌(挂、装兼容)
    /**
     * Tonnage and load weight are separate String fields, and nothing links or converts between
     * them.
     */
    private String nvc_tonnage;//吨位
    private String LoadWeight;//载重
    private String RepairAutoServiceType;//故障类型
    private String nvc_rapst;////服务类型
    /**
     * Primitive double that holds 0.0 until setDistance is called; unlike the coordinates it needs
     * no parsing.
     */
    private double Distance;
    /**
     * Declared as an int here, while Tyre declares the same-named field as a String, so code
     * handling both must convert one side.
     */
    private int i_user_type;//发布人角色
    private String image;//头像
    private String VipNumber;

    public int getI_ar_identifier() {
        return i_ar_identifier;
    }

    public void setI_ar_identifier(int i_ar_identifier) {
        this.i_ar_identifier = i_ar_identifier;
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

    public Object getI_release_source() {
        return i_release_source;
    }

    public void setI_release_source(Object i_release_source) {
        this.i_release_source = i_release_source;
    }

    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public void setI_p_identifier(int i_p_identifier) {
        this.i_p_identifier = i_p_identifier;
    }

    public int getI_c_identifier() {
        return i_c_identifier;
    }

    public void setI_c_identifier(int i_c_identifier) {
        this.i_c_identifier = i_c_identifier;
    }

    public int getI_co_identifier() {
        return i_co_identifier;
    }

    public void setI_co_identifier(int i_co_identifier) {
        this.i_co_identifier = i_co_identifier;
    }

    public boolean isIs_come() {
        return is_come;
    }

    public void setIs_come(boolean is_come) {
        this.is_come = is_come;
    }

    public String getNvc_company_people() {
        return nvc_company_people;
    }

    public void setNvc_company_people(String nvc_company_people) {
        this.nvc_company_people = nvc_company_people;
    }

    public String getNvc_repair_level() {
        return nvc_repair_level;
    }

    public void setNvc_repair_level(String nvc_repair_level) {
        this.nvc_repair_level = nvc_repair_level;
    }

    public boolean isIs_trailer() {
        return is_trailer;
    }

    public void setIs_trailer(boolean is_trailer) {
        this.is_trailer = is_trailer;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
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

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public String getNvc_auto_repair_content() {
        return nvc_auto_repair_content;
    }

    public void setNvc_auto_repair_content(String nvc_auto_repair_content) {
        this.nvc_auto_repair_content = nvc_auto_repair_content;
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

    public String getCarBrand() {
        return CarBrand;
    }

    /**
     * Capitalised field names are paired with lowerCamel setter parameters such as carBrand, so
     * these setters can assign without this. If a parameter were renamed to the field's exact
     * spelling, the assignment would go to the parameter and the field would stay null.
     */
    public void setCarBrand(String carBrand) {
        CarBrand = carBrand;
    }

    public String getNvc_brand() {
        return nvc_brand;
    }

    public void setNvc_brand(String nvc_brand) {
        this.nvc_brand = nvc_brand;
    }

    public String getNvc_tonnage() {
        return nvc_tonnage;
    }

    public void setNvc_tonnage(String nvc_tonnage) {
        this.nvc_tonnage = nvc_tonnage;
    }

    public String getLoadWeight() {
        return LoadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        LoadWeight = loadWeight;
    }

    public String getRepairAutoServiceType() {
        return RepairAutoServiceType;
    }

    public void setRepairAutoServiceType(String repairAutoServiceType) {
        RepairAutoServiceType = repairAutoServiceType;
    }

    public String getNvc_rapst() {
        return nvc_rapst;
    }

    public void setNvc_rapst(String nvc_rapst) {
        this.nvc_rapst = nvc_rapst;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public int getI_user_type() {
        return i_user_type;
    }

    public void setI_user_type(int i_user_type) {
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

    public void setVipNumber(String vipNumber) {
        VipNumber = vipNumber;
    }
}
