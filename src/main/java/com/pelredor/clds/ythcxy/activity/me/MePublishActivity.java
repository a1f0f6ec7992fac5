/*
 * Shows the current user's published items as four tabs over a pager, and offers a bottom popup
 * for publishing a new item. The toolbar's right-hand text opens the popup. The tyre, lube and
 * oil-gas choices open their publish screens directly. The maintenance choice instead asks the
 * presenter for the user's existing repair entries, and the answer comes back through
 * GetAutoRepairSuccess, which allows a new post only when there are none. setIndicator reaches
 * TabLayout's private tab strip by reflection to give the tabs equal widths and fixed margins.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.publish.PublishLubeActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishMaintainActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishOilgasActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishTyreActivity;
import com.pelredor.clds.ythcxy.adapter.info.MyPublishViewPageAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.serch.SerchMainTainFragmentPresenter;
import com.pelredor.clds.ythcxy.util.NoScrollViewPager;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MePublishActivity extends BaseActivity implements SerchMainTainFragmentContract.View{

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_collection)
    NoScrollViewPager vpCollection;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    private SerchMainTainFragmentPresenter mPresenter;
    /**
     * Number of repair entries in the most recent query result.
     */
    private int publicSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_me_publish);
        ButterKnife.bind(this);
        // The four labels go to the adapter, and setupWithViewPager then builds one tab per
        // adapter page.
        List<String> list = new ArrayList<>();
        list.add("维 修");
        list.add("轮 胎");
        list.add("润滑油");
        list.add("油气充电");


        MyPublishViewPageAdapter mAdapter = new MyPublishViewPageAdapter(
                getSupportFragmentManager(),list);
        vpCollection.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(vpCollection);

        // Posted so the margins are applied on a later main-thread pass, after the tabs created by
        // setupWithViewPager exist in the strip.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The arguments are in dip. On a screen with density 2.0 they become 20 px of left
                // margin and 40 px of right margin for each tab.
                setIndicator(tabLayout, 10, 20);
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        // mPresenter stays null until this runs, and the popup's maintenance option calls it.
        // initDatas must therefore have run before the popup is used.
        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {

    }


    @OnClick({R.id.toolbar_right_text, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();

                break;
            case R.id.toolbar_right_text:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * @param tabs        传入TabLayout
     * @param leftDip     左边距
     * @param rightDip    右边距
     */
    public void setIndicator  (TabLayout tabs, int leftDip, int rightDip) {
        // Stores the position of each newly selected tab in selectTable; unselect and reselect
        // need no action.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTable = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                }
          });
        // getDeclaredField sees only fields declared on this exact runtime class. The lookup
        // therefore depends on that class itself declaring mTabStrip.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The cast truncates the converted value. For example, 7 dip at density 1.5 is 10.5 px,
        // which becomes 10 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip regardless of
            // its text length. Padding is cleared so only the margins separate the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    private PopupWindow mPopupWindow;
    private int selectTable;
    /**
     * Each call inflates a fresh layout and replaces mPopupWindow, so the click listener dismisses
     * the most recent popup.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_publish, null);
        handleLogic(view);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);//设置view
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高度
        View rootview = getWindow().getDecorView();
        // The popup is anchored to the bottom of the decor view, and the activity window is dimmed
        // to half opacity while it is open.
        mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setFocusable(true);//设置焦点
        //设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Full opacity is restored whenever the popup is dismissed, including by the listener in
        // handleLogic.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void handleLogic(View contentView) {
        // One listener serves all five buttons. The popup is dismissed first, so the next screen
        // or the toast does not appear over a dimmed window.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                switch (v.getId()) {
                    case R.id.quxiao:
                        mPopupWindow.dismiss();
                        break;
                    case R.id.maintain:
                        // Maintenance does not open its publish screen here. It queries the user's
                        // repair entries, passing the user id and current longitude and latitude
                        // as strings, and GetAutoRepairSuccess decides what happens next.
                        mPresenter.GetAutoRepair(null, null, null, null, true, 0, 1, null, null, null, null, null, null, null, null, MyApplication.user.getUserId()+"",MyApplication.longitude+"",MyApplication.latitude+"");

                        break;
                    case R.id.tyre:
                        startActivity(new Intent(MePublishActivity.this, PublishTyreActivity.class));
                        break;
                    case R.id.lube:
                        startActivity(new Intent(MePublishActivity.this, PublishLubeActivity.class));
                        break;
                    case R.id.oigas:
                        startActivity(new Intent(MePublishActivity.this, PublishOilgasActivity.class));
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.maintain).setOnClickListener(listener);
        contentView.findViewById(R.id.tyre).setOnClickListener(listener);
        contentView.findViewById(R.id.lube).setOnClickListener(listener);
        contentView.findViewById(R.id.oigas).setOnClickListener(listener);
        contentView.findViewById(R.id.quxiao).setOnClickListener(listener);
    }

    @Override
    public void DeleteAutoRepairSuccess() {

    }

    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> data) {
        // A null result does nothing. With 1 entry a toast refuses a second maintenance post, and
        // with 0 entries the maintenance publish screen opens.
        if (data != null){
            publicSize = data.getData().size();
            if (publicSize > 0){
                Toast.makeText(mContext,"维修只能发布一条",Toast.LENGTH_SHORT).show();
            }else{
                startActivity(new Intent(MePublishActivity.this,PublishMaintainActivity.class));
            }

        }
    }
}
