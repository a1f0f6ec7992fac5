/*
 * A two-level linked picker: the first column lists the given cities, the second lists the
 * counties of the chosen city. Columns show each item's toString, which is its area name.
 */
package com.pelredor.clds.ythcxy.view;

import android.app.Activity;

import com.pelredor.clds.ythcxy.model.SixAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.picker.LinkagePicker;

/**
 * Picks a city of one province and then one of that city's counties (the cities of an entry of
 * MyApplication.sixAddress).
 */
public class ProvincePicker extends LinkagePicker<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void> {

    /**
     * The list is held by reference, not copied, so it must not change while the picker is open.
     */
    public ProvincePicker(Activity activity, final ArrayList<SixAddress.CityDataBean.CitiesBean> cities) {
        super(activity, new DataProvider<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
            @Override
            public boolean isOnlyTwo() {
                // true tells the picker to use only two columns, so the third-level data is
                // ignored.
                return true;
            }

            @Override
            public List<SixAddress.CityDataBean.CitiesBean> provideFirstData() {
                return cities;
            }

            @Override
            public List<SixAddress.CityDataBean.CitiesBean.CountiesBean> provideSecondData(int firstIndex) {
                // Re-read each time the first column changes. A city with null counties passes
                // null straight to the picker.
                return cities.get(firstIndex).getCounties();
            }

            @Override
            public List<Void> provideThirdData(int firstIndex, int secondIndex) {
                // An empty list of the Void type, since no third column exists.
                return Collections.emptyList();
            }
        });
    }
}
