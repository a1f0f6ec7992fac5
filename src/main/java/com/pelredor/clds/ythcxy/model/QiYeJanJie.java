/*
 * A company's description text, read-only.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 企业简介
 */
public class QiYeJanJie {

    private String nvc_company_abstract;

    public String getNvc_company_abstract() {
        return nvc_company_abstract;
    }
}
