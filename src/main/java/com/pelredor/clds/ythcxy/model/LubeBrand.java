/*
 * Maps a lubricant brand identifier to its brand name. i_lb_identifier has the same name as the
 * brand id field in LuBe. The class does not implement Serializable.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 润滑油品牌
 */
public class LubeBrand {
    /**
     * i_lb_identifier : 2
     * nvc_brand_name : 品牌2
     */

    private int i_lb_identifier;
    private String nvc_brand_name;

    public int getI_lb_identifier() {
        return i_lb_identifier;
    }

    public void setI_lb_identifier(int i_lb_identifier) {
        this.i_lb_identifier = i_lb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}
