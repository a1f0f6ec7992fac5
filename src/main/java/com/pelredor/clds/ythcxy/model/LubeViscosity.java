/*
 * Maps a lubricant viscosity identifier to its display name, using the same pair of field names
 * that LuBe carries. The class does not implement Serializable.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 润滑油粘度
 */
public class LubeViscosity {
    /**
     * i_lv_identifier : 2
     * nvc_viscosity_name : 粘度2
     */

    private int i_lv_identifier;
    private String nvc_viscosity_name;

    public int getI_lv_identifier() {
        return i_lv_identifier;
    }

    public void setI_lv_identifier(int i_lv_identifier) {
        this.i_lv_identifier = i_lv_identifier;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }
}
