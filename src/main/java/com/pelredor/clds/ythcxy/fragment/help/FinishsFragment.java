/*
 * Shows the user's finished rescue requests in a refreshable list, and lets each item be resent,
 * deleted or opened in detail. Refresh and load-more both call GetMyRescueHcxy with the current
 * user id. GetRescueInforSuccess keeps only state-2 entries while a refresh runs. Item buttons go
 * to the second presenter, whose success callbacks clear the adapter and refresh again.
 */
package com.pelredor.clds.ythcxy.fragment.help;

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
import com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.help.FinishAdapter;
import com.pelredor.clds.ythcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.clds.ythcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.help.ChangeRescueStatePresenter;
import com.pelredor.clds.ythcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FinishsFragment extends BaseFragment implements GetRescueInforContract.View, ChangeRescueStateContract.View {
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;
    FinishAdapter mAdapter;
    GetRescueInforContract.Presenter mPresenter;
    ChangeRescueStateContract.Presenter rescueStatePresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish, null, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initDatas();
        refreshLayout.autoRefresh();
        return view;
    }

    private void initDatas() {
    }

    @Override
    public void onResume() {
        // Refreshes on every resume, so the list follows the server after returning to this
        // screen.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, since hidden is not checked.
        refreshLayout.autoRefresh();
    }

    protected void initViews() {
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);
        rescueStatePresenter = new ChangeRescueStatePresenter();
        rescueStatePresenter.takeView(this);
        mAdapter = new FinishAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "",
                    null, false, null, null);
        });

        // Load-more sends the same request as refresh, with no page argument;
        // GetRescueInforSuccess then ends load-more instead of appending.
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "",
                    null, false, null, null);
        });
        // loading_view shows during the first request; GetRescueInforSuccess swaps in empty_view1,
        // and onError swaps in index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds only the filtered
                // state-2 entries.
                final RescueInfor model = (RescueInfor) adapter.getData().get(position);
                if (view.getId() == R.id.resend) {
                    // Sets this rescue's state to "1". The success callback then refreshes, and
                    // the item drops out because only state 2 is kept.
                    rescueStatePresenter.ChangeMyRescueHcxyState(model.getI_rh_identifier() + "", "1");
                } else if (view.getId() == R.id.delete) {
                    rescueStatePresenter.DeleteRescueHcxy(model.getI_rh_identifier() + "");
                } else if (view.getId() == R.id.help) {
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    intent.putExtra("chezhu", "chezhu");
                    intent.putExtra("RescueInfor",model);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void GetRescueInforSuccess(List<RescueInfor> data) {
        // Example: on refresh, data with states 1, 2, 2 shows two rows; empty data leaves mdata
        // empty, so empty_view1 shows.
        List<RescueInfor> mdata = new ArrayList<>();
        refreshLayout.setEmptyView(R.layout.empty_view1);
        if (refreshLayout.isRefreshing()) {
            // only finished rescues (state 2) are shown here
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getI_state() == 2) {
                    mdata.add(data.get(i));
                }
            }
            mAdapter.setNewData(mdata);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A refresh failure shows the error view; a load-more failure puts the adapter's footer
        // into its failed state.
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

    @Override
    public void ChangeRescueStateSuccess(String data) {
        // Clears rows before the reload, so stale items do not stay while autoRefresh runs.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
    }

    @Override
    public void DeleteRescueSuccess(String data) {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        // The response to this direct request goes through GetRescueInforSuccess too; it is
        // filtered only if isRefreshing is true when it arrives, and otherwise it ends load-more.
        mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "",
                null, false, null, null);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
    }
}
