package com.pelredor.clds.ythcxy.model;

/**
 * 地图页备用数据项
 */
public class Prepare {
}
