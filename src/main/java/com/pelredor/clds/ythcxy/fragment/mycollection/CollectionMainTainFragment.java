/*
 * Shows the signed-in user's collected repair entries as a paged list with pull-to-refresh and
 * load-more, and a presenter reports results back to this fragment. start is advanced before each
 * load-more request and stepped back if that request fails while the adapter is loading. A result
 * is treated as page 1 if the refresh layout is still refreshing, and replaces the list; any other
 * result is appended. Tapping a row deletes the entry, opens its details or opens the company
 * page, and a successful delete or a no-more-data callback reloads from page 1.
 */
package com.pelredor.clds.ythcxy.fragment.mycollection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.collection.CollectionMainTainAdapter;
import com.pelredor.clds.ythcxy.constract.collection.MyMaintainCollectionConstract;
import com.pelredor.clds.ythcxy.model.CollectionMainTain;
import com.pelredor.clds.ythcxy.presenter.collection.MyMaintainCollectionPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class CollectionMainTainFragment extends BaseFragment implements MyMaintainCollectionConstract.View {

    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    MyMaintainCollectionConstract.Presenter mPresenter;

    private CollectionMainTainAdapter mAdapter;

    /**
     * Page number most recently requested; it is 1 after any refresh. limit is the page size and
     * the threshold used to detect the final page.
     */
    private int start = 1;
    private int limit = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // The views must be bound before initDatas runs, because initDatas calls into
        // refreshLayout straight away.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    @Override
    public void onResume() {
        // Every resume reloads from page 1, so any pages loaded beyond the first are dropped.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshLayout.autoRefresh();
    }

    private void initDatas() {
        mPresenter = new MyMaintainCollectionPresenter();
        mPresenter.takeView(this);
        mAdapter = new CollectionMainTainAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            // Resetting start here makes later load-more requests count up from page 1 again.
            start = 1;
            mPresenter.GetMyFollowRepairs(true, "" + start, "" + limit, "" + MyApplication.user.getUserId());
        });
        refreshLayout.setLoadMoreListener(() -> {
            // For example, after a refresh start is 1, so this requests page 2 and start stays at
            // 2 if that page arrives.
            start++;
            mPresenter.GetMyFollowRepairs(true, "" + start, "" + limit, "" + MyApplication.user.getUserId());
        });
        // The loading layout serves as the empty view until the first successful response replaces
        // it.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectionMainTain model = (CollectionMainTain) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    // Only the delete request is sent here; the list reloads when
                    // DelMyFollowSuccess is called.
                    mPresenter.DelMyFollow("" + model.getI_mf_identifier());
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                    intent.putExtra("userId", model.getI_ui_identifier());
                    intent.putExtra("followId", model.getI_ar_identifier());
                    intent.putExtra("isShare", 1);
                    startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    // With no user, loginUserId is sent as an empty string instead of the user id.
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", "" + MyApplication.user.getUserId());
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", model.getNvc_company());
                    intent.putExtra("userId", model.getUserId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void GetMyFollowRepairsSuccess(List<CollectionMainTain> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // If a refresh is still in progress, these rows are page 1 and replace the list; otherwise
        // they are the load-more page already counted in start.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            // With limit 10, a page of 7 rows calls loadMoreEnd and stops further requests. A full
            // page of 10 keeps load-more on.
            if (data.size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DelMyFollowSuccess(String Data) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void loadNoMoreData() {
        // When there is no more data, the list reloads from page 1.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh stops the spinner and shows the error layout.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // This undoes the advance made when the request was sent: if page 3 fails, start goes
            // back from 3 to 2, so a retry asks for page 3 again.
            if (mAdapter.isLoading()) {
                start--;
            }
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Coded errors go through the same list reset first, and then the base class handles them.
        onError(msg);
        super.onErrorInfo(msg, code);
    }

}
