// Stand-in for the Baidu map SDK: the description of a marker; only its position is kept, as nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    /** How the marker appears; a map that draws nothing has no animation to play. */
    public enum MarkerAnimateType {
        grow
    }

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    @Override
    Overlay toOverlay() {
        return new Marker(position);
    }
}
