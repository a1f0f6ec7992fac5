/*
 * Holds one vehicle saved by a user: a default flag, several numeric identifiers, a publish time,
 * and display fields for plate number, brand, load weight, length and model. Each field has a
 * plain accessor pair and no validation. The class is Serializable with no declared
 * serialVersionUID, so its stream format follows the field layout.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 我的车辆
 */

public class MyCar implements Serializable {
    /**
     * is_default starts false. It is read with is_default() and written with setIs_default.
     */
    private boolean is_default;
    private int i_ch_identifier;
    private int i_ci_identifier;
    private int i_cb_identifier;
    private int i_ui_identifier;
    private int i_cl_identifier;
    /**
     * i_cm_identifier is a String, unlike the int identifiers around it, so an unset value reads
     * null rather than 0 and comparisons must use equals.
     */
    private String i_cm_identifier;
    private int i_lt_identifier;
    /**
     * The publish time is raw text and is not parsed here.
     */
    private String dt_publish_time;

    private String nvc_car_plate_number;
    private String nvc_brand_name;
    /**
     * nvc_load_weight shares its name and String type with the range text in Load, so such text,
     * for example "0-2t", can be stored as is.
     */
    private String nvc_load_weight;
    /**
     * Car length and model are text, so a length keeps whatever units or formatting it was given.
     */
    private String nvc_car_long;
    private String nvc_car_model;

    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public int getI_ch_identifier() {
        return i_ch_identifier;
    }

    public void setI_ch_identifier(int i_ch_identifier) {
        this.i_ch_identifier = i_ch_identifier;
    }

    public int getI_ci_identifier() {
        return i_ci_identifier;
    }

    public void setI_ci_identifier(int i_ci_identifier) {
        this.i_ci_identifier = i_ci_identifier;
    }

    public int getI_cb_identifier() {
        return i_cb_identifier;
    }

    public void setI_cb_identifier(int i_cb_identifier) {
        this.i_cb_identifier = i_cb_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_cl_identifier() {
        return i_cl_identifier;
    }

    public void setI_cl_identifier(int i_cl_identifier) {
        this.i_cl_identifier = i_cl_identifier;
    }

    public String getI_cm_identifier() {
        return i_cm_identifier;
    }

    public void setI_cm_identifier(String i_cm_identifier) {
        this.i_cm_identifier = i_cm_identifier;
    }

    public int getI_lt_identifier() {
        return i_lt_identifier;
    }

    public void setI_lt_identifier(int i_lt_identifier) {
        this.i_lt_identifier = i_lt_identifier;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public String getNvc_car_plate_number() {
        return nvc_car_plate_number;
    }

    public void setNvc_car_plate_number(String nvc_car_plate_number) {
        this.nvc_car_plate_number = nvc_car_plate_number;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_load_weight() {
        return nvc_load_weight;
    }

    public void setNvc_load_weight(String nvc_load_weight) {
        this.nvc_load_weight = nvc_load_weight;
    }

    public String getNvc_car_long() {
        return nvc_car_long;
    }

    public void setNvc_car_long(String nvc_car_long) {
        this.nvc_car_long = nvc_car_long;
    }

    public String getNvc_car_model() {
        return nvc_car_model;
    }

    public void setNvc_car_model(String nvc_car_model) {
        this.nvc_car_model = nvc_car_model;
    }

}
