/*
 * Drives the map features end to end under Robolectric against the server rule. shop() saves
 * merchant repair shops through server calls, mapTab() starts MainActivity on the map tab, and
 * search() types a keyword and fires the search action. Tests then read the BaiduMap's overlays,
 * the started intents and the static MyApplication fields. idle() follows each step that posts
 * work to the main looper. Tests that change system properties or MyApplication.cityBean restore
 * them in finally blocks, so later tests keep the default position that the assertions put at
 * latitude 39.63, longitude 118.18, area code 0315.
 */
package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.pelredor.clds.ythcxy.activity.SelectCityActivity;
import com.pelredor.clds.ythcxy.activity.map.MainMapActivity;
import com.pelredor.clds.ythcxy.activity.map.MainMapRecyclerViewActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.util.LocationEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The map tab, its result list and route, and the app's location.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh rule, and every
     * saved shop and stored row goes through it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs every task queued on the main looper, so work posted by the previous step is done
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A merchant's repair shop in Tangshan at longitude x, latitude y, with a service type; returns its user id. */
    private int shop(String company, String x, String y, String service) {
        // Both saves below are keyed by this user's id. CityId 130200 matches the city id the
        // default position resolves to, which theAppLocatesOnStartAndAgainWhenTheCityListAsks
        // asserts.
        Users merchant = server.user("1");
        String id = String.valueOf(merchant.getUserId());
        server.call("SaveExtendedUser", "UserId", id, "CompanyName", company, "ProId", "130000", "CityId", "130200", "MapX", x, "MapY", y);
        // Rapst carries the service type; the result-list test tells the two shops apart by their
        // types 7 and 1.
        server.call("SaveAutoRepair", "UserId", id, "CarBrand", "1", "LoadWeight", "3", "Rapst", service, "RepairLevel", "一类", "IsCome", "true");
        // MyApplication.user is cleared so the app starts with no current user.
        MyApplication.user = null;
        return merchant.getUserId();
    }

    /** The app's start, on the map tab. */
    private MainActivity mapTab() {
        // setup() runs create, start and resume; idle() then lets the start-up work finish before
        // the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tab_map).performClick();
        idle();
        return main;
    }

    /** The markers that carry a shop. */
    private static List<Marker> shops(BaiduMap map) {
        List<Marker> shops = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            // Only markers with extra info count as shops.
            // aMarkerWithoutAShopIsIgnoredAndANewSearchShowsTheWindowAgain relies on a marker
            // without extra info also being on the map.
            if (overlay instanceof Marker && overlay.getExtraInfo() != null) {
                shops.add((Marker) overlay);
            }
        }
        return shops;
    }

    private static void search(MainActivity main, String keyword) {
        EditText box = (EditText) main.findViewById(R.id.sousuo);
        box.requestFocus();
        // Focus is set on the box and also recorded on the activity's shadow, so code that reads
        // the activity's current focus finds the box.
        shadowOf(main).setCurrentFocus(box);
        box.setText(keyword);
        // The IME search action, not a button, starts the query; idle() lets its result reach the
        // map.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void mapTabShowsNearbyShopsAKeywordNarrowsThemAndAMarkerOpensTheCompany() {
        int shunda = shop("顺达汽修", "118.20", "39.64", "7");
        shop("平安修理厂", "118.10", "39.60", "1");
        MainActivity main = mapTab();
        BaiduMap map = ((MapView) main.findViewById(R.id.id_mapView)).getMap();
        // Before any search, the location data already holds the default position.
        assertEquals(39.63, map.getLocationData().latitude, 1e-9);
        assertTrue(shops(map).size() >= 2);

        search(main, "顺达");
        List<Marker> found = shops(map);
        // The keyword 顺达 leaves only the shop at latitude 39.64, and w2 shows the count 1.
        assertEquals(1, found.size());
        assertEquals(39.64, found.get(0).getPosition().latitude, 1e-9);
        assertEquals("1", ((TextView) main.findViewById(R.id.w2)).getText().toString());
        // Tapping the marker opens an info window whose view is a Button titled with the company
        // name. Clicking it starts CompanyDetailsActivity with the shop's user id as the userId
        // extra.
        map.clickMarker(found.get(0));
        Button popup = (Button) map.getInfoWindow().getView();
        assertEquals("顺达汽修", popup.getText().toString());
        popup.performClick();
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(shunda, company.getIntExtra("userId", 0));

        // A keyword matching no shop removes every shop marker and shows the no_flash message,
        // which includes the keyword.
        search(main, "洗车");
        assertEquals(0, shops(map).size());
        assertEquals("没有找到与洗车相关的数据", ((TextView) main.findViewById(R.id.no_flash)).getText().toString());
    }

    @Test
    public void theResultListFiltersByServiceAndRoutesToAShop() {
        shop("顺达汽修", "118.20", "39.64", "7");
        shop("平安修理厂", "118.10", "39.60", "1");
        MainActivity main = mapTab();
        // An empty keyword lists all shops. Clicking relative then starts the result list, and its
        // lat and lng extras equal the y and x coordinates of the second shop marker.
        search(main, "");
        main.findViewById(R.id.relative).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        Tain last = (Tain) shops(((MapView) main.findViewById(R.id.id_mapView)).getMap()).get(1).getExtraInfo().get("info");
        assertEquals(Double.parseDouble(last.getNvc_baidu_map_y()), open.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(Double.parseDouble(last.getNvc_baidu_map_x()), open.getDoubleExtra("lng", 0), 1e-9);

        // The list is built from the captured intent, so it receives the extras the map tab sent.
        MainMapRecyclerViewActivity list = Robolectric.buildActivity(MainMapRecyclerViewActivity.class, open).setup().get();
        idle();
        // The count label has three leading spaces: two shops give "   共2条".
        assertEquals("   共2条", ((TextView) list.findViewById(R.id.size)).getText().toString());
        list.findViewById(R.id.select_company).performClick();
        ViewGroup services = (ViewGroup) list.findViewById(R.id.fuwu_flow_layout);
        // Tag index 6 reads 制动. Choosing it keeps only the shop saved with Rapst 7, so the count
        // drops from 2 to 1 and the remaining row is 顺达汽修.
        assertEquals("制动", ((TextView) services.getChildAt(6)).getText().toString());
        services.getChildAt(6).performClick();
        idle();
        assertEquals("only the brake service", "   共1条", ((TextView) list.findViewById(R.id.size)).getText().toString());

        // The RecyclerView is the first child of the refresh layout's first child.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) list.findViewById(R.id.refresh_layout)).getChildAt(0)).getChildAt(0);
        assertEquals("顺达汽修", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // tv5 on a row starts MainMapActivity, which draws the route to that shop.
        rows.getChildAt(0).findViewById(R.id.tv5).performClick();
        Intent route = shadowOf(list).getNextStartedActivity();
        assertEquals(MainMapActivity.class.getName(), route.getComponent().getClassName());
        MainMapActivity routeMap = Robolectric.buildActivity(MainMapActivity.class, route).setup().get();
        BaiduMap drawn = ((MapView) routeMap.findViewById(R.id.id_mapView)).getMap();
        List<Overlay> overlays = drawn.getOverlays();
        // The route map holds three overlays, and exactly one of them is a Polyline.
        assertEquals(3, overlays.size());
        assertEquals(1, overlays.stream().filter(o -> o instanceof Polyline).count());
        // The map is centred halfway between the two latitudes: (39.63 + 39.64) / 2 = 39.635.
        assertEquals((39.63 + 39.64) / 2, drawn.getMapStatus().target.latitude, 1e-9);
    }

    @Test
    public void theAppLocatesOnStartAndAgainWhenTheCityListAsks() {
        // Starting MainActivity alone fills MyApplication.longitude and defaultLocalcity from the
        // first location fix.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(118.18, MyApplication.longitude, 1e-9);
        assertEquals(130200, MyApplication.defaultLocalcity.getI_city_identifier());
        assertEquals("0315", MyApplication.defaultLocalcity.getNvc_areacode());

        // These properties replace the position and the province and city names that the next fix
        // reports. The finally block clears them so later tests get the default position again.
        System.setProperty("hcxy.latitude", "36.07");
        System.setProperty("hcxy.longitude", "120.38");
        System.setProperty("hcxy.province", "山东省");
        System.setProperty("hcxy.city", "青岛市");
        try {
            // Opening the city list asks for a new fix: latitude becomes 36.07, the area code
            // becomes 0532, and local_city shows the reported city.
            main.findViewById(R.id.select_city).performClick();
            SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            idle();
            assertEquals(36.07, MyApplication.latitude, 1e-9);
            assertEquals("0532", MyApplication.defaultLocalcity.getNvc_areacode());
            assertEquals("青岛市", ((TextView) select.findViewById(R.id.local_city)).getText().toString());
        } finally {
            System.clearProperty("hcxy.latitude");
            System.clearProperty("hcxy.longitude");
            System.clearProperty("hcxy.province");
            System.clearProperty("hcxy.city");
        }
    }

    @Test
    public void aMarkerWithoutAShopIsIgnoredAndANewSearchShowsTheWindowAgain() {
        shop("顺达汽修", "118.20", "39.64", "7");
        MainActivity main = mapTab();
        BaiduMap map = ((MapView) main.findViewById(R.id.id_mapView)).getMap();
        search(main, "顺达");
        // Takes a marker with no extra info. Tapping it must be ignored, so the following tap on
        // the shop still shows an info window.
        Marker plain = (Marker) map.getOverlays().stream().filter(o -> o instanceof Marker && o.getExtraInfo() == null).findFirst().get();
        map.clickMarker(plain);
        map.clickMarker(shops(map).get(0));
        assertNotNull(map.getInfoWindow());

        // Repeating the same search redraws the markers, and the first tap afterwards must show
        // the window again.
        search(main, "顺达");
        map.clickMarker(shops(map).get(0));
        assertNotNull("the first tap after a new search shows the shop", map.getInfoWindow());
    }

    @Test
    public void theResultListKeepsToTheAppsCityFromTheFirstPage() {
        shop("顺达汽修", "118.20", "39.64", "7");
        // cityBean is static, so its start value is saved here and put back in finally.
        Address.CityBean start = MyApplication.cityBean;
        Address.CityBean baoding = new Address.CityBean();
        baoding.setI_province_identifier(130000);
        baoding.setNvc_province("河北省");
        baoding.setI_city_identifier(130600);
        baoding.setNvc_city_name("保定市");
        baoding.setNvc_areacode("0312");
        MyApplication.cityBean = baoding;
        try {
            // The list opens directly at the default position with an empty key. The only shop
            // lies in city 130200 while cityBean names 130600, so the list shows 0 entries.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), MainMapRecyclerViewActivity.class)
                    .putExtra("my_lat", 39.63).putExtra("my_lng", 118.18).putExtra("key", "");
            MainMapRecyclerViewActivity list = Robolectric.buildActivity(MainMapRecyclerViewActivity.class, open).setup().get();
            idle();
            assertEquals("   共0条", ((TextView) list.findViewById(R.id.size)).getText().toString());
        } finally {
            MyApplication.cityBean = start;
        }
    }

    @Test
    public void aFailedLocationReportKeepsTheLastPositionAndCity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // hcxy.locType sets the type the next fix reports. With this value, the posted
        // LocationEvent must leave latitude, longitude and area code at their start values.
        System.setProperty("hcxy.locType", "167");
        try {
            EventBus.getDefault().post(new LocationEvent());
            idle();
            assertEquals(39.63, MyApplication.latitude, 1e-9);
            assertEquals(118.18, MyApplication.longitude, 1e-9);
            assertEquals("0315", MyApplication.defaultLocalcity.getNvc_areacode());
        } finally {
            System.clearProperty("hcxy.locType");
        }
    }
}
