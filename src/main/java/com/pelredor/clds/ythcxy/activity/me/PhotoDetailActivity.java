/*
 * Shows a single image in imageDetail, loaded by Glide from the URL in the intent's imageUrl
 * extra, with a toolbar button that goes back.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

public class PhotoDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.imageDetail)
    ImageView imageDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        ButterKnife.bind(this);
        // The views must be bound before this point because Glide loads into imageDetail. A
        // missing extra yields null here.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        Glide.with(mContext).load(imageUrl).into(imageDetail);
    }

    /**
     * Empty, because all setup happens in onCreate.
     */
    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }
}
