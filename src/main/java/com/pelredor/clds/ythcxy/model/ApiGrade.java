/*
 * Holds one lubricant API grade as an integer id and a name. LubeAdapter shows that name as a tag.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 润滑油API等级
 */
public class ApiGrade {

    private int i_ag_identifier;
    private String nvc_name;

    public int getI_ag_identifier() {
        return i_ag_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }
}
