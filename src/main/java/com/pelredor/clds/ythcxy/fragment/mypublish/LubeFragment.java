/*
 * Lists the signed-in user's published lube entries with pull-to-refresh and paged load-more, and
 * lets a row be edited, deleted or opened. The refresh layout's listeners call the presenter,
 * which answers through GetLubeHcxySuccess or the error callbacks. Those callbacks tell a refresh
 * reply from a load-more reply by whether the layout is still refreshing. Only a successful
 * load-more advances the page counter, and each resume and each successful delete reloads page 1.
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
import com.pelredor.clds.ythcxy.activity.publish.PublishLubeActivity;
import com.pelredor.clds.ythcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.LubeAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.presenter.serch.SerchLubeFragmentPresenter;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class LubeFragment extends BaseFragment implements SerchLubeFragmentContract.View {

    private SerchLubeFragmentPresenter mPresenter;
    private LubeAdapter mAdapter;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * start is a 1-based page number: a refresh resets it to 1 and each page load-more brings adds 1. limit is
     * the page size and also the end-of-list test.
     */
    private int start = 1, limit = 10;
     private String  Cubage, BrandId, ApiGradeId;
    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lube, null, false);
        // Binding must run before initDatas, which uses refreshLayout at once.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    @Override
    public void onResume() {

        // Reloading on every resume is what shows edits made in the screen opened below, since no
        // activity result is read back.
        refreshLayout.autoRefresh();

        super.onResume();
    }

    private void initDatas() {
        mPresenter = new SerchLubeFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new LubeAdapter();

        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;

            mPresenter.GetLubeHcxy(null, null, null, null, true, start, limit, null, null, null, null, null, null, MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });
        refreshLayout.setLoadMoreListener(() -> {
            // Requests start + 1 without changing start; success advances it, so a failed
            // load-more asks for the same page again. Example: start 1 requests page 2, and
            // success makes start 2.
            mPresenter.GetLubeHcxy(null, null, null, null, true, start + 1, limit, null, null, null, null, null, null, MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });
        // This placeholder stays until the first reply swaps in the empty or error layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LuBe model = (LuBe) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    // The row stays in the list until DeleteLubeHcxySuccess refreshes it.
                    mPresenter.DeleteLubeHcxy(model.getI_th_identifier() + "");

                } else if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishLubeActivity.class);
                    intent.putExtra("model", model);
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent = new Intent(mContext, LubeHcxyDetailsActivity.class);
                    // Only the entry's identifier is passed, under the key followId.
                    intent.putExtra("followId", model.getI_th_identifier());
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void DeleteLubeHcxySuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();

    }

    @Override
    public void GetLubeHcxySuccess(ResultTwo<List<LuBe>> data) {

        refreshLayout.setEmptyView(R.layout.empty_view1);
        // If the layout is still refreshing, this reply answers the refresh and its data replaces
        // the list; otherwise it is a load-more page and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            start++;
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // A short page ends paging. With limit 10, a reply of 7 rows calls loadMoreEnd, while
            // exactly 10 leaves load-more open until a later short or empty page.
            if (data.getData().size() < limit) {

                mAdapter.loadMoreEnd();

            }
        }
    }

    @Override
    public void onError(String msg) {

        super.onError(msg);
        // A failed refresh stops the spinner and shows the error layout; a failed load-more is
        // reported to the adapter, and start is left unchanged.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Runs the list handling first, then the base implementation.
        onError(msg);
        super.onErrorInfo(msg, code);

    }
}
