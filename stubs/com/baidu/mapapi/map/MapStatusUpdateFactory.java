// Stand-in for the Baidu map SDK: makes the map status changes (zoom, centre, whole status, fit to bounds).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(target, Float.NaN);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.target, status.zoom);
    }

    /**
     * Centres on the bounds and zooms so that their larger side spans about one 256-pixel tile:
     * each zoom level halves the degrees shown, 360 at level 0. Clamped to levels 3 to 21.
     */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        double zoom = span > 0 ? Math.log(360 / span) / Math.log(2) : 21;
        return new MapStatusUpdate(bounds.getCenter(), (float) Math.max(3, Math.min(21, zoom)));
    }
}
