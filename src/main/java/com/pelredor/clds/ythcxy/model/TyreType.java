/*
 * Pairs a tyre type name with an int i_tl_identifier, the same field name and type TyreLine uses.
 * Plain getters and setters store values unchanged.
 */
package com.pelredor.clds.ythcxy.model;

public class TyreType {
    private String nvc_name;                  //轮胎类型
    private int i_tl_identifier;

    public int getI_tl_identifier() {
        return i_tl_identifier;
    }

    public void setI_tl_identifier(int i_tl_identifier) {
        this.i_tl_identifier = i_tl_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }
}
