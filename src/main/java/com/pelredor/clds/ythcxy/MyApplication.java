package com.pelredor.clds.ythcxy;

import android.app.Application;
import android.os.Build;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.CityData;
import com.pelredor.clds.ythcxy.model.RecentCity;
import com.pelredor.clds.ythcxy.model.RecentKeyWord;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.util.LocationEvent;
import com.pelredor.clds.ythcxy.util.LocationSuccessEvent;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The app's shared state: the logged-in user, the location, the chosen city, the recent cities and
 * keywords, and the area lists; restored from where the screens store them.
 */
public class MyApplication extends Application {

    public static Users user;
    public static double longitude;
    public static double latitude;
    public static Address.CityBean cityBean = defaultCity();
    public static Address.CityBean defaultLocalcity;
    public static RecentCity recentCity = new RecentCity();
    public static RecentKeyWord recentKeyWord = new RecentKeyWord();
    public static SixAddress sixAddress;
    public static CityData cityData;
    private LocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        user = new SharedPreferencesUtils(this, "five").getObject("user", Users.class);
        RecentCity cities = new SharedPreferencesUtils(this, "city").getObject("recent_visit", RecentCity.class);
        recentCity = cities != null ? cities : new RecentCity();
        RecentKeyWord keys = new SharedPreferencesUtils(this, "search").getObject("recent_search", RecentKeyWord.class);
        recentKeyWord = keys != null ? keys : new RecentKeyWord();
        // One area list, read once, in the two shapes the screens and the pickers use.
        Gson gson = new Gson();
        JsonElement areas = readAsset("city.json");
        sixAddress = gson.fromJson(areas, SixAddress.class);
        cityData = gson.fromJson(areas, CityData.class);
        SDKInitializer.initialize(this);
        startLocation();
    }

    /**
     * The app's location: each fix sets longitude, latitude and the located city, then posts
     * LocationSuccessEvent; a LocationEvent asks for a new fix.
     */
    private void startLocation() {
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (!isFix(location)) {
                    return;
                }
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                defaultLocalcity = localCity(location.getProvince(), location.getCity());
                EventBus.getDefault().post(new LocationSuccessEvent());
            }
        });
        EventBus.getDefault().register(this);
        locationClient.start();
    }

    /** A report with a position: from GPS, the network, offline data or the cache. */
    public static boolean isFix(BDLocation location) {
        int type = location == null ? 0 : location.getLocType();
        return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeCacheLocation;
    }

    @Subscribe
    public void onLocationEvent(LocationEvent event) {
        locationClient.requestLocation();
    }

    /** The located city as the area list (assets/city.json) holds it; null when it is not there. */
    static Address.CityBean localCity(String province, String city) {
        for (SixAddress.CityDataBean p : sixAddress.getCityData()) {
            for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                if (p.getAreaName().equals(province) && c.getAreaName().equals(city)) {
                    Address.CityBean bean = new Address.CityBean();
                    bean.setI_province_identifier(Integer.parseInt(p.getAreaId()));
                    bean.setNvc_province(province);
                    bean.setNvc_province_code(p.getAreaId());
                    bean.setI_city_identifier(Integer.parseInt(c.getAreaId()));
                    bean.setNvc_city_name(city);
                    bean.setNvc_areacode(c.getAreaCode());
                    return bean;
                }
            }
        }
        return null;
    }

    JsonElement readAsset(String name) {
        try (Reader reader = new InputStreamReader(getAssets().open(name), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The city the app starts in: Tangshan, area code 0315, in Hebei (130000, which the area pickers look up). */
    static Address.CityBean defaultCity() {
        Address.CityBean city = new Address.CityBean();
        city.setI_province_identifier(130000);
        city.setNvc_province("河北省");
        city.setNvc_city_name("唐山市");
        city.setNvc_areacode("0315");
        return city;
    }

    /** This device's serial number, sent with every search. */
    public static String getSerialNumber() {
        return Build.SERIAL;
    }
}
