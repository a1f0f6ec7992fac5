/*
 * One product picture's address, read-only.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 产品图片
 */
public class ProductImage {

    private String nvc_image;

    public String getNvc_image() {
        return nvc_image;
    }
}
