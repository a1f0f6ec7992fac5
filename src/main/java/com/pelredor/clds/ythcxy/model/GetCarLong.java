/*
 * One vehicle-length option: an id and the name to display.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 车长
 */
public class GetCarLong {

    private int Id;
    private String DictName;

    public int getId() {
        return Id;
    }

    public String getDictName() {
        return DictName;
    }
}
