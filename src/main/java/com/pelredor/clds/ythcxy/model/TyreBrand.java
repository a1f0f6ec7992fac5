/*
 * Pairs a brand id with its name as two mutable fields; unlike the other models here, it does not
 * implement Serializable.
 */
package com.pelredor.clds.ythcxy.model;

public class TyreBrand {
    private int i_tb_identifier;
    private String nvc_brand_name;

    public int getI_tb_identifier() {
        return i_tb_identifier;
    }

    public void setI_tb_identifier(int i_tb_identifier) {
        this.i_tb_identifier = i_tb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}
