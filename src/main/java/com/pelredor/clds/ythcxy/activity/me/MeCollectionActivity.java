/*
 * Shows the collected listings in a ViewPager, with tab labels that TabLayout takes from the
 * pager's page titles. The four fragments are made once with the activity and handed out by
 * position, so titles[i] must name fragments[i].
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.fragment.mycollection.CollectionLubeFragment;
import com.pelredor.clds.ythcxy.fragment.mycollection.CollectionMainTainFragment;
import com.pelredor.clds.ythcxy.fragment.mycollection.CollectionOilgasFragment;
import com.pelredor.clds.ythcxy.fragment.mycollection.CollectionTyreFragment;
import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * "My collections": the collected repair, tyre, lube and oil/gas charging listings, one tab each,
 * laid out like MePublishActivity.
 */
public class MeCollectionActivity extends BaseActivity {

    private final String[] titles = {"维 修", "轮 胎", "润滑油", "油气充电"};
    /**
     * These are created with the activity, before any page is shown, and getItem returns these
     * same instances rather than new ones.
     */
    private final Fragment[] fragments = {new CollectionMainTainFragment(), new CollectionTyreFragment(),
            new CollectionLubeFragment(), new CollectionOilgasFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_me_collection);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        initToolBar("我的收藏", true);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_collection);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                // The page count follows the fragments array, so a new tab needs an entry in both
                // arrays.
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager below reads these titles for the tab labels.
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
