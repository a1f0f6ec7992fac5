/*
 * Lists tyre entries page by page in a pull-to-refresh layout, with edit, delete and detail
 * actions on each row. Both listeners call the presenter's GetTyreHcxy with the current user id
 * and the stored longitude and latitude. Replies arrive at GetTyreHcxySuccess,
 * DeleteTyreHcxySuccess or onError. Load-more asks for start + 1 and leaves start alone until the
 * success callback, so a failed page needs no rollback.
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
import com.pelredor.clds.ythcxy.activity.publish.PublishTyreActivity;
import com.pelredor.clds.ythcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.TyreAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SerchTyreFragmentContract;
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.clds.ythcxy.presenter.serch.SerchTyreFragmentPresenter;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class TyreFragment extends BaseFragment implements SerchTyreFragmentContract.View {


    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    Unbinder unbinder;

    private SerchTyreFragmentPresenter mPresenter;

    /**
     * One-based page number sent to the server. Refresh sets it back to 1 and each page load-more
     * brings adds one.
     */
    private int start = 1;
    /**
     * Page size; a reply shorter than this ends paging.
     */
    private int limit = 10;
    private int count;

    private String TyreLinesId;
    private String TyreTypeId;
    private String BrandId;
    private String TyreStandardId;


    private TyreAdapter mAdapter;

    public TyreFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // refreshLayout is only filled by this bind, and initDatas uses it straight away.
        unbinder = ButterKnife.bind(this, view);
        initDatas();

        return view;
    }
    @Override
    public void onResume() {
        // Asks for a refresh every time the fragment resumes, which also covers coming back from
        // the edit and detail screens.
        refreshLayout.autoRefresh();
        super.onResume();
    }
    private void initDatas() {
        mPresenter = new SerchTyreFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new TyreAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            // A refresh always starts again at page 1.
            start = 1;
            mPresenter.GetTyreHcxy(null, null,
                    null, null, true,
                    start, limit, null, null, null,
                    null, null,null,
                    MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });
        refreshLayout.setLoadMoreListener(() -> {
            // Requests the next page; start only advances once that page has arrived.

            mPresenter.GetTyreHcxy(null, null,
                    null, null, true,
                    start + 1, limit, null, null, null,
                    null, null,null,
                    MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });

        // Loading placeholder until the first reply arrives.
        refreshLayout.setEmptyView(R.layout.loading_view);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tyre model = (Tyre) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    mPresenter.DeleteTyreHcxy(model.getI_th_identifier() + "");
                } else if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishTyreActivity.class);
                    intent.putExtra("model", model);
                    TyreFragment.this.startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                    intent.putExtra("followId", model.getI_th_identifier());
                    mContext.startActivity(intent);
                }


            }
        });
    }

    @Override
    public void GetTyreHcxySuccess(ResultTwo<List<Tyre>> data) {
        // Any reply, success included, replaces the loading placeholder with the empty layout for
        // when the list has no rows.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // The refresh flag tells which request this answers: during a refresh the rows replace the
        // list and start stays at 1.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            // Only a delivered load-more page moves start forward: after page 1, start becomes 2
            // here, so the next load-more asks for page 3.
            start++;
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // Fewer rows than limit, say 6 of 10, means the last page was reached.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteTyreHcxySuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        // Refreshes after a delete so the list is reloaded.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh is ended and shows the error layout; a failed load-more only flags the
        // failure, since start was never advanced for it.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Local refresh and load-more state is reset before the base class handles the message and
        // code.
        onError(msg);
        super.onErrorInfo(msg, code);
    }
}
