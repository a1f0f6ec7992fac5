/*
 * Shows the three record tabs and swaps their fragments inside record_content, with one fragment
 * transaction per switch. initViews joins the tab views to onClick, which turns the clicked view
 * into its index and hands it to showTab. showTab is the only place that changes the fragments
 * array and current, so the shown fragment and the orange tab follow current.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.fragment.help.FinishsFragment;
import com.pelredor.clds.ythcxy.fragment.help.PublishFragment;
import com.pelredor.clds.ythcxy.fragment.help.RevokeFragment;
import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * The owner's rescue records, one tab per state: published (1), revoked (3), finished (2). Each
 * tab's fragment is added on its first visit; switching tabs hides one and shows the other.
 */
public class HelpRecordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Slot i holds tab i's fragment and is null until that tab is first shown; from then on the
     * same instance is hidden and shown again, not replaced.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_record);
        super.onCreate(savedInstanceState);
        initToolBar("救援记录", true);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        tabs = new TextView[]{(TextView) findViewById(R.id.tab_publish),
                (TextView) findViewById(R.id.tab_revoke), (TextView) findViewById(R.id.tab_finish)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // The tag prefix and count match the tags record0 to record2 that showTab gives its
        // fragments.
        removeRestoredFragments("record", fragments.length);
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // A tap on the tab already shown does nothing, so no empty transaction is committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            // Index 0 is PublishFragment, 1 RevokeFragment and anything else FinishsFragment, in
            // the order of the tabs array; e.g. a first tap on tab_finish adds a FinishsFragment
            // tagged record2.
            fragments[index] = index == 0 ? new PublishFragment() : index == 1 ? new RevokeFragment() : new FinishsFragment();
            transaction.add(R.id.record_content, fragments[index], "record" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            // Only the selected tab turns orange; the other two turn gray.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.orange : R.color.gray));
        }
        current = index;
    }
}
