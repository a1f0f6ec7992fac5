/*
 * Keeps one fragment per tab in fragments, in the order of the tab bar's TextViews, with current
 * naming the shown one or -1. select is the only place that adds, shows or hides them, and
 * onResume only removes the rescue tab. rescueFor records the user type the rescue tab was built
 * for, so onResume can tell when to rebuild it. nextAd is the pending step of the ad slideshow; it
 * is cancelled at each step and on destroy.
 */
package com.pelredor.clds.ythcxy;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelredor.clds.ythcxy.constract.GetAdvertisementOpenConstract;
import com.pelredor.clds.ythcxy.fragment.index.AdressFragment;
import com.pelredor.clds.ythcxy.fragment.index.BusinewssRescueFragment;
import com.pelredor.clds.ythcxy.fragment.index.HelpFragment;
import com.pelredor.clds.ythcxy.fragment.index.JoinFragment;
import com.pelredor.clds.ythcxy.fragment.index.MainIndexFragment;
import com.pelredor.clds.ythcxy.fragment.index.MeFragment;
import com.pelredor.clds.ythcxy.constract.SplashConstract;
import com.pelredor.clds.ythcxy.model.GetAdvertisement;
import com.pelredor.clds.ythcxy.model.NodeTypeInfo;
import com.pelredor.clds.ythcxy.presenter.GetAdvertisementOpenPresenter;
import com.pelredor.clds.ythcxy.presenter.SplashPresenter;
import com.pelredor.clds.ythcxy.service.MyService;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;
import java.util.Objects;

/**
 * The app's start: the tabs home, map, rescue and me behind a bottom tab bar. A tab's fragment is
 * added when it is first chosen and then shown or hidden. On start it asks for the city's node
 * info and shows the city's opening ads over the tabs, each until tapped or for three seconds.
 */
public class MainActivity extends BaseActivity implements SplashConstract.View, GetAdvertisementOpenConstract.View,
        MainIndexFragment.OnFragmentInteractionListener, MeFragment.OnFragmentInteractionListener {

    /**
     * Slot i matches tabs[i]: 0 home, 1 map, 2 rescue, 3 me. A null slot means that tab has not
     * been built yet or was dropped for a rebuild.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * Stays -1 until the first select; it is reset to -1 during a rebuild of the shown rescue tab.
     */
    private int current = -1;
    /** The user type the rescue tab was made for: null (nobody logged in), "1" or "2". */
    private String rescueFor;
    /**
     * Kept in a field so the view's pending postDelayed can be removed before another is posted.
     */
    private Runnable nextAd;

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_main);
        MainIndexFragment.initSystemBar(this);
        startService(new Intent(this, MyService.class));
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_map),
                (TextView) findViewById(R.id.tab_rescue), (TextView) findViewById(R.id.tab_me)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy, since the lambda cannot capture the changing loop variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        // Given the tag prefix and count that select's tags use (tab0 to tab3), and called before
        // select(0) builds the first tab.
        removeRestoredFragments("tab", fragments.length);
        select(0);
        SplashConstract.Presenter splash = new SplashPresenter();
        splash.takeView(this);
        // Node type "4" with the start city's area code, the same code getNumInfoSuccess compares
        // the answer against.
        splash.getNumInfo("4", MyApplication.cityBean.getNvc_areacode());
        GetAdvertisementOpenConstract.Presenter ads = new GetAdvertisementOpenPresenter();
        ads.takeView(this);
        ads.GetAdvertisementOpenConstract("hcxy", MyApplication.cityBean.getNvc_areacode());
    }

    /** The start city knows only its area code; the node info adds its city id. */
    @Override
    public void getNumInfoSuccess(NodeTypeInfo info) {
        // Fills only a missing id (0) and only for the same area code. For example, the default
        // city "0315" with id 0 takes info.getId(), while a city that already has an id keeps it.
        if (MyApplication.cityBean.getI_city_identifier() == 0 && info.getCode().equals(MyApplication.cityBean.getNvc_areacode())) {
            MyApplication.cityBean.setI_city_identifier(info.getId());
        }
    }

    @Override
    public void GetAdvertisementOpenConstractSuccess(List<GetAdvertisement> ads) {
        showAd(ads, 0);
    }

    /**
     * Each ad schedules the next, index + 1, after 3000 ms or on a tap, and every step first
     * removes the pending one, so a tap before the timer fires advances only once. Past the last
     * ad, or at once for an empty list, the view is hidden.
     */
    private void showAd(List<GetAdvertisement> ads, int index) {
        View ad = findViewById(R.id.open_ad);
        ad.removeCallbacks(nextAd);
        if (index >= ads.size()) {
            ad.setVisibility(View.GONE);
            return;
        }
        // One runnable per step, so the tap listener and the timer run the same advance.
        nextAd = () -> showAd(ads, index + 1);
        ((TextView) findViewById(R.id.open_ad_title)).setText(ads.get(index).getNvc_title());
        Glide.with(this).load(ads.get(index).getNvc_image()).into((ImageView) findViewById(R.id.open_ad_image));
        ad.setOnClickListener(v -> nextAd.run());
        ad.setVisibility(View.VISIBLE);
        ad.postDelayed(nextAd, 3000);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending advance from touching the views after the activity is gone.
        findViewById(R.id.open_ad).removeCallbacks(nextAd);
        super.onDestroy();
    }

    /** The rescue tab follows the user: a log in or out makes it anew. */
    @Override
    protected void onResume() {
        super.onResume();
        // Checks only a rescue tab that has been built; Objects.equals treats null on both sides
        // (still logged out) as no change.
        if (fragments[2] != null && !Objects.equals(rescueFor, userType())) {
            getSupportFragmentManager().beginTransaction().remove(fragments[2]).commitAllowingStateLoss();
            fragments[2] = null;
            // If the rescue tab was on screen it is rebuilt at once; otherwise it waits for the
            // next select(2).
            if (current == 2) {
                current = -1;
                select(2);
            }
        }
    }

    private static String userType() {
        return MyApplication.user == null ? null : MyApplication.user.getUserType();
    }

    /** The rescue tab is HelpFragment for a car owner, BusinewssRescueFragment for a merchant, JoinFragment for nobody. */
    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new MainIndexFragment();
            case 1:
                return new AdressFragment();
            case 2:
                rescueFor = userType();
                // Only "2" picks HelpFragment; every other non-null type, "1" included, gets
                // BusinewssRescueFragment.
                return rescueFor == null ? new JoinFragment() : "2".equals(rescueFor) ? new HelpFragment() : new BusinewssRescueFragment();
            default:
                return new MeFragment();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * Hides the shown tab, then either adds the chosen one on first use under the tag "tab" +
     * index or shows it, all in one transaction. commitAllowingStateLoss lets a switch commit even
     * after state is saved, and that change is then missing from the saved state. Choosing the tab
     * already shown hides and shows it in the same transaction, so it only recolours the bar.
     */
    void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.main_content, fragments[index], "tab" + index);
            }
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.gray));
        }
        current = index;
    }
}
