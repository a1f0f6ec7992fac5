package com.pelredor.clds.ythcxy.model;

/**
 * 开屏广告
 */
public class GetAdvertisement {
}
