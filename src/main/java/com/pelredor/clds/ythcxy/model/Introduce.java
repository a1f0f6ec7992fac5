/*
 * Holds a company abstract text with two numeric identifiers, using plain getters and setters.
 * Unlike most models in this package it does not implement Serializable, so Java object streams
 * reject it as it stands.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 公司简介
 */
public class Introduce {
    /**
     * i_ca_identifier : 1668286
     * nvc_company_abstract : ceshiceshi
     */

    private int i_ca_identifier;
    private int i_ui_identifier;
    private String nvc_company_abstract;

    public int getI_ca_identifier() {
        return i_ca_identifier;
    }

    public void setI_ca_identifier(int i_ca_identifier) {
        this.i_ca_identifier = i_ca_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getNvc_company_abstract() {
        return nvc_company_abstract;
    }

    public void setNvc_company_abstract(String nvc_company_abstract) {
        this.nvc_company_abstract = nvc_company_abstract;
    }
}
