package com.pelredor.fastlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelredor.fastlibrary.ActivityManager;
import com.pelredor.fastlibrary.R;

/**
 * The app's activities: onCreate reads the screen's data, then sets up its views; failures are
 * shown as a toast.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initDatas();
        initViews();
    }

    protected abstract void initDatas();

    protected abstract void initViews();

    /** Puts the title in the layout's toolbar_title and lets toolbar_return go back. */
    protected void initToolBar(String title, boolean canReturn) {
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.toolbar_return);
        if (back != null && canReturn) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Drops the fragments restored from saved state under the tags tag + 0 to tag + (count - 1),
     * so a screen that adds its tab fragments anew does not show them twice.
     */
    protected void removeRestoredFragments(String tag, int count) {
        FragmentTransaction cleanup = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < count; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tag + i);
            if (restored != null) {
                cleanup.remove(restored);
            }
        }
        cleanup.commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.topActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ActivityManager.topActivity == this) {
            ActivityManager.topActivity = null;
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
