// Stand-in for the Baidu map SDK: a view shown above a point of the map (BaiduMap.showInfoWindow).
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final View view;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
    }

    /** The view shown, so that a test can click it. */
    public View getView() {
        return view;
    }
}
