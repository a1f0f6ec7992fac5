/*
 * One picture of a company album: its id and image address, both read-only.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 公司相册图片
 */
public class CompanyImage {

    private int i_ca_identifier;
    private String nvc_img_url;

    public int getI_ca_identifier() {
        return i_ca_identifier;
    }

    public String getNvc_img_url() {
        return nvc_img_url;
    }
}
