/*
 * Robolectric tests for the car list and the rescue requests. Each test seeds users, cars and
 * requests through direct server calls, then drives MainActivity's rescue or Me tab and checks
 * both the screens and the rows the ServerRule stores. The helpers build screens from started
 * intents, confirm dialogs, and reach the RecyclerView inside a refresh layout, laying it out by
 * hand so its rows exist as child views. Request state is read straight from the rescue rows. The
 * tests expect 1 after a publish or a resend, 2 after finish, and 3 after chexiao or once a
 * request is older than three hours.
 */
package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.activity.help.HelpRecordActivity;
import com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.ythcxy.activity.me.AddCarActivity;
import com.pelredor.clds.ythcxy.activity.me.MyCarActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishRescueSuccessActivity;
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.model.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Cars and the car owner's rescue requests, from the app's start against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsAndRescueTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's start with one of its tabs chosen. */
    static MainActivity start(int tab) {
        // Idles once after setup so start-up loading finishes, and again after the tab click so
        // the tab's own requests finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    /** The activity that this one started last, running. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // Unlike AccountTest's helper, this one does not idle, so callers idle themselves when the
        // new screen loads data.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Row i of the list in the SixRefreshLayout with this id below root (the header, if any, is row 0). */
    static View row(View root, int listId, int i) {
        // Reaches the RecyclerView as the first child of the first child of the view with this id;
        // the helper depends on that nesting.
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) root.findViewById(listId)).getChildAt(0)).getChildAt(0);
        // The list is measured and laid out by hand at 480 by 4000 pixels so its rows are attached
        // as children. getChildAt returns null when there is no row i, which the expiry test
        // relies on.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the dialog on screen (a picker first taps its item). */
    static void confirm(int item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A negative item skips the picking step and only presses the positive button; the tests
        // use -1 for plain confirmations.
        if (item >= 0) {
            // In a picker the ListView is the first child of the first child of the dialog's
            // custom view. performItemClick passes item as both the position and the id.
            ViewGroup row = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
            ((ListView) row.getChildAt(0)).performItemClick(null, item, item);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Every picker id is set to 1 and Id to 0. The call's result is cast to String and used as the
     * new car's id.
     */
    private String addCar(Users owner, String plate) {
        return (String) server.call("AddCarHcxy", "UserId", owner.getUserId() + "", "CarPlateNumber", plate, "CarBrandId", "1",
                "CarLongId", "1", "LoadWeightId", "1", "Id", "0");
    }

    /**
     * Publishes a request for that car with an empty description and fixed map coordinates. The
     * returned string is the request's id, as state() compares it with _id.
     */
    private String publish(Users owner, String carId, String fault) {
        return (String) server.call("SaveRescueHcxy", "UserId", owner.getUserId() + "", "CarId", carId, "FailureCause", fault,
                "Describe", "", "MapX", "118.2", "MapY", "39.6");
    }

    /**
     * Also asserts that exactly one row of that kind exists, so each use checks the count too.
     */
    private Map<String, Object> only(String kind) {
        List<Map<String, Object>> rows = server.rows(kind);
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    @Test
    public void rescueTabWithNoCarAddsOneWithThePickers() {
        // Only a type-2 user and no car, so tapping car_name starts AddCarActivity for a result.
        server.user("2");
        MainActivity main = start(R.id.tab_rescue);
        main.findViewById(R.id.car_name).performClick();
        // Peeked rather than taken, so next can build the screen and the same intent can be passed
        // to receiveResult.
        Intent add = shadowOf(main).peekNextStartedActivityForResult().intent;
        AddCarActivity addCar = next(main, AddCarActivity.class);

        ((EditText) addCar.findViewById(R.id.thing_name)).setText("冀B12345");
        addCar.findViewById(R.id.xuanze_pinpai).performClick();
        idle();
        // Picks item 1 of pinpai, item 0 of zaizhong and item 1 of chechang. The car row then
        // holds the brand, load and length names asserted below.
        confirm(1);
        addCar.findViewById(R.id.xuanze_zaizhong).performClick();
        idle();
        confirm(0);
        addCar.findViewById(R.id.xuanze_chechang).performClick();
        idle();
        confirm(1);
        addCar.findViewById(R.id.save_miaoshu).performClick();
        idle();

        Map<String, Object> car = only("car");
        assertEquals("冀B12345", car.get("nvc_car_plate_number"));
        assertEquals("东风", car.get("nvc_brand_name"));
        assertEquals("轻型", car.get("nvc_load_weight"));
        assertEquals("6.8米", car.get("nvc_car_long"));
        // The result code and intent are handed back by hand; after that the tab shows the new
        // car's plate.
        assertEquals(1004, shadowOf(addCar).getResultCode());
        shadowOf(main).receiveResult(add, 1004, shadowOf(addCar).getResultIntent());
        idle();
        assertEquals("当前车辆：冀B12345", text(main.getWindow().getDecorView(), R.id.car_name));
    }

    @Test
    public void myCarsSetDefaultEditAndDelete() {
        Users owner = server.user("2");
        // Two cars are added. The second one's id is kept to check which row becomes the default.
        addCar(owner, "冀B00001");
        String second = addCar(owner, "冀B00002");
        MainActivity main = start(R.id.tab_me);
        main.findViewById(R.id.release_goods).performClick();
        MyCarActivity cars = next(main, MyCarActivity.class);
        idle();
        View root = cars.getWindow().getDecorView();
        // Row 1 shows the second car, so row 0 is the first car and there is no header row here.
        assertEquals("冀B00002", text(row(root, R.id.sixRefreshLayout, 1), R.id.car_code));

        row(root, R.id.sixRefreshLayout, 1).findViewById(R.id.default_car).performClick();
        idle();
        // Setting the default must leave is_default true on the second car's row and false on
        // every other row.
        for (Map<String, Object> car : server.rows("car")) {
            assertEquals(car.get("_id").toString().equals(second), car.get("is_default"));
        }
        assertEquals("默认车辆", text(row(root, R.id.sixRefreshLayout, 1), R.id.moren));

        // The default car cannot be deleted. Deleting row 0 needs a plain confirmation and leaves
        // only the second car.
        row(root, R.id.sixRefreshLayout, 1).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("默认车辆无法删除", ShadowToast.getTextOfLatestToast());
        row(root, R.id.sixRefreshLayout, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        confirm(-1);
        assertEquals(second, only("car").get("_id").toString());

        // After the delete the remaining car is in row 0. Editing it opens AddCarActivity with the
        // 编辑车辆 title.
        row(root, R.id.sixRefreshLayout, 0).findViewById(R.id.tv_update).performClick();
        AddCarActivity edit = next(cars, AddCarActivity.class);
        assertEquals("编辑车辆", text(edit.getWindow().getDecorView(), R.id.toolbar_title));
        ((EditText) edit.findViewById(R.id.thing_name)).setText("冀B00003");
        edit.findViewById(R.id.save_miaoshu).performClick();
        idle();
        assertEquals("冀B00003", only("car").get("nvc_car_plate_number"));
        // Only the plate was typed in the edit, and the stored brand name reads 解放.
        assertEquals("解放", only("car").get("nvc_brand_name"));
    }

    @Test
    public void publishedRequestListsTheRepairShopsForTheCar() {
        Users merchant = server.user("1");
        // A type-1 user's repair shop with brand and load weight ids 1, the same ids addCar uses.
        // The shop's returned id is compared with followId below.
        String shop = (String) server.call("SaveAutoRepair", "UserId", merchant.getUserId() + "", "CarBrand", "1", "LoadWeight", "1");
        Users owner = server.user("2");
        addCar(owner, "冀B12345");
        MainActivity main = start(R.id.tab_rescue);
        View tab = main.getWindow().getDecorView();
        ViewGroup tags = (ViewGroup) tab.findViewById(R.id.help_flow_layout);
        // The second fault tag's text is read before it is clicked, so it can be compared with the
        // stored title.
        String fault = ((TextView) tags.getChildAt(1)).getText().toString();
        tags.getChildAt(1).performClick();
        ((EditText) tab.findViewById(R.id.miaoshu)).setText("高速路口");
        tab.findViewById(R.id.save_miaoshu).performClick();
        idle();

        Map<String, Object> request = only("rescue");
        assertEquals(fault, request.get("nvc_title"));
        assertEquals("高速路口", request.get("nvc_describe"));
        // The stored coordinates are MyApplication's current longitude and latitude as strings,
        // not the fixed values publish() sends.
        assertEquals(MyApplication.longitude + "", request.get("nvc_baidu_map_x"));
        assertEquals(MyApplication.latitude + "", request.get("nvc_baidu_map_y"));
        PublishRescueSuccessActivity success = next(main, PublishRescueSuccessActivity.class);
        idle();
        View root = success.getWindow().getDecorView();
        // Row 0 of the success list shows the fault. Row 1 is the shop, and clicking it starts
        // AutoRepairDetailsActivity with the merchant's id as userId and the shop's id as
        // followId.
        assertEquals(fault, text(row(root, R.id.sixRefreshLayout, 0), R.id.car_fault));
        row(root, R.id.sixRefreshLayout, 1).findViewById(R.id.linerlayout).performClick();
        Intent details = shadowOf(success).getNextStartedActivity();
        assertEquals(AutoRepairDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(merchant.getUserId(), details.getIntExtra("userId", 0));
        assertEquals(shop, details.getIntExtra("followId", 0) + "");
    }

    @Test
    public void publishRefusedWithoutCarOrFaultAndOverTheLimit() {
        // No car exists yet, so publishing is refused with the add-a-car toast before any fault is
        // checked.
        Users owner = server.user("2");
        MainActivity main = start(R.id.tab_rescue);
        View tab = main.getWindow().getDecorView();
        tab.findViewById(R.id.save_miaoshu).performClick();
        assertEquals("请先添加车辆", ShadowToast.getTextOfLatestToast());

        String car = addCar(owner, "冀B12345");
        // Ten direct publishes reach the limit that the app reports below.
        for (int i = 0; i < 10; i++) {
            publish(owner, car, "其他");
        }
        // Switching to home and back makes the tab see the car added after it first loaded, so the
        // next refusal is about the fault instead.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_rescue).performClick();
        idle();
        tab.findViewById(R.id.save_miaoshu).performClick();
        assertEquals("请选择故障类型", ShadowToast.getTextOfLatestToast());
        idle();
        ((ViewGroup) tab.findViewById(R.id.help_flow_layout)).getChildAt(0).performClick();
        tab.findViewById(R.id.save_miaoshu).performClick();
        idle();
        assertEquals("已达到发布上限，请撤销已发布的救援信息再尝试。", ShadowToast.getTextOfLatestToast());
        // The refused publish adds no row, so the count stays at 10.
        assertEquals(10, server.rows("rescue").size());
    }

    @Test
    public void aPublishTheServerRefusedIsSentAgainOnTheNextTap() {
        Users owner = server.user("2");
        String car = addCar(owner, "冀B12345");
        MainActivity main = start(R.id.tab_rescue);
        View tab = main.getWindow().getDecorView();
        String last = null;
        for (int i = 0; i < 10; i++) {
            last = publish(owner, car, "其他");
        }
        ((ViewGroup) tab.findViewById(R.id.help_flow_layout)).getChildAt(0).performClick();
        tab.findViewById(R.id.save_miaoshu).performClick();
        idle();
        assertEquals("已达到发布上限，请撤销已发布的救援信息再尝试。", ShadowToast.getTextOfLatestToast());
        // Deleting one request on the server brings the count from 10 to 9.
        server.call("DeleteRescueHcxy", "Ids", last);
        // The next tap publishes again without choosing a fault a second time, bringing the count
        // back to 10.
        tab.findViewById(R.id.save_miaoshu).performClick();
        idle();
        assertEquals(10, server.rows("rescue").size());
    }

    /** The state of each request, by its id. */
    private int state(String id) {
        // Scans every rescue row for the one whose _id, as a string, equals id; i_state is read as
        // an Integer.
        for (Map<String, Object> request : server.rows("rescue")) {
            if (request.get("_id").toString().equals(id)) {
                return (Integer) request.get("i_state");
            }
        }
        // 0 means no row has that id, for example after a delete.
        return 0;
    }

    @Test
    public void recordsRevokeFinishResendAndDelete() {
        Users owner = server.user("2");
        String car = addCar(owner, "冀B12345");
        String first = publish(owner, car, "无方向");
        String second = publish(owner, car, "全车无电");
        MainActivity main = start(R.id.tab_rescue);
        main.findViewById(R.id.toolbar_right_text).performClick();
        HelpRecordActivity records = next(main, HelpRecordActivity.class);
        idle();
        View root = records.getWindow().getDecorView();
        assertTrue(text(row(root, R.id.refresh_layout, 0), R.id.publish_time).matches("02:5\\d:\\d\\d"));

        // Row 0 is the newer, second request: chexiao sets it to 3. The first request then moves
        // up to row 0, and finish sets it to 2.
        row(root, R.id.refresh_layout, 0).findViewById(R.id.chexiao).performClick();
        idle();
        assertEquals(3, state(second));
        row(root, R.id.refresh_layout, 0).findViewById(R.id.finish).performClick();
        idle();
        assertEquals(2, state(first));

        root.findViewById(R.id.tab_revoke).performClick();
        idle();
        // The fragment at index 1 holds the revoked list. Resend there puts the second request
        // back to 1.
        View revoked = records.getSupportFragmentManager().getFragments().get(1).getView();
        row(revoked, R.id.refresh_layout, 0).findViewById(R.id.resend).performClick();
        idle();
        assertEquals(1, state(second));

        root.findViewById(R.id.tab_finish).performClick();
        idle();
        // The fragment at index 2 holds the finished list, whose only row is the first request.
        // Its details hide call_iphone, and delete removes it, leaving only the second request.
        View finished = records.getSupportFragmentManager().getFragments().get(2).getView();
        row(finished, R.id.refresh_layout, 0).findViewById(R.id.help).performClick();
        RescueDetailsActivity details = next(records, RescueDetailsActivity.class);
        assertEquals("无方向", text(details.getWindow().getDecorView(), R.id.ans_type));
        assertEquals(View.GONE, details.findViewById(R.id.call_iphone).getVisibility());
        row(finished, R.id.refresh_layout, 0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(second, only("rescue").get("_id").toString());
    }

    @Test
    public void requestsOlderThanThreeHoursAreRevoked() {
        Users owner = server.user("2");
        String car = addCar(owner, "冀B12345");
        String old = publish(owner, car, "其他");
        String recent = publish(owner, car, "其他");
        for (Map<String, Object> request : server.rows("rescue")) {
            if (request.get("_id").toString().equals(old)) {
                // Moves the old request's publish time back three hours and one second, now minus
                // 10,801,000 ms, in the /Date(ms)/ form the rows use. Only this request is then
                // past three hours.
                request.put("dt_publish_time", "/Date(" + (System.currentTimeMillis() - 3 * 3600 * 1000 - 1000) + ")/");
            }
        }
        MainActivity main = start(R.id.tab_rescue);
        main.findViewById(R.id.click_msg).performClick();
        HelpRecordActivity records = next(main, HelpRecordActivity.class);
        idle();
        // Just opening the records sets the old request to 3 and leaves the recent one at 1. The
        // first list then has one row, so row 1 is null.
        assertEquals(3, state(old));
        assertEquals(1, state(recent));
        assertNull(row(records.getWindow().getDecorView(), R.id.refresh_layout, 1));
    }

    @Test
    public void merchantOpensARequestsDetailsAndDials() {
        Users owner = server.user("2");
        publish(owner, addCar(owner, "冀B12345"), "无方向");
        // The type-1 user is made after the owner's request exists, and row 0 of the rescue tab's
        // list is that request.
        Users merchant = server.user("1");
        MainActivity main = start(R.id.tab_rescue);
        row(main.getWindow().getDecorView(), R.id.refresh_layout, 0).findViewById(R.id.help).performClick();
        RescueDetailsActivity details = next(main, RescueDetailsActivity.class);
        assertEquals("冀B12345", text(details.getWindow().getDecorView(), R.id.car_num));

        details.findViewById(R.id.call_iphone).performClick();
        idle();
        // Dialling needs a plain confirmation. It dials the owner's user name, and a single
        // history row records the type-1 user's id as _user.
        confirm(-1);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + owner.getUserName(), dial.getDataString());
        assertEquals(merchant.getUserId() + "", only("history").get("_user"));
    }

    @Test
    public void myCarsShowsTheCarsPastTheFirstPage() {
        Users owner = server.user("2");
        // Twelve cars, with i running from 10 to 21.
        for (int i = 10; i < 22; i++) {
            addCar(owner, "冀B000" + i);
        }
        MainActivity main = start(R.id.tab_me);
        main.findViewById(R.id.release_goods).performClick();
        MyCarActivity cars = next(main, MyCarActivity.class);
        idle();
        View root = cars.getWindow().getDecorView();
        // This first call only lays the list out. The idle after it lets any loading that layout
        // starts finish, and the adapter must then hold all 12 cars.
        row(root, R.id.sixRefreshLayout, 0);
        idle();
        assertEquals(12, ((RecyclerView) row(root, R.id.sixRefreshLayout, 0).getParent()).getAdapter().getItemCount());
    }

    @Test
    public void activeRequestsBannerShownOnceThereIsOneUntilClosed() {
        Users owner = server.user("2");
        String car = addCar(owner, "冀B12345");
        MainActivity main = start(R.id.tab_rescue);
        // With no request published, the click_msg banner starts hidden.
        assertEquals(View.GONE, main.findViewById(R.id.click_msg).getVisibility());
        publish(owner, car, "无方向");
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_rescue).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.click_msg).getVisibility());

        // After close_msg the banner stays hidden, even though switching to home and back reloads
        // the tab.
        main.findViewById(R.id.close_msg).performClick();
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_rescue).performClick();
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.click_msg).getVisibility());
    }
}
