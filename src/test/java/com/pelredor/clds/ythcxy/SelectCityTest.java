/*
 * Checks the home tab's city screen (SelectCityActivity) under Robolectric, with the server kept
 * by ServerRule. Each test opens the screen through chooser, which keeps the MainActivity and the
 * request intent so that a test can hand the result back. A chosen city is checked in
 * MyApplication.cityBean, in the "city" preferences and on the home tab. Tests change
 * MyApplication's static city state and the hcxy.city system property, and backToTheStartCity
 * resets the city and the property after each test.
 */
package com.pelredor.clds.ythcxy;

import static com.pelredor.clds.ythcxy.AccountTest.click;
import static com.pelredor.clds.ythcxy.AccountTest.idle;
import static com.pelredor.clds.ythcxy.AccountTest.text;
import static com.pelredor.clds.ythcxy.MerchantProfileTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.activity.SelectCityActivity;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.RecentCity;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.ythcxy.view.SixRefreshView.SixRefreshView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The city choice of the home tab (SelectCityActivity): located, recent, hot and
 * searched cities, and a new location on pull-to-refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Read when the test object is built, before any test runs, so it holds the city the app
     * starts with.
     */
    private final Address.CityBean start = MyApplication.cityBean;
    private MainActivity app;
    private Intent request;

    @After
    public void backToTheStartCity() {
        MyApplication.cityBean = start;
        // The pull-to-refresh test sets this property; clearing it keeps it out of later tests.
        System.clearProperty("hcxy.city");
    }

    /** The city screen, opened from the home tab's city. */
    private SelectCityActivity chooser() {
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(app, R.id.select_city);
        // Caught rather than started, so chooser builds the city screen from it and a test can
        // later send a result back to it.
        request = shadowOf(app).getNextStartedActivity();
        SelectCityActivity screen = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        idle();
        return screen;
    }

    /** The list's first row: the search, the current, located and recent cities and the hot ones. */
    private static View header(Activity screen) {
        // The RecyclerView sits two levels below refresh_layout; its first child is the header
        // row.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.refresh_layout)).getChildAt(0)).getChildAt(0);
        return rows.getChildAt(0);
    }

    private static String shown(View header, int id) {
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    @Test
    public void aHotCityBecomesTheAppsCityAndARecentOne() {
        SelectCityActivity screen = chooser();
        View header = header(screen);
        assertEquals("唐山市", shown(header, R.id.now_address));
        assertEquals("唐山市", shown(header, R.id.local_city));
        // laidOut (from MerchantProfileTest) is needed so the grid has child views to click.
        RecyclerView hot = laidOut((RecyclerView) header.findViewById(R.id.hot_city_grid));
        assertEquals(4, hot.getAdapter().getItemCount());

        // Item 1, the second hot city, becomes the city of the app and the first recent city, and
        // finishes the screen.
        hot.getChildAt(1).findViewById(R.id.grade_item_view).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals("北京市", MyApplication.cityBean.getNvc_city_name());
        RecentCity recent = new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), "city").getObject("recent_visit", RecentCity.class);
        assertEquals("北京市", recent.getCityBeens().get(0).getNvc_city_name());
        // Hands the screen's result back to MainActivity, which then shows the new city.
        shadowOf(app).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idle();
        assertEquals("北京市", text(app, R.id.select_city));

        // A fresh chooser now shows the recent city row.
        View again = header(chooser());
        assertEquals(View.VISIBLE, again.findViewById(R.id.visit_city).getVisibility());
        assertEquals("北京市", shown(again, R.id.visit_city));
    }

    @Test
    public void aCityIsFoundByItsName() {
        SelectCityActivity screen = chooser();
        EditText keyWord = (EditText) header(screen).findViewById(R.id.keyWord);
        shadowOf(screen).setCurrentFocus(keyWord);
        // Enter with an empty box gives a toast and no search.
        keyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        keyWord.setText("青岛");
        keyWord.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        GridView hits = laidOut((GridView) screen.findViewById(R.id.search_city_grid));
        // The search grid has one hit for "青岛", whose name and area code become the app's city on
        // click.
        assertEquals(1, hits.getAdapter().getCount());
        hits.performItemClick(hits.getChildAt(0), 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals("青岛市", MyApplication.cityBean.getNvc_city_name());
        assertEquals("0532", MyApplication.cityBean.getNvc_areacode());
    }

    @Test
    public void pullToRefreshLocatesTheDeviceAgain() {
        SelectCityActivity screen = chooser();
        // Set before the refresh so the new location reads this city.
        System.setProperty("hcxy.city", "石家庄市");
        ((SixRefreshView) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        idle();
        View header = header(screen);
        assertEquals("石家庄市", shown(header, R.id.local_city));

        // Clicking the located city picks it and closes the screen.
        header.findViewById(R.id.local_city).performClick();
        assertEquals("石家庄市", MyApplication.cityBean.getNvc_city_name());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNewCityPushesOutTheOldestRecentOne() {
        // Starts from three recent cities, oldest last.
        MyApplication.recentCity = new RecentCity();
        for (String name : new String[]{"秦皇岛市", "保定市", "石家庄市"}) {
            Address.CityBean city = new Address.CityBean();
            city.setNvc_city_name(name);
            MyApplication.recentCity.getCityBeens().add(city);
        }
        SelectCityActivity screen = chooser();
        RecyclerView hot = laidOut((RecyclerView) header(screen).findViewById(R.id.hot_city_grid));
        hot.getChildAt(1).findViewById(R.id.grade_item_view).performClick();
        idle();
        List<String> names = new ArrayList<>();
        for (Address.CityBean city : MyApplication.recentCity.getCityBeens()) {
            names.add(city.getNvc_city_name());
        }
        // The new city goes first and the last of the three drops out, so three remain.
        assertEquals(Arrays.asList("北京市", "秦皇岛市", "保定市"), names);
    }
}
