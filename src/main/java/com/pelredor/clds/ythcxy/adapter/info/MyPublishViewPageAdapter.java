/*
 * Pages the published listings in the FragmentPagerAdapter way: the title list sets how many pages
 * exist, and each position maps to a fixed fragment type.
 */
package com.pelredor.clds.ythcxy.adapter.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelredor.clds.ythcxy.fragment.mypublish.LubeFragment;
import com.pelredor.clds.ythcxy.fragment.mypublish.MainTainFragment;
import com.pelredor.clds.ythcxy.fragment.mypublish.OilgasFragment;
import com.pelredor.clds.ythcxy.fragment.mypublish.TyreFragment;

import java.util.List;

/**
 * The pages of MePublishActivity: 0 repair, 1 tyre, 2 lube, 3 oil/gas charging, one a title.
 */
public class MyPublishViewPageAdapter extends FragmentPagerAdapter {

    private final List<String> titles;

    public MyPublishViewPageAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; position 3 and any higher one give OilgasFragment,
        // so a title list longer than four repeats it.
        switch (position) {
            case 0:
                return new MainTainFragment();
            case 1:
                return new TyreFragment();
            case 2:
                return new LubeFragment();
            default:
                return new OilgasFragment();
        }
    }

    @Override
    public int getCount() {
        // The title list alone decides the page count.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
