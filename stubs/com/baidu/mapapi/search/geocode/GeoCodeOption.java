// Stand-in for the Baidu map SDK: a query from address text to a point.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String address;

    /** The address text alone says where the point is here, so the city is not kept. */
    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
