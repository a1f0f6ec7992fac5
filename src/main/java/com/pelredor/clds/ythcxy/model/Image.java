/*
 * Holds one homepage carousel entry: title, image reference, a text field, sort order, publish
 * time, a type value and two numeric identifiers. Every field has a plain getter and setter. The
 * class is Serializable with no declared serialVersionUID.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 首页轮播图
 */

public class Image implements Serializable {
    /**
     * nvc_title : 123
     * i_sort : 2
     */

    private String nvc_title;
    private String nvc_image;
    private String nvc_release_persion; //文章简介
    private int i_sort;
    /**
     * The publish time is held as plain text and is not parsed or validated here.
     */
    private String dt_publish_time;
    /**
     * i_type is a bare int. Nothing in this class maps it to ImageType or limits its range.
     */
    private int i_type;
    /**
     * i_ch_identiifer is spelled this way in the field, the getter and the setter alike, so any
     * code or data bound by name must use that exact spelling.
     */
    private int i_ch_identiifer;
    private int i_brand_id;  //品牌id

    public int getI_ch_identiifer() {
        return i_ch_identiifer;
    }

    public void setI_ch_identiifer(int i_ch_identiifer) {
        this.i_ch_identiifer = i_ch_identiifer;
    }

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }
    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_image() {
        return nvc_image;
    }

    public void setNvc_image(String nvc_image) {
        this.nvc_image = nvc_image;
    }

    public String getNvc_release_persion() {
        return nvc_release_persion;
    }

    public void setNvc_release_persion(String nvc_release_persion) {
        this.nvc_release_persion = nvc_release_persion;
    }

    public int getI_brand_id() {
        return i_brand_id;
    }

    public void setI_brand_id(int i_brand_id) {
        this.i_brand_id = i_brand_id;
    }
}
