/*
 * Drives the merchant's My publications screen end to end under Robolectric, against the server
 * kept by ServerRule. Every test opens the screen from the Me tab through myPublications, which
 * stores its controller in mine, so publish, row, tab and edit all need it to run first. A form is
 * filled through the type, pick and photo helpers and sent with save. The result is then checked
 * twice: in the toast shown, and in the rows the server holds, read through only. The edit helper
 * reopens a saved row from its tab, so each offer is checked both as published and as changed.
 */
package com.pelredor.clds.ythcxy;

import static com.pelredor.clds.ythcxy.CarsAndRescueTest.confirm;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.idle;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.next;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.row;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.start;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.PicturePickerActivity;
import com.pelredor.clds.ythcxy.activity.me.MePublishActivity;
import com.pelredor.clds.ythcxy.activity.publish.PicViewerActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishLubeActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishMaintainActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishOilgasActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishTyreActivity;
import com.pelredor.clds.ythcxy.fragment.mypublish.LubeFragment;
import com.pelredor.clds.ythcxy.fragment.mypublish.MainTainFragment;
import com.pelredor.clds.ythcxy.fragment.mypublish.OilgasFragment;
import com.pelredor.clds.ythcxy.fragment.mypublish.TyreFragment;
import com.pelredor.clds.ythcxy.model.Users;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * A merchant's publications, from the Me tab against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicationsTest {

    /**
     * Gives each test its own server; merchant and every server.rows call read from it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The logged-in user, whose id the first test passes when it saves a tyre straight to the
     * server.
     */
    private Users merchant;
    /** My publications, kept to come back to it. */
    private ActivityController<MePublishActivity> mine;

    @Before
    public void merchant() {
        // Asks the rule for user "1" before each test, so every test runs as this merchant.
        merchant = server.user("1");
    }

    /** My publications, from the Me tab. */
    private void myPublications() {
        // Starts the app on the Me tab; release_goods opens My publications through an intent that
        // is caught rather than run.
        MainActivity main = start(R.id.tab_me);
        main.findViewById(R.id.release_goods).performClick();
        // Builds My publications by hand from the intent MainActivity tried to start, and keeps it
        // in mine for later calls.
        mine = Robolectric.buildActivity(MePublishActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
    }

    /** The publish screen chosen in the popup of My publications. */
    private <A extends Activity> A publish(int choice, Class<A> type) {
        // The toolbar's right text opens a popup, found below as the application's latest popup
        // window.
        mine.get().findViewById(R.id.toolbar_right_text).performClick();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
        idle();
        // Passing null as type skips looking for a started screen, for a choice that must not open
        // one (see the second repair offer).
        return type == null ? null : next(mine.get(), type);
    }

    /** Picks the first item of the pickers that the views open. */
    private static void pick(Activity form, int... ids) {
        // Each id opens one picker in turn, and it is confirmed before the next one is clicked.
        for (int id : ids) {
            form.findViewById(id).performClick();
            idle();
            // Passes -1, the value of DialogInterface.BUTTON_POSITIVE, to confirm after each
            // picker is shown.
            confirm(-1);
        }
    }

    /**
     * Sets the text directly with no key events, so any checks the form makes on typing only run
     * later, on save.
     */
    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Chooses the one photo of the pictures folder in the picker that form opened. */
    private static void photo(Activity form) throws Exception {
        // Creates the app's external pictures folder and writes a four-byte truck.png into it, so
        // the picker has exactly one file to list.
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "truck.png"))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Catches the picker launch the form asked for, so it must follow the click that opens the
        // picker.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // Builds the picker from that request, ticks list item 0 and presses button1 to end it
        // with a result.
        Activity picker = Robolectric.buildActivity(PicturePickerActivity.class, request.intent).setup().get();
        ((ListView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        picker.findViewById(android.R.id.button1).performClick();
        // Hands the picker's result code and intent back to the form, as a real return from the
        // picker would.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The lube screen's photo, from the gallery its add button offers. */
    private static void lubePhoto(Activity form) throws Exception {
        form.findViewById(R.id.add_pictures).performClick();
        idle();
        // Chooses item 1, the second entry, of the dialog the add button opens before the picker
        // is started.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        photo(form);
    }

    /** Waits for the lube screen's photo downloads (worker threads) to have brought count files. */
    private static void downloaded(Activity form, int count) throws Exception {
        // Reads PublishLubeActivity's private files list by reflection, because the downloads add
        // to it on other threads.
        Field files = PublishLubeActivity.class.getDeclaredField("files");
        files.setAccessible(true);
        // Polls up to 500 times with 20 ms sleeps, about 10 seconds at most, and runs the main
        // looper after each sleep so posted work can fill the list.
        for (int i = 0; i < 500 && ((List<?>) files.get(form)).size() < count; i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails if the wait ran out before count files arrived, or if more than count arrived.
        assertEquals(count, ((List<?>) files.get(form)).size());
    }

    /** Row i of the list on the tab of My publications that shows this fragment. */
    private View row(Class<?> page, int i) {
        // Finds the fragment of the given class among those attached to My publications and reads
        // row i from its refresh_layout.
        for (Fragment fragment : mine.get().getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return CarsAndRescueTest.row(fragment.getView(), R.id.refresh_layout, i);
            }
        }
        // Null when no fragment of that class is attached, so a caller's findViewById then throws.
        return null;
    }

    /**
     * Selects tab i and runs the main looper so that the fragment of that tab is created and
     * loaded.
     */
    private void tab(int i) {
        ((TabLayout) mine.get().findViewById(R.id.tab_layout)).getTabAt(i).select();
        idle();
    }

    private static void save(Activity form) {
        // The save_miaoshu view sends the form; each test checks the result through a toast or the
        // server's rows.
        form.findViewById(R.id.save_miaoshu).performClick();
        idle();
    }

    /** The stand-in's one listing of a kind. */
    private Map<String, Object> only(String kind) {
        // Fails unless exactly one row exists, so a save that adds a copy instead of changing the
        // row is caught.
        assertEquals(1, server.rows(kind).size());
        return server.rows(kind).get(0);
    }

    /** The edit screen of the first row on the tab of My publications, after coming back to it. */
    private <A extends Activity> A edit(int tab, Class<?> page, Class<A> type) {
        // Pauses and resumes My publications, as happens on coming back from a form, before the
        // tab is chosen.
        mine.pause().resume();
        tab(tab);
        // Clicks tv_update on row 0 and takes the edit screen that this starts.
        row(page, 0).findViewById(R.id.tv_update).performClick();
        A form = next(mine.get(), type);
        idle();
        return form;
    }

    @Test
    public void listMyPublicationsAndDeleteOne() throws Exception {
        // Saves a tyre straight to the server with UserId set to the merchant's id, so it is in
        // their list from the start.
        server.call("SaveTyreHcxy", "ProductName", "朝阳轮胎", "Price", "800", "TyreStandardId", "1", "BrandId", "1", "TyreLinesId", "1",
                "TyreTypeId", "1", "PriceUnit", "2", "UserId", "" + merchant.getUserId(), "ProductDetails", "");
        myPublications();
        tab(1);
        // The price of 800 with PriceUnit 2 is shown as ￥800.0/套 on the tyre tab, tab 1.
        assertEquals("￥800.0/套", text(row(TyreFragment.class, 0), R.id.price_tyre));
        row(TyreFragment.class, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete toast the server holds no tyre row.
        assertTrue(server.rows("tyre").isEmpty());
    }

    @Test
    public void publishALubricantOfferWithAPhotoAndEditIt() throws Exception {
        myPublications();
        Activity form = publish(R.id.lube, PublishLubeActivity.class);
        type(form, R.id.thing_name, "长城机油");
        type(form, R.id.price_lube, "120");
        // Picks the first entry of each of the three pickers: select_pinpai, select_nianchoudu and
        // select_api.
        pick(form, R.id.select_pinpai, R.id.select_nianchoudu, R.id.select_api);
        ((ViewGroup) form.findViewById(R.id.buwei_flow_layout)).getChildAt(0).performClick();
        ((ViewGroup) form.findViewById(R.id.hanliang_flow_layout)).getChildAt(2).performClick();
        // Adds one photo, then waits until one file has been downloaded before saving.
        lubePhoto(form);
        downloaded(form, 1);
        // "1..2" is not a number, so save must refuse it and the server keeps no lube row.
        type(form, R.id.price_lube, "1..2");
        save(form);
        assertTrue(server.rows("lube").isEmpty());
        type(form, R.id.price_lube, "120");
        save(form);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> lube = only("lube");
        assertEquals("长城机油", lube.get("nvc_name"));
        // Tag 0 of buwei_flow_layout and tag 2 of hanliang_flow_layout give the use position and
        // cubage stored here.
        assertEquals("发动机", lube.get("nvc_use_position"));
        assertEquals("18L", lube.get("nvc_cubage"));
        // _images holds the pictures saved with the row: one photo, one entry.
        assertEquals(1, ((List<?>) lube.get("_images")).size());

        // Lube rows are on tab 2; the edit screen downloads the saved photo again before saving is
        // checked.
        form = edit(2, LubeFragment.class, PublishLubeActivity.class);
        downloaded(form, 1);
        type(form, R.id.price_lube, "99");
        save(form);
        lube = only("lube");
        // Only the price changed, from 120 to 99, and it is stored as the Double 99.0.
        assertEquals(99.0, lube.get("d_price"));
        // The API grade picked the first time stays as it was, and the one photo is neither lost
        // nor doubled.
        assertEquals("CF-4", lube.get("APIGrade"));
        assertEquals(1, ((List<?>) lube.get("_images")).size());
    }

    @Test
    public void previewAndRemoveAPickedPhoto() throws Exception {
        myPublications();
        Activity form = publish(R.id.lube, PublishLubeActivity.class);
        lubePhoto(form);
        View banner = form.findViewById(R.id.Banner);
        // Measures and lays out the banner at 480 by 200 by hand, so its page views have a size
        // before one is clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 480, 200);
        ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0).performClick();
        // Clicking the first page of the banner opens PicViewerActivity, titled 1/1 for the single
        // photo.
        Activity viewer = next(form, PicViewerActivity.class);
        assertEquals("1/1", text(viewer.getWindow().getDecorView(), R.id.toolbar_title));
        viewer.findViewById(R.id.delete).performClick();
        confirm(-1);
        // Confirming the delete finishes the viewer; back on the form paizhao is shown and lunbo
        // is hidden once the only photo is gone.
        assertTrue(viewer.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.paizhao).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.lunbo).getVisibility());
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefused() throws Exception {
        // Each form is sent with a required field left empty, and both refusals must leave the
        // server with no rows.
        myPublications();
        Activity form = publish(R.id.lube, PublishLubeActivity.class);
        save(form);
        // The empty lube form is stopped at its first check, the product name.
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast());
        form = publish(R.id.tyre, PublishTyreActivity.class);
        type(form, R.id.thing_name, "朝阳轮胎");
        type(form, R.id.price_text, "800");
        save(form);
        // The tyre form has a name and a price but no standard picked, so it is refused by the
        // standard check.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rows("lube").isEmpty() && server.rows("tyre").isEmpty());
    }

    @Test
    public void publishARepairServiceOnlyOnceAndEditIt() throws Exception {
        myPublications();
        Activity form = publish(R.id.maintain, PublishMaintainActivity.class);
        // Picks the first entry of four pickers; the server values asserted below follow from
        // those first entries.
        pick(form, R.id.car_brand_text, R.id.load_text, R.id.level_text, R.id.rapst_text);
        type(form, R.id.company_people, "张三");
        form.findViewById(R.id.add_pictures).performClick();
        photo(form);
        save(form);
        Map<String, Object> tain = only("tain");
        assertEquals("解放", tain.get("CarBrand"));
        assertEquals("一类", tain.get("nvc_repair_level"));
        assertEquals("发动机", tain.get("nvc_rapst"));

        // A second repair offer must start no screen and show a toast instead, so null is passed
        // as the type.
        publish(R.id.maintain, null);
        assertEquals("维修只能发布一条", ShadowToast.getTextOfLatestToast());

        // Repair rows are on tab 0; the form opens with the saved contact name filled in.
        form = edit(0, MainTainFragment.class, PublishMaintainActivity.class);
        assertEquals("张三", text(form.getWindow().getDecorView(), R.id.company_people));
        pick(form, R.id.car_brand_text, R.id.load_text, R.id.rapst_text);
        type(form, R.id.company_people, "李四");
        save(form);
        tain = only("tain");
        assertEquals("李四", tain.get("nvc_company_people"));
        // The edited row still has its one image, so saving again does not lose the photo or add
        // another.
        assertEquals(1, ((List<?>) tain.get("_images")).size());
    }

    @Test
    public void publishTyreAndFuelOffersAndEditThem() throws Exception {
        myPublications();
        Activity form = publish(R.id.tyre, PublishTyreActivity.class);
        type(form, R.id.thing_name, "朝阳轮胎");
        type(form, R.id.price_text, "800");
        // Four pickers on the tyre form, each given its first entry; the standard is then checked
        // on the saved row.
        pick(form, R.id.standard_text, R.id.brand_text, R.id.lines_text, R.id.type_text);
        form.findViewById(R.id.add_pictures).performClick();
        photo(form);
        save(form);
        assertEquals("7.50R16", only("tyre").get("nvc_standard_name"));

        // R.id.oigas is the fuel choice of the popup, as spelled in the resource.
        form = publish(R.id.oigas, PublishOilgasActivity.class);
        type(form, R.id.thing_name, "中石油加油站");
        type(form, R.id.price_text, "7.5");
        pick(form, R.id.brand_text, R.id.product_text);
        form.findViewById(R.id.add_pictures).performClick();
        photo(form);
        save(form);
        assertEquals("89#汽油", only("oilgas").get("nvc_bp"));

        // Tyre rows are on tab 1; only the price is changed, from 800 to 780, and the standard
        // must stay as it was.
        form = edit(1, TyreFragment.class, PublishTyreActivity.class);
        type(form, R.id.price_text, "780");
        save(form);
        assertEquals(780.0, only("tyre").get("d_price"));
        assertEquals("7.50R16", only("tyre").get("nvc_standard_name"));
        // Fuel rows are on tab 3; after a new brand and activity text the row still has exactly
        // one image.
        form = edit(3, OilgasFragment.class, PublishOilgasActivity.class);
        pick(form, R.id.brand_text);
        type(form, R.id.activity_text, "加满送水");
        save(form);
        assertEquals("加满送水", only("oilgas").get("nvc_activity"));
        assertEquals(1, ((List<?>) only("oilgas").get("_images")).size());
    }
}
