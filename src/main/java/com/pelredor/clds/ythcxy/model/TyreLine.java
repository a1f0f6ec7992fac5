/*
 * Pairs a line name with its int identifier through plain getters and setters; the id reads 0 and
 * the name null until set.
 */
package com.pelredor.clds.ythcxy.model;

public class TyreLine {
    private String nvc_lines_name;
    private int i_tl_identifier;

    public int getI_tl_identifier() {
        return i_tl_identifier;
    }

    public void setI_tl_identifier(int i_tl_identifier) {
        this.i_tl_identifier = i_tl_identifier;
    }

    public String getNvc_lines_name() {
        return nvc_lines_name;
    }

    public void setNvc_lines_name(String nvc_lines_name) {
        this.nvc_lines_name = nvc_lines_name;
    }
}
