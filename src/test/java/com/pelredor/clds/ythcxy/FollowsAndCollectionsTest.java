/*
 * Opens listing and company detail pages, collects and un-collects listings, and follows and
 * un-follows companies through the UI, checking the result in the server's follow table after each
 * action. Before each test, a merchant's lubricant offer and repair service are saved on the
 * server and their ids are kept. page() then opens a detail activity for one of those ids, and
 * follow() writes a follow row directly. Navigation between screens goes through
 * CarsAndRescueTest's static helpers (start, next, row, confirm, idle). The listing pages load web
 * content from the server: get() fetches that content, and the tests call the pages' JavaScript
 * interfaces directly to stand in for the page's script.
 */
package com.pelredor.clds.ythcxy;

import static com.pelredor.clds.ythcxy.CarsAndRescueTest.confirm;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.idle;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.next;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.row;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.pelredor.clds.ythcxy.activity.LoginActivity;
import com.pelredor.clds.ythcxy.activity.me.MeCollectionActivity;
import com.pelredor.clds.ythcxy.activity.me.MyFollowActivity;
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.fragment.mycollection.CollectionLubeFragment;
import com.pelredor.clds.ythcxy.fragment.mycollection.CollectionMainTainFragment;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/**
 * The listing and company pages, collecting listings, followed companies and my collections,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowsAndCollectionsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set in listings() before each test. The lube and tain fields hold the ids of the saved
     * offers as strings, since the server returns them that way, and the tests parse them to int
     * wherever an intent extra needs an int.
     */
    private Users merchant;
    private Users owner;
    private String lube;
    private String tain;

    /** A merchant with a lubricant offer and a repair service; then a car owner logs in. */
    @Before
    public void listings() {
        merchant = server.user("1");
        String id = "" + merchant.getUserId();
        // The id returned by SaveLubeHcxy becomes the listing's followId in the tests.
        lube = server.call("SaveLubeHcxy", "ProductName", "长城机油", "Price", "120", "BrandId", "1", "LubeViscosityId", "2",
                "ApiGradeId", "2", "UsePosition", "发动机", "Cubage", "18L", "UserId", id, "ProductDetails", "好油").toString();
        tain = server.call("SaveAutoRepair", "CarBrand", "1", "LoadWeight", "1", "IsCome", "true", "RepairLevel", "一类",
                "CompanyPeople", "张三", "IsTrailer", "false", "Rapst", "1", "UserId", id, "ProductDetails", "修车").toString();
        owner = server.user("2");
    }

    /** A listing's page, opened as a search row or a collection opens it. */
    private <A extends Activity> A page(Class<A> type, String listing) {
        // The listing id goes in as an int extra, because the pages read followId with
        // getIntExtra. userId is the merchant who owns the listing, which lets a page tell when
        // the viewer is that same merchant.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("followId", Integer.parseInt(listing)).putExtra("userId", merchant.getUserId());
        // setup() runs the activity through create, start and resume. Idling afterwards lets the
        // page's server calls and web loads finish before the test inspects it.
        A page = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return page;
    }

    /** The view of the activity's fragment of this type. */
    private static View tab(Activity activity, Class<?> type) {
        // Returns the view of the first attached fragment of the given type, or null when no such
        // fragment has been added yet, for example a tab that has not been selected.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes the Scanner return the whole body as one token. next() throws
            // if the body is empty.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    private void follow(String target, String type) {
        // Adds a follow row for the owner directly on the server. The tests pass type 4 for a
        // company or a repair service and type 6 for a lubricant offer.
        server.call("AddMyFollow", "UserId", "" + owner.getUserId(), "FollowId", target, "SourceNum", "hcxy", "FollowType", type);
    }

    @Test
    public void collectAListingAndRemoveIt() throws Exception {
        Activity page = page(LubeHcxyDetailsActivity.class, lube);
        // Fetches the URL the page's WebView last loaded and checks that the server's content for
        // it names the product.
        String url = shadowOf((WebView) page.findViewById(R.id.goods_detail_webView)).getLastLoadedUrl();
        assertTrue(get(url).contains("长城机油"));

        // The follow button toggles: the first click collects the listing and adds one follow row
        // targeting it, and the second click removes that row again.
        page.findViewById(R.id.toolbar_follow).performClick();
        idle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(lube, server.rows("follow").get(0).get("_target"));
        page.findViewById(R.id.toolbar_follow).performClick();
        idle();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("follow").isEmpty());
    }

    @Test
    public void collectingLoggedOutLeadsToLoginAndOnesOwnIsRefused() {
        // With no user logged in, collecting must open LoginActivity instead of calling the
        // server.
        MyApplication.user = null;
        Activity page = page(AutoRepairDetailsActivity.class, tain);
        page.findViewById(R.id.toolbar_follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The merchant views its own repair service, so collecting is refused with a toast and no
        // follow row is written.
        MyApplication.user = merchant;
        page = page(AutoRepairDetailsActivity.class, tain);
        page.findViewById(R.id.toolbar_follow).performClick();
        idle();
        assertEquals("不能收藏自己", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("follow").isEmpty());
    }

    @Test
    public void aPageDialsOpensItsCompanyAndShares() throws Exception {
        Activity page = page(LubeHcxyDetailsActivity.class, lube);
        WebView web = page.findViewById(R.id.goods_detail_webView);
        // The WebViewClient is invoked directly with a tel: link and must start a dial intent
        // instead of loading the link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:13900000001");
        assertEquals(Intent.ACTION_DIAL, shadowOf(page).getNextStartedActivity().getAction());

        page.findViewById(R.id.toolbar_share).performClick();
        idle();
        // Sharing asks the page's script through a javascript: URL. The test then plays the
        // script's part by calling ShareDetail on the interface registered under the name
        // jslisten.
        assertEquals("javascript:ShareLubeHcxyDetail()", shadowOf(web).getLastLoadedUrl());
        LubeHcxyDetailsActivity.JavascriptInterface js = (LubeHcxyDetailsActivity.JavascriptInterface) shadowOf(web).getJavascriptInterface("jslisten");
        js.ShareDetail(merchant.getUserId(), "长城机油", "好油", "", "hcxy");
        idle();
        // The shared link must carry the listing's id as followId.
        assertTrue(ShareAction.getLastOpened().getMedia().toUrl().contains("Web/LubeHcxyDetails?SourceNum=hcxy&&followId=" + lube + "&"));

        // A GIF picture (Glide decodes it to a GifDrawable) is shared too, with its first frame.
        ShareAction plain = ShareAction.getLastOpened();
        js.ShareDetail(merchant.getUserId(), "长城机油", "好油", "data:image/gif;base64,R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7", "hcxy");
        // The picture is decoded asynchronously, so the test polls up to 100 times, 20 ms apart
        // (about 2 s), until a new ShareAction has opened. It idles on each pass so that results
        // posted back to the main thread are delivered.
        for (int i = 0; i < 100 && ShareAction.getLastOpened() == plain; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(ShareAction.getLastOpened().getMedia().getThumbImage());

        // toShow opens the merchant's company page. Its content must list the merchant's offer,
        // and its share link must carry the merchant's userId.
        js.toShow("公司", "" + merchant.getUserId());
        idle();
        Activity company = next(page, CompanyDetailsActivity.class);
        idle();
        WebView companyWeb = company.findViewById(R.id.goods_detail_webView);
        assertTrue(get(shadowOf(companyWeb).getLastLoadedUrl()).contains("长城机油"));
        CompanyDetailsActivity.JavascriptInterface companyJs = (CompanyDetailsActivity.JavascriptInterface) shadowOf(companyWeb).getJavascriptInterface("jslisten");
        companyJs.ShareCompanyDetails("" + merchant.getUserId(), "公司", "唐山", "");
        idle();
        assertTrue(ShareAction.getLastOpened().getMedia().toUrl().contains("Web/CompanyDetails?SourceNum=hcxy&userId=" + merchant.getUserId() + "&"));
        // toResoure with type 3 opens a lubricant detail page for the given listing id.
        companyJs.toResoure("长城机油", lube, "" + merchant.getUserId(), "3");
        idle();
        assertEquals(Integer.parseInt(lube), next(company, LubeHcxyDetailsActivity.class).getIntent().getIntExtra("followId", 0));
    }

    @Test
    public void aFailedPictureLeavesThePageShown() {
        Activity page = page(LubeHcxyDetailsActivity.class, lube);
        WebView web = page.findViewById(R.id.goods_detail_webView);
        // A request for a subresource, not the main frame, stands for a failed picture. Such an
        // error must leave the WebView visible and must not show the empty-state layout.
        WebResourceRequest picture = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1:1/missing.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, picture, null);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.nothing_layout).getVisibility());
    }

    @Test
    public void aTyrePageLoggedOutReloadsTheSamePageOnReturn() {
        MyApplication.user = null;
        // Opens a tyre page while logged out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TyreHcxyDetailsActivity.class)
                .putExtra("followId", 7).putExtra("userId", merchant.getUserId());
        ActivityController<TyreHcxyDetailsActivity> screen = Robolectric.buildActivity(TyreHcxyDetailsActivity.class, intent).setup();
        WebView web = (WebView) screen.get().findViewById(R.id.goods_detail_webView);
        String shown = shadowOf(web).getLastLoadedUrl();
        // Runs the screen through a full pause, stop, restart, start and resume cycle, as when
        // returning from another screen. The last loaded URL must be the same page as before, not
        // another one.
        screen.pause().stop().restart().start().resume();
        assertEquals(shown, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void followedCompaniesListAndUnfollow() {
        // The owner follows the merchant's company directly on the server, before the follow list
        // is opened.
        follow("" + merchant.getUserId(), "4");
        MainActivity main = start(R.id.tab_me);
        main.findViewById(R.id.relese_line).performClick();
        Activity follows = next(main, MyFollowActivity.class);
        idle();
        ((SixRefreshLayout) follows.findViewById(R.id.SixRefreshLayout)).autoRefresh();
        idle();
        assertNull(row(follows.getWindow().getDecorView(), R.id.SixRefreshLayout, 1));
        // Opening the row must pass the followed merchant's id to CompanyDetailsActivity.
        row(follows.getWindow().getDecorView(), R.id.SixRefreshLayout, 0).performClick();
        assertEquals(merchant.getUserId(), next(follows, CompanyDetailsActivity.class).getIntent().getIntExtra("userId", 0));

        row(follows.getWindow().getDecorView(), R.id.SixRefreshLayout, 0).findViewById(R.id.me_image_follow).performClick();
        // Confirms the unfollow dialog. The follow row must then be gone from the server.
        confirm(-1);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("follow").isEmpty());
    }

    @Test
    public void myCollectionsOfFourKindsOpenAndRemove() {
        // One repair-service collection and one lubricant collection, which appear on different
        // tabs.
        follow(tain, "4");
        follow(lube, "6");
        MainActivity main = start(R.id.tab_me);
        main.findViewById(R.id.my_collect).performClick();
        Activity collections = next(main, MeCollectionActivity.class);
        idle();
        TabLayout tabs = collections.findViewById(R.id.tab_layout);
        // The first tab is the repair tab, and its one collected row is shown without any further
        // action.
        assertEquals("维 修", tabs.getTabAt(0).getText().toString());
        assertTrue(row(tab(collections, CollectionMainTainFragment.class), R.id.refresh_layout, 0).findViewById(R.id.linearlayout).isShown());

        // Tab index 2 is the lubricant tab. Selecting it and idling lets its fragment load its
        // rows.
        tabs.getTabAt(2).select();
        idle();
        View lubes = tab(collections, CollectionLubeFragment.class);
        row(lubes, R.id.refresh_layout, 0).findViewById(R.id.linearlayout).performClick();
        Intent listing = next(collections, LubeHcxyDetailsActivity.class).getIntent();
        assertEquals(Integer.parseInt(lube), listing.getIntExtra("followId", 0));
        // A listing opened from the collections carries isShare set to 1 alongside its id.
        assertEquals(1, listing.getIntExtra("isShare", 0));

        // Deleting the lubricant row removes only that follow: the repair follow stays, and the
        // lubricant list has no first row left.
        row(lubes, R.id.refresh_layout, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(1, server.rows("follow").size());
        assertEquals(tain, server.rows("follow").get(0).get("_target"));
        assertTrue(row(lubes, R.id.refresh_layout, 0).findViewById(R.id.linearlayout) == null);
    }
}
