package com.pelredor.clds.ythcxy.model;

/**
 * 维修服务类型
 */
public class GetRepairAutoPartServiceType {

    private int i_rapst_identifier;

    public int getI_rapst_identifier() {
        return i_rapst_identifier;
    }
}
