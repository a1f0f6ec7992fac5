/*
 * Mutable event holder that pairs a message string with an Address.CityBean. The constructor and
 * setters store the references as given, without checks or copies.
 */
package com.pelredor.clds.ythcxy.util;

import com.pelredor.clds.ythcxy.model.Address;

public class MessageEvent {

    private  String message;
    Address.CityBean cityBean;

    public Address.CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(Address.CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public MessageEvent(String message, Address.CityBean cityBean) {
        this.message = message;
        this.cityBean = cityBean;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
