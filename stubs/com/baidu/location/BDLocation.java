// Stand-in for the Baidu location SDK: one position report (coordinates, accuracy, province, city, address).
package com.baidu.location;

public class BDLocation {
    /** Kinds of report: a fix from GPS, the cache, offline data or the network; 167 is a failure. */
    public static final int TypeGpsLocation = 61, TypeCacheLocation = 65, TypeOffLineLocation = 66,
            TypeNetWorkLocation = 161, TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String province;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, float radius, String province, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.province = province;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return "中国" + province + city;
    }
}
