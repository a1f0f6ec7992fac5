/*
 * Holds one record as plain mutable fields behind JavaBean-style getters and setters, with no
 * validation, defaults or derived values, so whatever a caller sets is returned unchanged. It
 * implements Serializable without declaring a serialVersionUID, so the current field set fixes its
 * serialized form. Adding, removing or retyping a field changes the computed version, and older
 * serialized copies then stop deserializing.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

public class RescueInfor implements Serializable {
    /**
     * Integer ids default to 0 when never set, so an id of 0 cannot be told apart from an
     * unassigned one.
     */
    private int i_rh_identifier;

    private int i_ui_identifier;
    private String nvc_title;
    private String nvc_describe;

    /**
     * Kept as a raw String; nothing here parses or checks its format, so any date handling is left
     * to callers.
     */
    private String dt_publish_time;
    private int i_state;

    private String nvc_mobile;

    private String nvc_car_plate_number;
    private String nvc_car_long;
    private String nvc_load_weight;
    private String nvc_brand_name;

    /**
     * Both coordinates are Strings, so numeric use needs parsing: Double.parseDouble("116.40")
     * gives 116.4, a null (never set) value throws NullPointerException, and non-numeric text
     * throws NumberFormatException.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    /**
     * Primitive double, so it reads 0.0 until setDistance is called, and unlike the coordinates it
     * needs no parsing.
     */
    private double Distance;
    private String nvc_company;

    private String Details;

    public int getI_rh_identifier() {
        return i_rh_identifier;
    }

    public void setI_rh_identifier(int i_rh_identifier) {
        this.i_rh_identifier = i_rh_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_describe() {
        return nvc_describe;
    }

    public void setNvc_describe(String nvc_describe) {
        this.nvc_describe = nvc_describe;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public int getI_state() {
        return i_state;
    }

    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    public String getNvc_mobile() {
        return nvc_mobile;
    }

    public void setNvc_mobile(String nvc_mobile) {
        this.nvc_mobile = nvc_mobile;
    }

    public String getNvc_car_plate_number() {
        return nvc_car_plate_number;
    }

    public void setNvc_car_plate_number(String nvc_car_plate_number) {
        this.nvc_car_plate_number = nvc_car_plate_number;
    }

    public String getNvc_car_long() {
        return nvc_car_long;
    }

    public void setNvc_car_long(String nvc_car_long) {
        this.nvc_car_long = nvc_car_long;
    }

    public String getNvc_load_weight() {
        return nvc_load_weight;
    }

    public void setNvc_load_weight(String nvc_load_weight) {
        this.nvc_load_weight = nvc_load_weight;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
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

    public String getDetails() {
        return Details;
    }

    /**
     * The parameter shadows the capitalised field, which is why this. is required; without it the
     * assignment would go to the parameter and the field would stay null.
     */
    public void setDetails(String Details) {
        this.Details = Details;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }
}
