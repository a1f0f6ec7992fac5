/*
 * Full-screen pager over a list of image paths passed in the intent, letting the user page through
 * them and delete some. onCreate reads the list under "image" and the start index under
 * "position", then builds a PictureSlidePagerAdapter that makes one PictureSlideFragment per entry
 * of imageModel. Page scrolls keep the toolbar counter and possion in step, and a confirmed delete
 * removes the entry at possion and reloads the adapter. Leaving through back or the toolbar
 * returns the edited list as "url" with result code 0, while deleting the last image posts a
 * MessageEvent and finishes without setting that result.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.fragment.mypublish.PictureSlideFragment;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.view.ViewPagerFixed;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mylhyl.circledialog.CircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicViewerActivity extends BaseActivity {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    @BindView(R.id.viewpager)
    ViewPagerFixed viewPager;
    @BindView(R.id.delete)
    CircleImageView delete;

    /**
     * Replaced in onCreate by the list from the intent; the adapter reads its size and entries on
     * each call, so removals take effect after notifyDataSetChanged.
     */
    private List<String> imageModel = new ArrayList<>();
    /**
     * Index of the page in view; starts at the intent's "position" value, or 0 if absent, and is
     * the entry the delete dialog removes.
     */
    private int possion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_viewer);
        ButterKnife.bind(this);
        initToolBar("", true);
        Intent intent = getIntent();
        imageModel = intent.getStringArrayListExtra("image");
        possion = intent.getIntExtra("position", 0);
        mDapter = new PictureSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mDapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback, not only on selection, so the counter follows the
                // page being dragged; for example, position 0 in a list of 3 shows 1/3.
                toolbarTitle.setText(String.valueOf(position + 1) + "/" + imageModel.size());
                possion = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(possion);
    }

    @Override
    public void onBackPressed(){
        Intent intent = new Intent();
        // The list goes back under "url", including any deletions; it is the ArrayList read from
        // the intent, so the cast to Serializable holds.
        intent.putExtra("url", (Serializable) imageModel);
        setResult(0, intent);
        finish();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {

    }

    PictureSlidePagerAdapter mDapter;

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment for the path at that index in imageModel.
            return PictureSlideFragment.newInstance(imageModel.get(position));

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return imageModel.size();
        }
    }

    @OnClick({R.id.toolbar_return, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.delete:
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否删除图片？")
                        .setWidth(.7f)
                        .setNegative("否", null)
                        .setPositive("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(PicViewerActivity.this, "删除", Toast.LENGTH_SHORT).show();
                                // Removes the entry at possion, the page in view when the dialog
                                // was confirmed; with one image left this empties the list, so a
                                // MessageEvent is posted and the screen finishes.
                                imageModel.remove(possion);
                                if (imageModel.isEmpty() ) {
                                    RxBus.getDefault().post(new MessageEvent("message",null));
                                    finish();
                                }
                                // Reloads the pager with the shortened list so the removed image
                                // no longer appears.
                                mDapter.notifyDataSetChanged();
                            }
                        }).show();
                break;

        }
    }
}
