/*
 * A splash-screen advert: its title and image address, read-only.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 开屏广告
 */
public class GetAdvertisement {

    private String nvc_title;
    private String nvc_image;

    public String getNvc_title() {
        return nvc_title;
    }

    public String getNvc_image() {
        return nvc_image;
    }
}
