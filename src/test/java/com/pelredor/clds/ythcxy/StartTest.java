package com.pelredor.clds.ythcxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.pelredor.clds.ythcxy.model.GetAdvertisement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * The app's start: launches the manifest's launcher activity against the server stand-in and
 * writes what it shows once the city's opening ad is gone, the home tab and the tab bar, to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void launcherShowsTheOpeningAdThenTheTabBar() throws Exception {
        // Resolved from the manifest, so the test follows whichever activity is declared as
        // launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Delivers the answers the activity's requests posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup tabBar = (ViewGroup) activity.findViewById(R.id.tab_bar);
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        assertEquals(4, tabBar.getChildCount());
        JsonArray ads = (JsonArray) server.call("GetAdvertisementOpen", "SourceNum", "hcxy", "ResourcePlatform", "0315");
        View ad = activity.findViewById(R.id.open_ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(ads.get(0).getAsJsonObject().get("nvc_title").getAsString(),
                ((TextView) activity.findViewById(R.id.open_ad_title)).getText().toString());
        // Tapping the ad is what hides it.
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ad.getVisibility());

        View root = activity.getWindow().getDecorView();
        // 360 by 640 pixels matches the w360dp-h640dp-mdpi qualifiers, since at mdpi 1dp is 1px.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void aPendingOpeningAdIsDroppedWithTheActivity() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GetAdvertisement[] ads = new Gson().fromJson(
                "[{\"nvc_title\":\"一\",\"nvc_image\":\"a.png\"},{\"nvc_title\":\"二\",\"nvc_image\":\"b.png\"}]",
                GetAdvertisement[].class);
        // Calls the success callback with the two parsed ads, bypassing the server.
        start.get().GetAdvertisementOpenConstractSuccess(Arrays.asList(ads));
        start.pause().stop().destroy();
        // Runs delayed work posted within 4 seconds after the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
