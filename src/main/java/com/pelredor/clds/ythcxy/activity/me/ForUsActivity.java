/*
 * Builds the about screen's text from the app name, the installed version and the service phone,
 * one per line.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * 关于我们: the app's name, version and service phone.
 */
public class ForUsActivity extends BaseActivity {

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_for_us);
        initToolBar("关于我们", true);
        ((TextView) findViewById(R.id.about_text)).setText(getString(R.string.app_name) + "\n版本 " + versionName(this)
                + "\n客服电话 " + getString(R.string.service_phone));
    }

    /** The versionName of the manifest. */
    static String versionName(Context context) {
        // Looks up this app's own package; if the package manager throws NameNotFoundException,
        // the version part is left empty and the screen still opens.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
