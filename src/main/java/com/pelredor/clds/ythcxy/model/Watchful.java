/*
 * Holds one collection record as a plain bean: two int ids, a collection time kept as text, a
 * source number, and supplier, logo and collect-view strings. Each is stored and returned
 * unchanged by its getter and setter.
 */
package com.pelredor.clds.ythcxy.model;

public class Watchful {
    /**
     * Both ids are ints defaulting to 0, so an unset id reads the same as an id of 0.
     */
    private int i_ui_identifier;
    private int i_collection_identifier;
    /**
     * Kept as a String that this class never parses, so formatting or ordering by time is left to
     * whoever reads it.
     */
    private String dt_collection_time;
    /**
     * Text, not a number, so leading zeros or letters pass through as given.
     */
    private String nvc_source_num;
    private String nvc_company;                //供应商
    private String nvc_business_logo;           //logo
    /**
     * These two strings are separate from nvc_company. Nothing here copies one into another, so
     * each must be set on its own.
     */
    private String nvc_company_collect;         //收藏看供应商
    private String nvc_user_name_collect;       //收藏看客户端

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_collection_identifier() {
        return i_collection_identifier;
    }

    public void setI_collection_identifier(int i_collection_identifier) {
        this.i_collection_identifier = i_collection_identifier;
    }

    public String getDt_collection_time() {
        return dt_collection_time;
    }

    public void setDt_collection_time(String dt_collection_time) {
        this.dt_collection_time = dt_collection_time;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_business_logo() {
        return nvc_business_logo;
    }

    public void setNvc_business_logo(String nvc_business_logo) {
        this.nvc_business_logo = nvc_business_logo;
    }

    public String getNvc_company_collect() {
        return nvc_company_collect;
    }

    public void setNvc_company_collect(String nvc_company_collect) {
        this.nvc_company_collect = nvc_company_collect;
    }

    public String getNvc_user_name_collect() {
        return nvc_user_name_collect;
    }

    public void setNvc_user_name_collect(String nvc_user_name_collect) {
        this.nvc_user_name_collect = nvc_user_name_collect;
    }
}
