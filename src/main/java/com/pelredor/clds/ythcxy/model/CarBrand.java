/*
 * Holds one car brand as an integer id and a brand name, the item type of CarContract's brand list
 * callback.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 车辆品牌
 */
public class CarBrand {

    private int i_cb_identifier;
    private String nvc_brand_name;

    public int getI_cb_identifier() {
        return i_cb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }
}
