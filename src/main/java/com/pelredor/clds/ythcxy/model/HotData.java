/*
 * Carries one hot-search entry: its identifier, search text, sort value, show and delete flags,
 * platform and source fields, and an added time. It is a plain holder with one getter and setter
 * per field and no checks. As a Serializable class with no declared serialVersionUID, its stream
 * compatibility follows the field layout.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 热门搜索
 */

public class HotData implements Serializable {
    /**
     * i_hs_identifier : 1650962
     * nvc_search_content : 111111111111112
     * i_sort : 1
     * is_show : true
     * is_delete : false
     * nvc_resource_platform : 1,
     * i_node_type = 1
     * nvc_source_num = 1
     */
    private int i_hs_identifier;
    private String nvc_search_content;
    /**
     * dt_add_time is kept as raw text. Nothing here parses it, so its format is whatever the
     * setter receives, and it stays null if never set.
     */
    private String dt_add_time;
    private int i_sort;
    /**
     * Both booleans default to false. Their getters are named isIs_show and isIs_delete, built
     * directly from the field names.
     */
    private boolean is_show;
    private boolean is_delete;
    private String nvc_resource_platform;
    private int i_node_type;
    /**
     * nvc_source_num is a String, unlike the int sort and node type, so it keeps any text as
     * given, including leading zeros.
     */
    private String nvc_source_num;

    public int getI_hs_identifier() {
        return i_hs_identifier;
    }

    public void setI_hs_identifier(int i_hs_identifier) {
        this.i_hs_identifier = i_hs_identifier;
    }

    public String getNvc_search_content() {
        return nvc_search_content;
    }

    public void setNvc_search_content(String nvc_search_content) {
        this.nvc_search_content = nvc_search_content;
    }

    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }

    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public String getNvc_resource_platform() {
        return nvc_resource_platform;
    }

    public void setNvc_resource_platform(String nvc_resource_platform) {
        this.nvc_resource_platform = nvc_resource_platform;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }

}
