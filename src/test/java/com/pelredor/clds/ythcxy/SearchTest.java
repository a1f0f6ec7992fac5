/*
 * Runs the search screen (SearchMainNewActivity) under Robolectric against the server kept by
 * ServerRule, with data saved through server.call. Each screen is reached through open, which taps
 * a view on the home tab, builds the activity from the intent that tap started and then waits for
 * the screen's delayed first search. The result list is found at run time by searching down from
 * the container view, because the list shown changes with the chosen kind. The results, tapRow and
 * tapTag helpers act on that list and on the drawer tags. The last two tests check the screen
 * being recreated and a repair adapter bound twice, without any server data.
 */
package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.activity.serch.SearchMainNewActivity;
import com.pelredor.clds.ythcxy.activity.serch.TyreStandardActivity;
import com.pelredor.clds.ythcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.serch.SerchMainTainAdapter;
import com.pelredor.clds.ythcxy.model.RecentKeyWord;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/**
 * Search: keywords with recent and hot words, repair shops from the home shortcuts, tyres
 * by standard with paging, lubricants and fuel stations by a drawer filter, and a row's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * A fresh server per test; merchant() and the Save calls put data on it before the screen
     * opens.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Runs what is due on the main thread, the next drawing frames included. */
    private static void idle() {
        // Moves the main looper's clock on by 100 ms and runs what comes due, so posted and
        // frame-timed work runs as well as work that is ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the app, taps a view of the home tab, opens the search screen it asks for and lets its delayed first search run. */
    private static SearchMainNewActivity open(int homeView) throws InterruptedException {
        // A new MainActivity for each call, so search screens never share a home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(homeView).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<SearchMainNewActivity> screen = Robolectric.buildActivity(SearchMainNewActivity.class, intent).create();
        // The keyword box takes the focus as the window opens (Robolectric keeps no focused view).
        SearchMainNewActivity search = screen.get();
        // Sets the focus before start and resume, so the screen sees the keyword box focused when
        // it first comes up.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.sr_key_world));
        // Runs the remaining lifecycle steps in order; postCreate is given null because the screen
        // has no saved state.
        screen.start().postCreate(null).resume().visible();
        waitForDelayedSearch();
        RecyclerView shown = list(search.findViewById(R.id.container));
        if (shown != null) {
            // Pulled down once more: on a slow start the first load and the delayed search overlap.
            ((SixRefreshLayout) shown.getParent().getParent()).autoRefresh();
            idle();
        }
        return search;
    }

    /** The screen searches one second after a kind is chosen, from a thread of its own. */
    private static void waitForDelayedSearch() throws InterruptedException {
        idle();
        // Sleeps 1.2 s, past the one-second delay, then runs the main looper again for the result
        // the search thread posted.
        Thread.sleep(1200);
        idle();
    }

    /** The result list on show. */
    private static RecyclerView list(View root) {
        // Depth first: the first RecyclerView that is shown wins, so hidden lists of the other
        // kinds are passed over.
        if (root instanceof RecyclerView && root.isShown()) {
            return (RecyclerView) root;
        }
        // Views that are not groups have no children, so the loop body never runs for them.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null when no list is shown; open checks for this, and results would throw.
        return null;
    }

    private static BaseQuickAdapter<?, ?> results(Activity activity) {
        // Assumes a list is shown and that its adapter is a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) list(activity.findViewById(R.id.container)).getAdapter();
    }

    private static void search(SearchMainNewActivity search, String keyword) {
        EditText box = (EditText) search.findViewById(R.id.sr_key_world);
        box.setText(keyword);
        // Sends the search action as the keyboard's search key would, without going through an
        // input method.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** A tag of a drawer's FlowTagLayout, by its text. */
    private static void tapTag(Activity activity, int layout, String text) {
        ViewGroup tags = (ViewGroup) activity.findViewById(layout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Clicks every tag whose text matches, not only the first, then runs the looper once
            // after all of them.
            if (text.equals(((TextView) tags.getChildAt(i)).getText().toString())) {
                tags.getChildAt(i).performClick();
            }
        }
        idle();
    }

    /** Taps the row's child view and returns the screen it opens. */
    private static Intent tapRow(Activity activity, int child) {
        RecyclerView list = list(activity.findViewById(R.id.container));
        // Needs row 0 bound in the list; the click on its child is expected to start an activity,
        // whose intent is returned.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(child).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A merchant whose company is in Tangshan, the city the app starts in. */
    private String merchant() {
        // The user id as a string, as server.call takes only strings.
        String id = server.user("1").getUserId() + "";
        // Gives the merchant a province and a city, matching the city the app starts in, so their
        // offers are in the results.
        server.call("SaveExtendedUser", "UserId", id, "ProId", "130000", "CityId", "130200");
        return id;
    }

    @Test
    public void keywordSearchKeepsRecentWordsAndSwitchesKind() throws Exception {
        String merchant = merchant();
        server.call("SaveAutoRepair", "UserId", merchant, "Rapst", "2");
        server.call("SaveTyreHcxy", "UserId", merchant, "ProductName", "朝阳钢丝胎", "Price", "800", "BrandId", "1");
        // Logs out before the screen opens.
        MyApplication.user = null;
        SearchMainNewActivity search = open(R.id.search_layout);
        // The hot word layout shows four words.
        assertEquals(4, ((ViewGroup) search.findViewById(R.id.id_flowlayout_hot)).getChildCount());

        // A blank keyword still searches and shows the one repair shop, but is not kept as a
        // recent word.
        search(search, " ");
        assertEquals(View.VISIBLE, search.findViewById(R.id.container).getVisibility());
        assertEquals(1, results(search).getItemCount());
        assertTrue(MyApplication.recentKeyWord.getKeys().isEmpty());

        search(search, "朝阳");
        // "朝阳" matches no repair shop, yet it is kept in memory and in the "search" preferences
        // under recent_search.
        assertEquals(0, results(search).getData().size());
        assertEquals(Arrays.asList("朝阳"), MyApplication.recentKeyWord.getKeys());
        assertEquals(Arrays.asList("朝阳"), new SharedPreferencesUtils(search, "search").getObject("recent_search", RecentKeyWord.class).getKeys());

        search.findViewById(R.id.sr_type_select).performClick();
        // menu2 of the kind popup switches to tyres, and the one tyre named with the keyword is
        // found after the delayed search.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu2).performClick();
        waitForDelayedSearch();
        assertEquals("轮胎", ((TextView) search.findViewById(R.id.sr_current_type)).getText().toString());
        assertEquals(1, results(search).getData().size());
    }

    @Test
    public void repairShortcutShowsShopsOfItsServiceType() throws Exception {
        server.call("SaveAutoRepair", "UserId", merchant(), "Rapst", "2");
        String tyreShop = merchant();
        // Two shops with different Rapst values; the shortcut below must show only the one saved
        // with "1,3".
        server.call("SaveAutoRepair", "UserId", tyreShop, "Rapst", "1,3");
        MyApplication.user = null;

        SearchMainNewActivity search = open(R.id.maintain_huantai);
        assertEquals(1, results(search).getData().size());
        // The one row left belongs to the second merchant, checked by its i_ui_identifier.
        assertEquals(Integer.parseInt(tyreShop), ((Tain) results(search).getData().get(0)).getI_ui_identifier());
    }

    @Test
    public void tyresPageAndTakeTheStandardPicked() throws Exception {
        String merchant = merchant();
        for (int i = 0; i < 12; i++) {
            // Twelve tyres; only the first has TyreStandardId 5, all the others 1.
            server.call("SaveTyreHcxy", "UserId", merchant, "ProductName", "轮胎" + i, "Price", "800", "TyreStandardId", i == 0 ? "5" : "1");
        }
        SearchMainNewActivity search = open(R.id.relese_tyre);
        // The first page holds 10 rows; scrolling to row 9, the last, loads the remaining 2 for 12
        // in all.
        assertEquals(10, results(search).getData().size());
        RecyclerView list = list(search.findViewById(R.id.container));
        list.scrollToPosition(9);
        idle();
        assertEquals(12, results(search).getData().size());

        search.findViewById(R.id.guige).performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        TyreStandardActivity standards = Robolectric.buildActivity(TyreStandardActivity.class, pick).setup().get();
        idle();
        RecyclerView rows = (RecyclerView) standards.findViewById(R.id.lv_content);
        View bar = standards.findViewById(R.id.qib);
        // Presses at x = 5 and 7/8 of the way down the qib bar, with down and event times of 0, to
        // move the standards list before row 4 is tapped.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 7 / 8f, 0));
        idle();
        rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_name).performClick();
        // Hands the standards screen's result back to the search screen, as its return would.
        shadowOf(search).receiveResult(pick, shadowOf(standards).getResultCode(), shadowOf(standards).getResultIntent());
        idle();
        assertEquals("12R22.5", ((TextView) search.findViewById(R.id.qiehuanguige)).getText().toString());
        // With the standard picked only one tyre is left, tyre 0, the one saved with
        // TyreStandardId 5; its go_web intent carries the merchant's id.
        assertEquals(1, results(search).getData().size());
        assertEquals(Integer.parseInt(merchant), tapRow(search, R.id.go_web).getIntExtra("userId", 0));
    }

    /** Opens a kind from the home tab, picks a tag of its drawer and opens the one row left. */
    private static void pickTagAndOpenTheRow(int homeView, int tags, String tag, Class<?> details, String merchant) throws Exception {
        // Each kind starts with the two offers saved for it; one drawer tag must narrow them to
        // one.
        SearchMainNewActivity search = open(homeView);
        assertEquals(2, results(search).getData().size());

        search.findViewById(R.id.select_img).performClick();
        tapTag(search, tags, tag);
        assertEquals(1, results(search).getData().size());

        Intent page = tapRow(search, R.id.go_web);
        // The detail intent must name the expected screen class and carry the merchant's id as
        // userId.
        assertEquals(details.getName(), page.getComponent().getClassName());
        assertEquals(Integer.parseInt(merchant), page.getIntExtra("userId", 0));
    }

    @Test
    public void lubeSellersAndFuelStationsByADrawerTagAndTheirPages() throws Exception {
        String merchant = merchant();
        // Two lube offers that differ only by BrandId, and two fuel offers that differ by
        // BusinessProduct, so each drawer tag leaves just one.
        server.call("SaveLubeHcxy", "UserId", merchant, "ProductName", "机油", "Price", "100", "BrandId", "1");
        server.call("SaveLubeHcxy", "UserId", merchant, "ProductName", "机油", "Price", "100", "BrandId", "2");
        server.call("SaveOilGasCharging", "UserId", merchant, "ProductName", "加油站", "Price", "7", "BusinessProduct", "92#汽油");
        server.call("SaveOilGasCharging", "UserId", merchant, "ProductName", "加气站", "Price", "4", "BusinessProduct", "LNG");
        pickTagAndOpenTheRow(R.id.relese_lube, R.id.pinpai_flow_layout, "昆仑", LubeHcxyDetailsActivity.class, merchant);
        pickTagAndOpenTheRow(R.id.relese_oilgas, R.id.chanpin_flow_layout, "LNG", OilGasChargingDetailsActivity.class, merchant);
    }

    @Test
    public void aRecreatedSearchShowsOneRepairList() {
        ActivityController<SearchMainNewActivity> screen = Robolectric.buildActivity(SearchMainNewActivity.class).setup();
        idle();
        // Recreates the screen; the container must then hold one child, so the old list is not
        // left beside the new one.
        screen.recreate();
        idle();
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.container)).getChildCount());
    }

    private static Tain shop(String company, String brand, String vip, double distance) {
        Tain shop = new Tain();
        shop.setNvc_company(company);
        shop.setCarBrand(brand);
        shop.setVipNumber(vip);
        shop.setDistance(distance);
        // An empty image so binding the row does not depend on any picture.
        shop.setImage("");
        return shop;
    }

    @Test
    public void aRepairRowBoundAgainShowsOnlyItsOwnShop() {
        // Made directly, with no screen, to check the rows themselves.
        SerchMainTainAdapter adapter = new SerchMainTainAdapter();
        adapter.setKeyWords("顺达");
        adapter.setNewData(Arrays.asList(shop("顺达汽修", "解放", "0001", 2360), shop("东风汽修", "东风", "0000", 0)));
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        // Binds shop 0 and then shop 1 into the same holder, as a recycled row would be.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("东风汽修", ((TextView) row.getView(R.id.title)).getText().toString());
        assertEquals(View.GONE, row.getView(R.id.img_e).getVisibility());
        // Shop 1's values must replace shop 0's: img_e is hidden and juli is empty for its
        // distance of 0, where shop 0 had VIP number 0001 and a distance of 2360.
        assertEquals("", ((TextView) row.getView(R.id.juli)).getText().toString());
    }
}
