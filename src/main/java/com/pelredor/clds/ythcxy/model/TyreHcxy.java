/*
 * Holds one tyre listing as a plain serializable bean. Each private field has a public getter and
 * setter that store or return it unchanged, with no validation, conversion or derived values.
 * Times, map coordinates and several codes are kept as Strings, identifiers as ints, and price and
 * distance as doubles. Any parsing or formatting therefore happens in the code that fills or reads
 * the object.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * Serializable lets an instance go through Java object serialization. Every field is a String or a
 * primitive and none is transient, so the whole state is written.
 */
public class TyreHcxy implements Serializable {
    private String nvc_name;                //轮胎名称
    private String nvc_detail;              //型号
    /**
     * Until set it reads 0.0, the same as a real price of zero; the class keeps no flag to tell
     * the two apart.
     */
    private double d_price;                  //价格
    private String iamge;                   //产品图片
    /**
     * Held as a String even though the int fields share the i_ prefix, so it is stored and
     * returned exactly as given rather than as a number.
     */
    private String i_user_type;             //用户类型
    private String nvc_company;                //供应商
    /**
     * This and dt_publish_time are raw text. The bean never parses them, so format checks or
     * ordering by time belong to the caller.
     */
    private String dt_begin_time;
    /**
     * Capitalised field, reached through getDistance and setDistance; like the price, it reads 0.0
     * until set.
     */
    private double Distance;                    //距离
    /**
     * Both map coordinates are Strings passed through unchanged. A caller that needs numbers must
     * parse them and deal with null or malformed text itself.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String dt_publish_time;
    private String nvc_release_persion;
    private String nvc_resource_node;
    /**
     * This and the other int fields default to 0, so a value never filled in reads the same as a
     * real 0.
     */
    private int i_node_type;
    private int i_ui_identifier;
    private int i_th_identifier;
    /**
     * Shares its name with the TyreType class in this package but holds a String. Inside this
     * class the simple name in an expression resolves to this field, which is why setTyreType
     * assigns it without this.
     */
    private String TyreType;
    private String nvc_lines_name;
    private String nvc_brand_name;
    private String nvc_standard_name;
    private int i_ty_idnetifier;
    private int i_rl_identifier;
    private int i_tb_identifier;
    private int i_ts_identifier;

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

    public String getIamge() {
        return iamge;
    }

    public void setIamge(String iamge) {
        this.iamge = iamge;
    }
}
