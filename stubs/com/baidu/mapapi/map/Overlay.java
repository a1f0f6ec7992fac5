// Stand-in for the Baidu map SDK: something drawn on a BaiduMap (marker, line), kept in the map's overlay list.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    private Bundle extraInfo;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Takes this overlay off its map.
     */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
