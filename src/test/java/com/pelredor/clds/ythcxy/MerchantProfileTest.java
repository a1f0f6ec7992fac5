/*
 * Exercises the merchant profile screens under Robolectric. fromProfile() creates a merchant,
 * walks MainActivity's Me tab into InformainActivity and opens the chosen row's screen; tests then
 * type, click and check toasts and the rows the server rule stores. A screen opened for a result
 * goes through started(), which keeps its intent in request, and is answered with handBack()
 * afterwards, in that order. Photo steps run the picker through takePhoto() and wait for the
 * background upload with awaitUpload(). laidOut() and list() measure lists on a tall screen so
 * each needed row has a child view to click.
 */
package com.pelredor.clds.ythcxy;

import static com.pelredor.clds.ythcxy.AccountTest.click;
import static com.pelredor.clds.ythcxy.AccountTest.idle;
import static com.pelredor.clds.ythcxy.AccountTest.next;
import static com.pelredor.clds.ythcxy.AccountTest.text;
import static com.pelredor.clds.ythcxy.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.luck.picture.lib.PicturePickerActivity;
import com.pelredor.clds.ythcxy.activity.map.MyMainMapActivity;
import com.pelredor.clds.ythcxy.activity.me.AddressActivity;
import com.pelredor.clds.ythcxy.activity.me.CompanyAbstractActivity;
import com.pelredor.clds.ythcxy.activity.me.CompanyPhotoActivity;
import com.pelredor.clds.ythcxy.activity.me.ContactListActivity;
import com.pelredor.clds.ythcxy.activity.me.ContactWayActivity;
import com.pelredor.clds.ythcxy.activity.me.DocumentActivity;
import com.pelredor.clds.ythcxy.activity.me.InformainActivity;
import com.pelredor.clds.ythcxy.activity.me.PhotoDetailActivity;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The merchant profile, reached from the Me tab through InformainActivity: the company
 * document with its map address and business area, the abstract, the album and the contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantProfileTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Holds the intent of the last screen opened through started(); handBack() answers it, so each
     * handBack needs a started call before it.
     */
    private Intent request;

    /** InformainActivity of a logged-in merchant, from the Me tab; then the row's screen. */
    private <T extends Activity> T fromProfile(int row, Class<T> type) {
        // The merchant exists before MainActivity is built, so the Me tab's head_sculpture leads
        // to that merchant's InformainActivity.
        server.user("1");
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(app, R.id.tab_me);
        click(app, R.id.head_sculpture);
        InformainActivity info = next(app, InformainActivity.class);
        click(info, row);
        return next(info, type);
    }

    private Map<String, Object> company() {
        // The first stored user row, which carries the company fields the tests check.
        return server.rows("user").get(0);
    }

    private static void positive() {
        // Confirms the dialog shown last and lets the work it starts finish on the looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the first entry of the dialog shown last: the camera of the photo picker. */
    private static void takePhoto(Activity screen) throws InterruptedException {
        // Choosing position 0 starts the picker. The picker is set up from that intent, and its
        // result code and data are delivered back to the screen as its answer.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        idle();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        PicturePickerActivity camera = Robolectric.buildActivity(PicturePickerActivity.class, pick).setup().get();
        shadowOf(screen).receiveResult(pick, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
    }

    /** Lets the upload threads reach the stand-in and their answer the screen. */
    private void awaitUpload(String kind, String key) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about 5 s), until some row of the kind table has a
        // non-null value under key. It then waits 100 ms more and idles, so the answer the upload
        // posts to the main looper reaches the screen.
        for (int i = 0; i < 100 && server.rows(kind).stream().noneMatch(r -> r.get(key) != null); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
        idle();
    }

    /** The screen that a started last, for a result, set up. */
    private <T extends Activity> T started(Activity a, Class<T> type) {
        // Checks that the started intent targets the expected class before building the screen
        // from it.
        request = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), request.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, request).setup().get();
        idle();
        return screen;
    }

    /** Gives a the result of the screen it started last. */
    private void handBack(Activity a, Activity screen) {
        // Delivers the screen's result code and data as the answer to request.
        shadowOf(a).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** The view laid out on a tall screen, so that a list holds a view for each row. */
    static <V extends View> V laidOut(V view) {
        // Width is exactly 1080 px and height is at most 6000 px, which is tall enough for the
        // list to bind a child view for every row the tests reach. Views are laid out again after
        // data changes to pick up new rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /** The list inside a SixRefreshLayout, laid out. */
    static RecyclerView list(View refresh) {
        // The RecyclerView is the first child of the refresh layout's first child.
        return laidOut((RecyclerView) ((ViewGroup) ((ViewGroup) refresh).getChildAt(0)).getChildAt(0));
    }

    @Test
    public void theCompanyDocumentIsSavedAndShownAgain() throws InterruptedException {
        DocumentActivity document = fromProfile(R.id.basic_document, DocumentActivity.class);
        // Saving with no company name stops at a toast.
        click(document, R.id.save_company);
        assertEquals("请填写企业名称", ShadowToast.getTextOfLatestToast());

        type(document, R.id.company, "顺达汽修");
        // chooose_address shows a dialog that is confirmed before address opens MyMainMapActivity.
        // Its add result is handed back to fill the address.
        click(document, R.id.chooose_address);
        positive();
        click(document, R.id.address);
        MyMainMapActivity map = started(document, MyMainMapActivity.class);
        click(map, R.id.add);
        handBack(document, map);
        click(document, R.id.company_logo);
        takePhoto(document);
        click(document, R.id.save_company);
        // Saving starts the logo upload on another thread; awaitUpload waits until CompanyLogo is
        // stored.
        awaitUpload("user", "CompanyLogo");

        assertTrue(document.isFinishing());
        Map<String, Object> company = company();
        assertEquals("顺达汽修", company.get("CompanyName"));
        assertEquals("河北省", company.get("ProName"));
        assertEquals("唐山市", company.get("CityName"));
        // The position is stored as text with six decimals: 39.63 and 118.18 become 纬度39.630000
        // 经度118.180000, while _mapx keeps 118.18.
        assertEquals("纬度39.630000 经度118.180000", company.get("DetailAddress"));
        assertEquals("118.18", company.get("_mapx"));
        assertTrue(((String) company.get("CompanyLogo")).startsWith(BasePresenter.BASE_URL + "img/"));
        // A fresh DocumentActivity loads the saved company back.
        DocumentActivity again = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        idle();
        assertEquals("顺达汽修", text(again, R.id.company));
        assertEquals("纬度39.630000 经度118.180000", text(again, R.id.input_diqu));
        assertTrue(text(again, R.id.chose_address).startsWith("河北省唐山市"));
    }

    @Test
    public void aCityStoredWithoutItsProvinceIsShown() {
        fromProfile(R.id.basic_document, DocumentActivity.class);
        // Stores only CityId 130200 with no province; the document then shows just the city name.
        server.call("SaveExtendedUser", "UserId", MyApplication.user.getUserId() + "", "CityId", "130200");
        DocumentActivity again = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        idle();
        assertEquals("唐山市", text(again, R.id.chose_address));
    }

    @Test
    public void theBusinessAreaComesFromTheCityListOrFromASearch() {
        DocumentActivity document = fromProfile(R.id.basic_document, DocumentActivity.class);
        click(document, R.id.marketing_address);
        AddressActivity area = started(document, AddressActivity.class);
        // Confirming with nothing chosen is refused with a toast.
        click(area, R.id.btn_sure);
        assertEquals("请选择主营区域", ShadowToast.getTextOfLatestToast());
        // Expands the first province row and picks its first two cities. Confirming stores them
        // joined by commas, and marketing_text shows each one followed by a comma.
        View hebei = laidOut((RecyclerView) area.findViewById(R.id.address_recycle)).getChildAt(0);
        hebei.findViewById(R.id.address_layout).performClick();
        RecyclerView cities = laidOut((RecyclerView) hebei.findViewById(R.id.grade_recycle));
        cities.getChildAt(0).findViewById(R.id.grade_item_view).performClick();
        cities.getChildAt(1).findViewById(R.id.grade_item_view).performClick();
        click(area, R.id.btn_sure);
        assertEquals("唐山市,石家庄市", company().get("BusinessArea"));
        handBack(document, area);
        assertEquals("唐山市,石家庄市,", text(document, R.id.marketing_text));

        click(document, R.id.marketing_address);
        area = started(document, AddressActivity.class);
        // A keyword search fills search_city_grid. 秦皇岛 has a single hit, and picking it returns
        // that city to the document.
        type(area, R.id.keyWord, "秦皇岛");
        ((EditText) area.findViewById(R.id.keyWord)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        GridView hits = laidOut((GridView) area.findViewById(R.id.search_city_grid));
        assertEquals(1, hits.getAdapter().getCount());
        hits.performItemClick(hits.getChildAt(0), 0, 0);
        handBack(document, area);
        assertEquals("秦皇岛市", text(document, R.id.marketing_text));
        // Saving the document stores the business area with the province in front: 河北省,秦皇岛市.
        type(document, R.id.company, "顺达汽修");
        type(document, R.id.input_diqu, "建设路1号");
        click(document, R.id.save_company);
        assertEquals("河北省,秦皇岛市", company().get("BusinessArea"));
    }

    @Test
    public void theHotCitiesSentAreTheCheckedOnesAndResetClearsThem() {
        fromProfile(R.id.basic_document, DocumentActivity.class);
        // Only create() runs at first, so btn_update is clicked before start and resume. The
        // screen is then made visible and idled.
        ActivityController<AddressActivity> opening = Robolectric.buildActivity(AddressActivity.class).create();
        AddressActivity area = opening.get();
        area.findViewById(R.id.btn_update).performClick();
        opening.start().resume().visible();
        idle();
        // A hot city is checked and then cleared by btn_update, so nothing is chosen: confirming
        // shows the toast and BusinessArea stays null.
        hotCity(area, 0);
        click(area, R.id.btn_update);
        click(area, R.id.btn_sure);
        assertEquals("请选择主营区域", ShadowToast.getTextOfLatestToast());
        assertNull(company().get("BusinessArea"));

        // Clicking index 0 twice and then index 2 sends the value asserted below.
        hotCity(area, 0);
        hotCity(area, 0);
        hotCity(area, 2);
        click(area, R.id.btn_sure);
        assertEquals("天津市,天津市", company().get("BusinessArea"));
    }

    private static void hotCity(AddressActivity area, int i) {
        // Lays the hot-city list out first so row i has a view, then clicks its grade_item_view.
        laidOut((RecyclerView) area.findViewById(R.id.hot_city_recycleView)).getChildAt(i).findViewById(R.id.grade_item_view).performClick();
    }

    @Test
    public void theAbstractIsSavedAndShownAgain() {
        CompanyAbstractActivity about = fromProfile(R.id.company_abstract, CompanyAbstractActivity.class);
        // An empty abstract is refused with a toast. A filled one is saved, the screen finishes,
        // and a fresh screen reads it back.
        click(about, R.id.save_abstract);
        assertEquals("请输入企业简介", ShadowToast.getTextOfLatestToast());
        type(about, R.id.input_abstract, "专修重卡，二十四小时救援");
        click(about, R.id.save_abstract);
        assertTrue(about.isFinishing());
        CompanyAbstractActivity again = Robolectric.buildActivity(CompanyAbstractActivity.class).setup().get();
        idle();
        assertEquals("专修重卡，二十四小时救援", text(again, R.id.input_abstract));
    }

    @Test
    public void anAlbumPhotoIsAddedOpenedAndDeleted() throws InterruptedException {
        CompanyPhotoActivity album = fromProfile(R.id.company_picture, CompanyPhotoActivity.class);
        GridView grid = laidOut((GridView) album.findViewById(R.id.image_grid));
        // Grid cell 0 holds image_add. After one upload the adapter counts 2, the add cell plus
        // the photo; deleting the photo brings it back to 1.
        grid.getChildAt(0).findViewById(R.id.image_add).performClick();
        takePhoto(album);
        awaitUpload("album", "nvc_img_url");
        assertEquals(2, grid.getAdapter().getCount());
        String url = (String) server.rows("album").get(0).get("nvc_img_url");

        // The photo in cell 1 opens PhotoDetailActivity with its stored URL as imageUrl.
        laidOut(grid).getChildAt(1).findViewById(R.id.image_com).performClick();
        assertEquals(url, next(album, PhotoDetailActivity.class).getIntent().getStringExtra("imageUrl"));
        // update puts the grid into delete mode, which makes image_del visible; deleting then asks
        // for confirmation.
        click(album, R.id.update);
        View delete = laidOut(grid).getChildAt(1).findViewById(R.id.image_del);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        positive();
        assertTrue(server.rows("album").isEmpty());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void contactsAreAddedMadeFirstEditedAndDeleted() {
        ContactListActivity contacts = fromProfile(R.id.contact_way, ContactListActivity.class);
        // Each contact is added through ContactWayActivity. The empty-name toast is checked first,
        // then the empty-phone toast, and a full save finishes the screen.
        for (String person : new String[]{"张三", "李四"}) {
            click(contacts, R.id.toolbar_right_text);
            ContactWayActivity add = next(contacts, ContactWayActivity.class);
            click(add, R.id.save_person);
            assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
            type(add, R.id.contact_person_c, person);
            click(add, R.id.save_person);
            assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
            type(add, R.id.input_phone, "13800000000");
            click(add, R.id.save_person);
            assertTrue(add.isFinishing());
        }
        ((SixRefreshLayout) contacts.findViewById(R.id.contact_list)).autoRefresh();
        idle();
        RecyclerView rows = list(contacts.findViewById(R.id.contact_list));
        assertEquals(2, rows.getAdapter().getItemCount());

        // first_person on row 1 makes 李四 the first contact, so the stored flags become false for
        // 张三 and true for 李四. Deleting the first contact is then refused with a toast.
        rows.getChildAt(1).findViewById(R.id.first_person).performClick();
        idle();
        List<Map<String, Object>> stored = server.rows("contact");
        assertEquals(false, stored.get(0).get("IsFirstContact"));
        assertEquals(true, stored.get(1).get("IsFirstContact"));
        // The list is looked up and laid out again after each change so its rows match the rebound
        // adapter.
        list(contacts.findViewById(R.id.contact_list)).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        assertEquals("第一联系人不能删除", ShadowToast.getTextOfLatestToast());

        // tv_update opens ContactWayActivity prefilled with the row. Saving a new name updates the
        // stored row in place.
        list(contacts.findViewById(R.id.contact_list)).getChildAt(0).findViewById(R.id.tv_update).performClick();
        ContactWayActivity edit = next(contacts, ContactWayActivity.class);
        assertEquals("张三", text(edit, R.id.contact_person_c));
        type(edit, R.id.contact_person_c, "张三丰");
        click(edit, R.id.save_person);
        assertEquals("张三丰", server.rows("contact").get(0).get("ContactPerson"));

        // Deleting the contact that is not first needs confirmation and leaves only 李四.
        list(contacts.findViewById(R.id.contact_list)).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        positive();
        assertEquals(1, server.rows("contact").size());
        assertEquals("李四", server.rows("contact").get(0).get("ContactPerson"));
    }
}
