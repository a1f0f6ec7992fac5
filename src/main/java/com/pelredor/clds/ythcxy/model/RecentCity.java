package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 最近访问的城市
 */
public class RecentCity implements Serializable {

    private List<Address.CityBean> cityBeens = new ArrayList<>();

    /**
     * Never null, and mutable: callers add and remove entries in place.
     */
    public List<Address.CityBean> getCityBeens() {
        if (cityBeens == null) {
            cityBeens = new ArrayList<>();
        }
        return cityBeens;
    }
}
