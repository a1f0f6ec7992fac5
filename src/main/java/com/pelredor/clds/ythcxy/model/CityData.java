package com.pelredor.clds.ythcxy.model;

import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;

/**
 * The provinces of assets/city.json in the address pickers' shape; the first entry is the whole
 * country ("全国"), which the pickers' callers drop.
 */
public class CityData {

    private ArrayList<Province> cityData;

    public ArrayList<Province> getCityData() {
        return cityData;
    }
}
