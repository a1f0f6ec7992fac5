/*
 * Shows a list of TyreStandard entries with a side index bar and returns the chosen entry's name
 * and id to the caller. onCreate binds the views, attaches a GetTyreStandardPresenter and requests
 * the list, then shows the label passed in the "sss" extra unless it equals the fixed placeholder.
 * GetTyreStandardSuccess fills the RecyclerView, builds the index entries from where each group
 * starts, and wires the row click and index-bar touch. A touched letter goes through
 * moveToPosition, which scrolls directly when it can, or else sets move and mIndex so
 * RecyclerViewListener finishes the alignment on the next scroll. Results use code 12 for a chosen
 * entry and 1009 for the all option.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.serch.SelectGuiGeAdapter;
import com.pelredor.clds.ythcxy.constract.GetTyreStandard;
import com.pelredor.clds.ythcxy.model.SilderBarItem;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.presenter.GetTyreStandardPresenter;
import com.pelredor.clds.ythcxy.util.QuickIndexBar;

import java.util.ArrayList;
import java.util.List;

public class TyreStandardActivity extends AppCompatActivity implements GetTyreStandard.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.dangqian_guige)
    TextView dangqianGuige;
    @BindView(R.id.visit_guige1)
    TextView visitGuige1;
    @BindView(R.id.visit_guige2)
    TextView visitGuige2;
    @BindView(R.id.visit_guige3)
    TextView visitGuige3;
    @BindView(R.id.title_guige)
    TextView titleGuige;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.qib)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.all)
    RelativeLayout all;
    private int visitGuige1Id;
    private int visitGuige2Id;
    private String visitGuige3Id;
    private int limit = 10;
    private String guige;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_standard);
        ButterKnife.bind(this);

        // The presenter is created and attached before initDatas, because initDatas calls
        // GetTyreStandard on it.
        mPresenter = new GetTyreStandardPresenter();
        mPresenter.takeView(this);
        initDatas();

        // The passed label replaces the text of dangqianGuige only when it is not the fixed
        // placeholder string compared here.
        guige = getIntent().getStringExtra("sss");
        if (!guige.equals("选择规格")) {
            dangqianGuige.setText(guige);
        }
    }

    private List<String> tvLetterId = new ArrayList<String>();

    public void initDatas() {
        mPresenter.GetTyreStandard();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onErrorInfo(String msg, int code) {
    }

    GetTyreStandard.Presenter mPresenter;
    SelectGuiGeAdapter mAdapter;

    //判断RecyclerView滚动到指定位置即移动
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        /**
         * scrollToPosition only brings a row onto the screen, often near the bottom; this second
         * step runs on the scroll that follows, measures the row's top and scrolls by it so the
         * row ends up first. For example, mIndex 40 with first visible 35 gives n = 5, and child
         * 5's top offset is scrolled away.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //如果move为true
            if (move) {
                //重置move
                move = false;
                //记录要置顶项在RecyclerView对应在顶部的第几项的下标
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                //只处理当前屏幕上可见的子项
                if (0 <= n && n < lvContent.getChildCount()) {
                    //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    int top = lvContent.getChildAt(n).getTop();
                    //最后的移动
                    lvContent.scrollBy(0, top);
                }
            }
        }
    }

    private Handler handler = new Handler() {
    };

    /**
     * move and mIndex are shared: moveToPosition sets them when the target row is below the
     * screen, and RecyclerViewListener uses them once on the next onScrolled and clears move.
     */
    boolean move = false;
    int mIndex = 0;//记录需要置顶的子项下标
    private LinearLayoutManager mLinearLayoutManager;
    List<SilderBarItem> mItemDatas = new ArrayList<>();
    List<TyreStandard> mdata = new ArrayList<>();

    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> data) {
        // mdata collects every response, but the adapter gets only this call's list. Each call
        // builds a fresh adapter and layout manager and adds one more scroll listener.
        mdata.addAll(data);
        mAdapter = new SelectGuiGeAdapter();
        mAdapter.setData(TyreStandardActivity.this, data);
        mLinearLayoutManager = new LinearLayoutManager(this);
        lvContent.setLayoutManager(mLinearLayoutManager);
        lvContent.setAdapter(mAdapter);
        lvContent.addOnScrollListener(new RecyclerViewListener());
        // data must already be grouped by head number, since an entry is added only when the value
        // differs from the last entry added; a value that shows up again later gets a second
        // entry. Head numbers 13,13,14,15,15 give entries "13"→0, "14"→2, "15"→3.
        for (int i = 0; i < data.size(); i++) {
            //i是当前分组首项在list里的下标
            if (i == 0) {
                mItemDatas.add(new SilderBarItem(String.valueOf(data.get(i).getI_head_num()), i));
            } else {
                if (!mItemDatas.get(mItemDatas.size() - 1).getTitle().equals(String.valueOf(data.get(i).getI_head_num()))) {
                    mItemDatas.add(new SilderBarItem(String.valueOf(data.get(i).getI_head_num()), i));
                }
            }
        }
        // "#" is placed first and points to position 0, which moves every other entry up by one,
        // so bar position i matches mItemDatas.get(i); the example above reads #,13,14,15.
        mItemDatas.add(0, new SilderBarItem("#", 0));

        // Titles are copied in the same order, so the position the bar reports for a touch can
        // index mItemDatas directly.
        String[] indexArr = new String[mItemDatas.size()];
        for (int i = 0; i < mItemDatas.size(); i++) {
            indexArr[i] = mItemDatas.get(i).getTitle();
        }
        quickIndexBar.setIndexArr(indexArr);

        mAdapter.setMyClickListener(new SelectGuiGeAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View view, TyreStandard standard, int position) {
                // A row tap returns that standard's name and identifier with code 12 and closes
                // the screen.
                Intent bundle = new Intent();
                bundle.putExtra("name", standard.getNvc_standard_name());
                bundle.putExtra("id", standard.getI_ts_identifier());
                setResult(12, bundle);
                finish();
            }

        });

        quickIndexBar.setonTouchListener(new QuickIndexBar.onTouchListener() {
            @Override
            public void onTouchLetter(String letter, int position) {
                // position is the bar entry index, turned here into the adapter position where
                // that group starts.
                moveToPosition(mItemDatas.get(position).getPosition());
            }
        });
    }

    //RecyclerView移动到当前位置
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // Both positions come from the current layout, so moveToPosition works only after
        // GetTyreStandardSuccess has set mLinearLayoutManager and mAdapter.
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            lvContent.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = lvContent.getChildAt(n - firstItem).getTop();
            // Visible children are in adapter order, so n - firstItem is the child index; with
            // first 10 and n 14, child 4's top is the distance scrolled.
            lvContent.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            lvContent.scrollToPosition(Math.min(n + 3, mAdapter.getItemCount() - 1));
            //这里这个变量是用在RecyclerView滚动监听里面的
            mIndex = n;
            // The target is clamped to the last adapter position, so n 48 in a 50-item list
            // scrolls to 49. move is set after the scroll request so the listener aligns row n
            // once the scroll happens.
            move = true;
        }
    }

    /**
     * Clicks are dispatched by view id; visitGuige1 and visitGuige2 return their shown text and
     * stored id with code 12.
     */
    @OnClick({R.id.toolbar_return, R.id.visit_guige1, R.id.visit_guige2, R.id.visit_guige3, R.id.all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                Intent bundle3 = new Intent();
                bundle3.putExtra("name", "全部规格");
                bundle3.putExtra("id", 0);
                // The all option returns id 0 and a fixed label with code 1009, which differs from
                // the 12 used for a single choice.
                setResult(1009, bundle3);
                finish();
                break;
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.visit_guige1:
                Intent bundle1 = new Intent();
                bundle1.putExtra("name", visitGuige1.getText().toString());
                bundle1.putExtra("id", visitGuige1Id);
                setResult(12, bundle1);
                finish();
                break;
            case R.id.visit_guige2:
                Intent bundle2 = new Intent();
                bundle2.putExtra("name", visitGuige2.getText().toString());
                bundle2.putExtra("id", visitGuige2Id);
                setResult(12, bundle2);
                finish();
                break;
        }
    }
}
