/*
 * Tests the merchant's rescue features under Robolectric. ownerRequestThenMerchant() has a car
 * owner add a car and publish a request, then returns a merchant; tests open the rescue tab, the
 * call history or the alert and check dial intents and stored rows. poll() swaps RxJava's
 * computation scheduler for a TestScheduler, so MyService's timed polls run only when a test
 * triggers or advances the clock. started() reads activity starts through the application's
 * shadow. Helpers imported from CarsAndRescueTest start the app, find rows and answer dialogs.
 */
package com.pelredor.clds.ythcxy;

import static com.pelredor.clds.ythcxy.CarsAndRescueTest.confirm;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.idle;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.next;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.row;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.start;
import static com.pelredor.clds.ythcxy.CarsAndRescueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelredor.clds.ythcxy.activity.help.BusinessRescueActivity;
import com.pelredor.clds.ythcxy.activity.help.HelpRexcueActivity;
import com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.ythcxy.activity.map.MainMapActivity;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.service.MyService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The merchant's rescue side: nearby requests, call history and the alert MyService opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantRescueTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** A car owner's published request "无方向" of car 冀B12345; then a merchant logs in. */
    private Users ownerRequestThenMerchant() {
        // The owner is set up first; the car id returned by AddCarHcxy keys the rescue request.
        Users owner = server.user("2");
        String car = (String) server.call("AddCarHcxy", "UserId", owner.getUserId() + "", "CarPlateNumber", "冀B12345", "CarBrandId", "1", "Id", "0");
        server.call("SaveRescueHcxy", "UserId", owner.getUserId() + "", "CarId", car, "FailureCause", "无方向",
                "Describe", "", "MapX", "118.2", "MapY", "39.6");
        // The merchant is created after the request, and it is the user the tests go on with.
        return server.user("1");
    }

    /** The call history the stand-in holds: one entry, by this merchant. */
    private void calledOnce(Users merchant) {
        // Exactly one history row exists, and its _user equals the merchant's id.
        assertEquals(1, server.rows("history").size());
        assertEquals(merchant.getUserId() + "", server.rows("history").get(0).get("_user"));
    }

    private Intent started() {
        // Returns null when no activity start is queued; tests use this to check that nothing
        // opened.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void nearbyRequestsListedAndDialed() {
        Users merchant = ownerRequestThenMerchant();
        MainActivity main = start(R.id.tab_rescue);
        View tab = main.getWindow().getDecorView();
        // Row 0 shows the request's failure cause 无方向 and the car type 解放.
        assertEquals("无方向", text(row(tab, R.id.refresh_layout, 0), R.id.guzhang));
        assertEquals("解放", text(row(tab, R.id.refresh_layout, 0), R.id.car_type));

        row(tab, R.id.refresh_layout, 0).findViewById(R.id.text_contact).performClick();
        // confirm gets -1, the value of DialogInterface.BUTTON_POSITIVE. Confirming starts an
        // ACTION_DIAL intent for tel:13900000001 and records one call in the history.
        confirm(-1);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        calledOnce(merchant);
    }

    @Test
    public void callHistoryListedAndDeleted() {
        Users merchant = ownerRequestThenMerchant();
        // A history entry is saved directly before the app starts, keyed by the merchant and the
        // stored request's _id.
        server.call("SaveRescueHcxyHistory", "UserId", merchant.getUserId() + "", "Id", server.rows("rescue").get(0).get("_id").toString());
        MainActivity main = start(R.id.tab_rescue);
        main.findViewById(R.id.toolbar_title_right).performClick();
        BusinessRescueActivity history = next(main, BusinessRescueActivity.class);
        idle();
        View root = history.getWindow().getDecorView();
        assertEquals("冀B12345", text(row(root, R.id.refresh_layout, 0), R.id.chepai));

        // Deleting the row empties the history table.
        row(root, R.id.refresh_layout, 0).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(0, server.rows("history").size());
    }

    /**
     * Starts the app and the MyService it starts, with RxJava's timers on a test clock; returns
     * the intent of the alert the service's first poll opens, or null.
     */
    private Intent poll(TestScheduler clock) {
        // The handler must be set before the service is created, so that the service's timers are
        // scheduled on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MainActivity main = start(R.id.tab_home);
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(MyService.class, service).create().startCommand(0, 1);
        // triggerActions runs only the actions due at the clock's current time, which is the first
        // poll, without moving the clock.
        clock.triggerActions();
        idle();
        return started();
    }

    @Test
    public void serviceAlertsAMerchantOnly() {
        Users owner = server.user("2");
        String car = (String) server.call("AddCarHcxy", "UserId", owner.getUserId() + "", "CarPlateNumber", "冀B12345", "CarBrandId", "1", "Id", "0");
        server.call("SaveRescueHcxy", "UserId", owner.getUserId() + "", "CarId", car, "FailureCause", "无方向", "MapX", "118.2", "MapY", "39.6");
        TestScheduler clock = new TestScheduler();
        // With the owner as the latest user, the first poll opens no alert.
        assertNull(poll(clock));

        server.user("1");
        // With the app's process marked cached, the poll within the next 60 s opens nothing.
        // Setting the same info object to foreground makes the following poll open
        // HelpRexcueActivity, which carries the request as RescueInfor.
        ActivityManager.RunningAppProcessInfo behind = new ActivityManager.RunningAppProcessInfo(RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        behind.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager system = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(system).setProcesses(Collections.singletonList(behind));
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        assertNull(started());

        behind.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        idle();
        Intent alert = started();
        assertEquals(HelpRexcueActivity.class.getName(), alert.getComponent().getClassName());
        assertEquals("无方向", ((RescueInfor) alert.getSerializableExtra("RescueInfor")).getNvc_title());
    }

    @Test
    public void alertRingsAndOpensDetailsRouteAndDial() {
        Users merchant = ownerRequestThenMerchant();
        MediaPlayer[] ring = new MediaPlayer[1];
        // Every media source gets empty media info so the shadow player can play. The create
        // listener stores the player in a one-element array because a lambda cannot assign a local
        // variable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ring[0] = player);
        HelpRexcueActivity alert = Robolectric.buildActivity(HelpRexcueActivity.class, poll(new TestScheduler())).setup().get();
        // The ring is already started once the alert is set up.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ring[0]).getState());
        idle();
        View root = alert.getWindow().getDecorView();
        assertEquals("无方向", text(root, R.id.worry_type));

        // xiangqing stops the ring and opens RescueDetailsActivity with the same RescueInfor.
        alert.findViewById(R.id.xiangqing).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(ring[0]).getState());
        assertEquals("无方向", ((RescueInfor) next(alert, RescueDetailsActivity.class).getIntent().getSerializableExtra("RescueInfor")).getNvc_title());
        idle();
        alert.findViewById(R.id.look_map).performClick();
        Intent map = shadowOf(alert).getNextStartedActivity();
        assertEquals(MainMapActivity.class.getName(), map.getComponent().getClassName());
        idle();
        // contact_he goes through the same confirm, dial and history recording as the list row.
        alert.findViewById(R.id.contact_he).performClick();
        confirm(-1);
        assertEquals("tel:13900000001", shadowOf(alert).getNextStartedActivity().getDataString());
        calledOnce(merchant);
    }

    @Test
    public void aRequestPublishedWhileOnAnotherTabIsListedOnReturn() {
        Users merchant = ownerRequestThenMerchant();
        MainActivity main = start(R.id.tab_rescue);
        View tab = main.getWindow().getDecorView();
        // The second request is published while the home tab is shown, so the rescue list has to
        // reload when its tab is chosen again.
        main.findViewById(R.id.tab_home).performClick();
        idle();
        Users owner = server.user("2");
        String car = (String) server.call("AddCarHcxy", "UserId", owner.getUserId() + "", "CarPlateNumber", "冀B54321", "CarBrandId", "1", "Id", "0");
        server.call("SaveRescueHcxy", "UserId", owner.getUserId() + "", "CarId", car, "FailureCause", "全车无电",
                "Describe", "", "MapX", "118.2", "MapY", "39.6");
        // After the owner's calls, the merchant is made the current user again before the rescue
        // tab is chosen.
        MyApplication.user = merchant;
        main.findViewById(R.id.tab_rescue).performClick();
        idle();
        // The count comes from the adapter of the RecyclerView holding row 0, and it lists both
        // requests.
        assertEquals(2, ((RecyclerView) row(tab, R.id.refresh_layout, 0).getParent()).getAdapter().getItemCount());
    }

    @Test
    public void serviceStartedTwiceAlertsOncePerPoll() {
        ownerRequestThenMerchant();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        // One service gets two start commands, with ids 1 and 2. A single trigger opens exactly
        // one alert, and no second start is queued.
        service.startCommand(0, 1).startCommand(0, 2);
        clock.triggerActions();
        idle();
        assertEquals(HelpRexcueActivity.class.getName(), started().getComponent().getClassName());
        assertNull(started());
    }
}
