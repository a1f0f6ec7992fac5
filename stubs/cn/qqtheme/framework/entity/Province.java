// Stand-in for the qqtheme WheelPicker library's Province: a province and its cities.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {

    private List<City> cities = new ArrayList<>();

    /** The province's id: its area id. */
    public String getId() {
        return getAreaId();
    }

    public List<City> getCities() {
        return cities;
    }
}
