// Stand-in for the Baidu map SDK: geocoding without a server; the address of a point is its coordinates written out.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * There is no address database here. A reverse geocode names the point by its coordinates,
 * "纬度39.630000 经度118.180000"; a geocode finds a point only in a text that holds two
 * decimal numbers, latitude then longitude (such as that address), and otherwise answers
 * RESULT_NOT_FOUND. Answers reach the listener before the call returns.
 */
public class GeoCoder {
    private static final Pattern DECIMAL = Pattern.compile("-?\\d+\\.\\d+");
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        LatLng point = null;
        Matcher m = DECIMAL.matcher(option.address == null ? "" : option.address);
        if (m.find()) {
            double latitude = Double.parseDouble(m.group());
            if (m.find()) {
                double longitude = Double.parseDouble(m.group());
                if (Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180) {
                    point = new LatLng(latitude, longitude);
                }
            }
        }
        if (listener != null) {
            listener.onGetGeoCodeResult(new GeoCodeResult(point == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR, point));
        }
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener != null) {
            LatLng p = option.location;
            if (p == null) {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(ERRORNO.RESULT_NOT_FOUND, null, null));
            } else {
                String address = String.format(Locale.US, "纬度%.6f 经度%.6f", p.latitude, p.longitude);
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(ERRORNO.NO_ERROR, address, address + "附近"));
            }
        }
        return true;
    }

    /**
     * Releases the listener; set a new one before the next query.
     */
    public void destroy() {
        listener = null;
    }
}
