/*
 * Turns one Baidu driving route into overlay options: a polyline per step and a marker at each
 * end. OverlayManager calls getOverlayOptions, adds the results to the map and keeps them so they
 * can be removed or framed. setData must come before addToMap; a later setData takes effect only
 * on the next addToMap.
 */
package com.pelredor.clds.ythcxy.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.pelredor.clds.ythcxy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving route on the map: a line along each step and a marker at the start and at the end.
 */
public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /** The route to draw; null draws nothing. */
    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // Without a route the list is empty, so addToMap draws nothing.
        if (mRouteLine == null) {
            return options;
        }
        for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
            // A polyline needs at least two points, so a step with no way points or with one is
            // skipped rather than drawn.
            if (step.getWayPoints() != null && step.getWayPoints().size() > 1) {
                // The colour is ARGB: alpha 0xAA (170 of 255) makes the blue line partly
                // see-through, so the map shows beneath it.
                options.add(new PolylineOptions().points(step.getWayPoints()).width(10).color(0xAA1E88E5));
            }
        }
        // One descriptor serves both markers, so the start and end look the same.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_positioning);
        if (mRouteLine.getStarting() != null) {
            // zIndex 10 draws each marker over overlays with a lower zIndex, such as route lines
            // at a lower value.
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation()).icon(icon).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation()).icon(icon).zIndex(10));
        }
        return options;
    }
}
