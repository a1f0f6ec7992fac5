/*
 * Pairs a load-weight identifier with its display text, such as a range written like "0-2t". It is
 * a plain holder and does not implement Serializable.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 载重范围
 */
public class Load {

    /**
     * i_lw_identifier : 1
     * nvc_load_weight : 0-2t
     */

    private int i_lw_identifier;
    /**
     * The range is plain text; nothing here splits it into numbers.
     */
    private String nvc_load_weight;

    public int getI_lw_identifier() {
        return i_lw_identifier;
    }

    public void setI_lw_identifier(int i_lw_identifier) {
        this.i_lw_identifier = i_lw_identifier;
    }

    public String getNvc_load_weight() {
        return nvc_load_weight;
    }

    public void setNvc_load_weight(String nvc_load_weight) {
        this.nvc_load_weight = nvc_load_weight;
    }
}
