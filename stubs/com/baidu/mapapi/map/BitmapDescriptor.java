// Stand-in for the Baidu map SDK: a marker icon; the map draws nothing, so it holds nothing.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
