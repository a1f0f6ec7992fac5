/*
 * Builds MainActivity against the ServerRule's data and idles the main looper so the home tab's
 * requests complete. It then reads the grids' adapters and the banner's ViewPager to check what
 * the home tab shows. Clicks on the banner, the search bar, the shortcuts and the grids are
 * checked through the intents they start. The last test sets the hcxy.province and hcxy.city
 * system properties before MainActivity starts. It walks through SelectCityActivity and feeds that
 * activity's result back, then clears the properties in a finally block so that later tests are
 * not affected.
 */
package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.activity.SelectCityActivity;
import com.pelredor.clds.ythcxy.activity.serch.SearchMainNewActivity;
import com.pelredor.clds.ythcxy.activity.web.WebLBTActivity;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home tab: the city's banner and product grids, the banner's page, the search
 * shortcuts, and the tab following the city chosen in SelectCityActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs everything posted to the main looper, including replies delivered by the app's
     * requests.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(Activity home, int grid, int position) {
        // Expects the grid's adapter to be a BaseQuickAdapter holding Image items. The cast fails
        // for any other adapter, and a position past the data's end throws.
        return ((Image) ((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(grid)).getAdapter()).getData().get(position)).getNvc_title();
    }

    private static int count(Activity home, int grid) {
        return ((RecyclerView) home.findViewById(grid)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheCitysBannerAndGridsAndTheBannerOpensItsPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        assertEquals(1, count(home, R.id.recyclerview));
        assertEquals("朝阳", title(home, R.id.recyclerview, 0));
        assertEquals("长城", title(home, R.id.recyclerview_lube_grid, 0));
        assertEquals("中石油", title(home, R.id.recyclerview_oilgas_grid, 0));
        Banner banner = (Banner) home.findViewById(R.id.convenientBanner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner's first child is its ViewPager, and the adapter's page count is the number of
        // banners loaded for the current city.
        assertEquals("Tangshan's one banner, not the country's two", 1, pages.getAdapter().getCount());

        // Clicking the first banner page records a WebLBTActivity intent. Building that activity
        // from the same intent shows which URL the banner leads to.
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebLBTActivity.class.getName(), web.getComponent().getClassName());
        WebLBTActivity page = Robolectric.buildActivity(WebLBTActivity.class, web).setup().get();
        assertEquals(BasePresenter.BASE_URL + "Web/DownloadHcxy",
                shadowOf((WebView) page.findViewById(R.id.goods_detail_webView)).getLastLoadedUrl());
    }

    @Test
    public void searchBarShortcutsAndGridsOpenTheSearchWithTheirExtras() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.search_layout).performClick();
        Intent search = shadow.getNextStartedActivity();
        assertEquals(SearchMainNewActivity.class.getName(), search.getComponent().getClassName());
        // The plain search bar starts the search screen with no fragment extra, while each
        // shortcut names a fragment number: 3 for lubricants, and 5 with IndexRapstId 8 for the
        // axle shortcut.
        assertFalse(search.hasExtra("fragment"));
        idle();
        // Each getNextStartedActivity() call takes the intent off Robolectric's queue, so every
        // check sees only the intent of the click just made.
        home.findViewById(R.id.relese_lube).performClick();
        assertEquals(3, shadow.getNextStartedActivity().getIntExtra("fragment", 0));
        idle();
        home.findViewById(R.id.maintain_cheqiao).performClick();
        Intent axle = shadow.getNextStartedActivity();
        assertEquals(5, axle.getIntExtra("fragment", 0));
        assertEquals("8", axle.getStringExtra("IndexRapstId"));
        idle();

        ((RecyclerView) home.findViewById(R.id.recyclerview_oilgas_grid)).getChildAt(0).findViewById(R.id.image10).performClick();
        assertEquals("中石油", ((Image) shadow.getNextStartedActivity().getSerializableExtra("intentOilgas")).getNvc_title());
    }

    @Test
    public void theHomeTabFollowsTheCityChosenFromTheLocatedOne() {
        // Set before MainActivity is built and cleared in the finally block, so the values apply
        // only to this test.
        System.setProperty("hcxy.province", "北京市");
        System.setProperty("hcxy.city", "北京市");
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity home = controller.get();
            idle();
            home.findViewById(R.id.select_city).performClick();
            Intent pick = shadowOf(home).getNextStartedActivity();
            // MainActivity is paused while SelectCityActivity is in front, then resumed after the
            // result arrives, following the order a real return would take.
            controller.pause();
            SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
            idle();

            select.findViewById(R.id.local_city).performClick();
            // Delivers SelectCityActivity's result code and data to MainActivity as the result of
            // the original pick intent.
            shadowOf(home).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
            controller.resume();
            idle();

            assertEquals("北京市", ((TextView) home.findViewById(R.id.select_city)).getText().toString());
            assertEquals("010", MyApplication.cityBean.getNvc_areacode());
            // After the switch, the first grid holds 2 items rather than the 1 shown before.
            assertEquals("no Beijing products: the country's two tyres", 2, count(home, R.id.recyclerview));
        } finally {
            System.clearProperty("hcxy.province");
            System.clearProperty("hcxy.city");
        }
    }
}
