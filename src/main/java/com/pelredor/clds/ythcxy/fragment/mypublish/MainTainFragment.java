/*
 * Shows the signed-in user's published auto-repair entries as a paged list with pull-to-refresh
 * and load-more, and handles edit, delete and open actions on each row. The fragment registers
 * with its presenter, the refresh layout's listeners issue GetAutoRepair queries, and replies
 * arrive in GetAutoRepairSuccess or the error callbacks. Those callbacks use the layout's
 * refreshing state to tell a page-1 reload from an appended page. Resuming the fragment and
 * deleting a row both trigger a reload of page 1.
 */
package com.pelredor.clds.ythcxy.fragment.mypublish;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.publish.PublishMaintainActivity;
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.MainTainAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.serch.SerchMainTainFragmentPresenter;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class MainTainFragment extends BaseFragment implements SerchMainTainFragmentContract.View {
    private SerchMainTainFragmentPresenter mPresenter;
    private MainTainAdapter mAdapter;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * start is a 1-based page number: a refresh sets it back to 1 and each page load-more brings
     * increments it. limit is both the page size and the end-of-list threshold.
     */
    private int start = 1, limit = 10;
    List<Contact> contacts;
    private String zihi, proId, CarBrandId, RapstId, cityId,
            LoadId, countryId;

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // Binding comes before initDatas because initDatas configures refreshLayout immediately.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    @Override
    public void onResume() {
        // This runs on each resume, so coming back from the edit screen reloads the list; no
        // activity result is handled.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    private void initDatas() {
        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new MainTainAdapter();

        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            // Resets paging so the next load-more asks for page 2. The query sends the user's id
            // and the stored longitude and latitude as strings, with the other filters null.
            start = 1;

            mPresenter.GetAutoRepair(null, null, null, null, true, start, limit, null, null, null, null, null, null, null, null, MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });
        refreshLayout.setLoadMoreListener(() -> {
            // start is not changed here; GetAutoRepairSuccess increments it once the page arrives,
            // so after a failure the same page is requested again.
            mPresenter.GetAutoRepair(null, null, null, null, true, start + 1, limit, null, null, null, null, null, null, null, null, MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });
        // Shown until the first reply replaces it with the empty or error layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's id selects the action for the model at this adapter
                // position.
                Tain model = (Tain) adapter.getData().get(position);
                if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishMaintainActivity.class);
                    intent.putExtra("model", model);
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.tv_delete) {
                    // The list is reloaded only once DeleteAutoRepairSuccess arrives.
                    mPresenter.DeleteAutoRepair(model.getI_ar_identifier() + "");

                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                    intent.putExtra("followId", model.getI_ar_identifier());
                    // The detail screen receives just the identifier, under the key followId.
                    mContext.startActivity(intent);
                }
            }
        });
    }


    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // The refreshing flag marks a refresh reply, whose data replaces the list; any other reply
        // is a load-more page.
        if (refreshLayout.isRefreshing()) {

            mAdapter.setNewData(data.getData());
            data.getTotalCount();
            refreshLayout.setRefreshing(false);
        } else {
            // Example: after a refresh start is 1, the load-more requested page 2, and this line
            // makes start 2.
            start++;
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // Fewer than limit rows means no more pages, while a full page of 10 keeps load-more
            // open.
            if (data.getData().size() < limit) {

                mAdapter.loadMoreEnd();

            }
        }
    }

    @Override
    public void DeleteAutoRepairSuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A refresh failure ends the spinner and shows the error layout; a load-more failure goes
        // to the adapter, leaving start as it was.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        onError(msg);
        super.onErrorInfo(msg, code);

    }
}
