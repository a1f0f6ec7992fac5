// Stand-in for the Baidu map SDK: the place search; the code only creates one, so it has no queries.
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }
}
