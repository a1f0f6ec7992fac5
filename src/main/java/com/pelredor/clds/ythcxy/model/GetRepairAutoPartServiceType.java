package com.pelredor.clds.ythcxy.model;

/**
 * 维修服务类型
 */
public class GetRepairAutoPartServiceType {

    private int i_rapst_identifier;
    /** The service type's name, the tag text of the search filters (like Tain's nvc_rapst). */
    private String nvc_rapst;

    public int getI_rapst_identifier() {
        return i_rapst_identifier;
    }

    public String getNvc_rapst() {
        return nvc_rapst;
    }
}
