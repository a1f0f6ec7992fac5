package com.pelredor.clds.ythcxy.activity.me;

import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * 版本记录: the versions the app knows of, which is the one installed.
 */
public class VersionHistoryListActivity extends BaseActivity {

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_for_us);
        initToolBar("版本记录", true);
        ((TextView) findViewById(R.id.about_text)).setText(getString(R.string.app_name) + " " + ForUsActivity.versionName(this) + "（当前版本）");
    }
}
