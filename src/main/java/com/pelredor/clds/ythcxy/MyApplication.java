package com.pelredor.clds.ythcxy;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.CityData;
import com.pelredor.clds.ythcxy.model.RecentCity;
import com.pelredor.clds.ythcxy.model.RecentKeyWord;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;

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

    @Override
    public void onCreate() {
        super.onCreate();
        user = new SharedPreferencesUtils(this, "five").getObject("user", Users.class);
        RecentCity cities = new SharedPreferencesUtils(this, "city").getObject("recent_visit", RecentCity.class);
        recentCity = cities != null ? cities : new RecentCity();
        RecentKeyWord keys = new SharedPreferencesUtils(this, "search").getObject("recent_search", RecentKeyWord.class);
        recentKeyWord = keys != null ? keys : new RecentKeyWord();
        sixAddress = readAsset("city.json", SixAddress.class);
        cityData = readAsset("city.json", CityData.class);
    }

    <T> T readAsset(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** The city the app starts in: Tangshan, area code 0315. */
    static Address.CityBean defaultCity() {
        Address.CityBean city = new Address.CityBean();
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
