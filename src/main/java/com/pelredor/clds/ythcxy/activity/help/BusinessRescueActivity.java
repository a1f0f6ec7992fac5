/*
 * Shows the signed-in user's rescue history in a refreshable list, opens a record's details, and
 * deletes records through a presenter. initDatas creates the presenter and adapter and starts an
 * automatic refresh. Refresh and load-more send the same request, and the success callback decides
 * from the refresh state whether to replace the list or end loading. A successful delete refreshes
 * the list again, and initViews needs the adapter that initDatas creates.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.help.BusinesHistory;
import com.pelredor.clds.ythcxy.constract.help.GetRescueHcxyHistoryContract;
import com.pelredor.clds.ythcxy.model.RescueInforHis;
import com.pelredor.clds.ythcxy.presenter.help.GetRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BusinessRescueActivity extends BaseActivity implements GetRescueHcxyHistoryContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.little_title)
    RelativeLayout littleTitle;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title_right)
    TextView toolbarTitleRight;
    private BusinesHistory mAdapter;
    private String tel;
    GetRescueHcxyHistoryContract.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before super.onCreate, so the bound fields are already
        // set when the base class's onCreate runs.
        setContentView(R.layout.activity_business_rescue);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        littleTitle.setVisibility(View.GONE);
        toolbarTitleRight.setVisibility(View.GONE);
        toolbarTitle.setText("救援记录");
    }

    @Override
    protected void initDatas() {
        mPresenter = new GetRescueHcxyHistoryPresenter();
        mPresenter.takeView(this);
        mAdapter = new BusinesHistory();
        refreshLayout.setAdapter(mAdapter);
        // The user id is turned into a string, and the other four arguments are always null and
        // false.
        refreshLayout.setRefreshListener(() -> {
            mPresenter.GetRescueHcxyHistory(MyApplication.user.getUserId() + "", null, false,null,null);
        });

        // Load-more sends exactly the refresh request with no page argument, so the success
        // handler ends loading instead of adding rows.
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetRescueHcxyHistory(MyApplication.user.getUserId() + "", null, false,null,null);
        });
        // The loading layout shows until the first response, which swaps it for the empty layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    protected void initViews() {
        // mAdapter is created in initDatas, so this method fails if it runs before that.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list last passed
                // to setNewData.
                RescueInforHis model = (RescueInforHis) adapter.getData().get(position);
                if (view.getId() == R.id.help) {
                    Intent intent = new Intent(BusinessRescueActivity.this, RescueDetailsActivity.class);
                    intent.putExtra("RescueInforHis", model);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_delete) {
                   // The record's identifier is sent as a string, and success comes back through
                   // DelRescueHcxyHistorySuccess.
                   mPresenter.DelRescueHcxyHistory(model.getI_rhh_identifier() + "");
                }
            }
        });
    }

    @OnClick({R.id.toolbar_return, R.id.image_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.image_close:
                // The close icon only hides the small title bar, which onCreate already hides.
                littleTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void GetRescueHcxyHistorySuccess(List<RescueInforHis> data) {
        List<RescueInforHis> mdata = new ArrayList<>();
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // The refresh state tells the two requests apart. If a refresh is running, the rows are
        // copied into a new list that replaces the adapter data. Otherwise, as after a load-more,
        // the received rows are dropped and loading is marked finished, so only the first page
        // ever shows.
        if (refreshLayout.isRefreshing()) {
            for (int i = 0; i < data.size(); i++) {
                mdata.add(data.get(i));
            }
            mAdapter.setNewData(mdata);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void DelRescueHcxyHistorySuccess() {
        // After a delete the list reloads from the server, and the removed row is not taken out
        // locally.
        refreshLayout.autoRefresh();
        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
    }
}
