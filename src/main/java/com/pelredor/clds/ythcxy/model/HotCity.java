/*
 * Holds one city record with its province, a hot-city flag, a cooperation sort value, a city code
 * and a checked flag for selection state. Every field has a plain getter and setter with no logic.
 * It implements Serializable without declaring a serialVersionUID, so the stream version is
 * computed from the class shape. Adding, removing or renaming a field therefore breaks reading
 * copies serialized earlier.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 热门城市
 */

public class HotCity implements Serializable {
    /**
     * i_city_identifier : 1650186
     * i_province_identifier : 1650053
     * i_cooperation_provinces_sorted : 1
     * i_hot_city : 1
     * nvc_city_code:360230
     */
    private String nvc_city_code;//公共应用接口的code码
    private int i_city_identifier;
    private int i_province_identifier;
    private String nvc_city_name;
    private String nvc_province;
    /**
     * Both of these ints read 0 until a value is set, so 0 cannot be told apart from an explicitly
     * stored zero.
     */
    private int i_cooperation_provinces_sorted;
    private int i_hot_city;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * isChecked is not transient, so the selection state is serialized along with the city data;
     * it starts false. Its accessors are isChecked and setChecked, so bean-style tools see the
     * property as "checked".
     */
    private boolean isChecked;

    public int getI_city_identifier() {
        return i_city_identifier;
    }

    public void setI_city_identifier(int i_city_identifier) {
        this.i_city_identifier = i_city_identifier;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_city_name() {
        return nvc_city_name;
    }

    public void setNvc_city_name(String nvc_city_name) {
        this.nvc_city_name = nvc_city_name;
    }

    public int getI_cooperation_provinces_sorted() {
        return i_cooperation_provinces_sorted;
    }

    public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
        this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
    }

    public int getI_hot_city() {
        return i_hot_city;
    }

    public void setI_hot_city(int i_hot_city) {
        this.i_hot_city = i_hot_city;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public String getNvc_city_code() {
        return nvc_city_code;
    }

    public void setNvc_city_code(String nvc_city_code) {
        this.nvc_city_code = nvc_city_code;
    }
}
