/*
 * Maps an oil brand identifier to its brand name with plain accessors. It is Serializable, unlike
 * LubeBrand, which holds a similar id and name pair under i_lb_identifier.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 油品品牌
 */

public class OilBrand implements Serializable {
    /**
     * i_ob_identifier : 2
     * nvc_brand_name : 品牌2
     */

    private int i_ob_identifier;
    private String nvc_brand_name;

    public int getI_ob_identifier() {
        return i_ob_identifier;
    }

    public void setI_ob_identifier(int i_ob_identifier) {
        this.i_ob_identifier = i_ob_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}
