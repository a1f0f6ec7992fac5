package com.pelredor.clds.ythcxy;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * The app's start: the tabs home, map, rescue and me behind a bottom tab bar. A tab's fragment is
 * added when it is first chosen and then shown or hidden.
 */
public class MainActivity extends BaseActivity {

    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_home), (TextView) findViewById(R.id.tab_map),
                (TextView) findViewById(R.id.tab_rescue), (TextView) findViewById(R.id.tab_me)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(0);
    }

    /** The fragment of a tab; null while its screen is not built. */
    private Fragment createTab(int index) {
        return null;
    }

    void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.main_content, fragments[index]);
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
