/*
 * Shows oil and gas charging entries page by page in a pull-to-refresh layout, with edit, delete
 * and detail actions on each row. Both listeners call the presenter's GetOilGasCharging with the
 * current user id and the stored longitude and latitude. Replies arrive at
 * GetOilGasChargingHcxySuccess, DeleteOilGasChargingSuccess or onError. The page counter start is
 * shared by the load-more listener and onError: it moves forward before each load-more request and
 * back again if that request fails.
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
import com.pelredor.clds.ythcxy.activity.publish.PublishOilgasActivity;
import com.pelredor.clds.ythcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.OilgasAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SerchOilgasFragmentContract;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.presenter.serch.SerchOilgasFragmentPresenter;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class OilgasFragment extends BaseFragment implements SerchOilgasFragmentContract.View {


    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    Unbinder unbinder;

    private SerchOilgasFragmentPresenter mPresenter;

    /**
     * One-based page number; a refresh resets it to 1.
     */
    private int start = 1;
    private int limit = 10;
    private int count;

    private String TyreLinesId;
    private String TyreTypeId;
    private String BrandId;
    private String TyreStandardId;


    private OilgasAdapter mAdapter;

    public OilgasFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // Binding fills refreshLayout, so it must come before initDatas.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }
    @Override
    public void onResume() {
        // Asks for a refresh on every resume, which also covers coming back from the edit and
        // detail screens.
        refreshLayout.autoRefresh();
        super.onResume();
    }
    private void initDatas() {
        mPresenter = new SerchOilgasFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new OilgasAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetOilGasCharging(null, null,
                    null, null, true,
                    start, limit, null, null, null,
                    null, null,null,
                    MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });
        refreshLayout.setLoadMoreListener(() -> {
            // From start 1 this requests page 2 straight away; if that page fails, onError brings
            // start back to 1.
            start++;
            mPresenter.GetOilGasCharging(null, null,
                    null, null, true,
                    start, limit, null, null, null, null,
                    null,null,MyApplication.user.getUserId() + "", MyApplication.longitude + "", MyApplication.latitude + "");
        });

        // Shows the loading layout until the first reply replaces it.
        refreshLayout.setEmptyView(R.layout.loading_view);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Oilgas model = (Oilgas) adapter.getData().get(position);
                if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishOilgasActivity.class);
                    intent.putExtra("model", model);
                    OilgasFragment.this.startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.tv_delete) {
                    mPresenter.DeleteOilGasCharging(model.getI_ogc_identifier() + "");
                }else if (view.getId() == R.id.linearlayout){
                    Intent intent = new Intent(mContext, OilGasChargingDetailsActivity.class);
                    intent.putExtra("followId", model.getI_ogc_identifier());
                    startActivity(intent);
                }
            }
        });
    }



    @Override
    public void GetOilGasChargingHcxySuccess(ResultTwo<List<Oilgas>> data) {
        // Any reply replaces the loading placeholder with the empty layout, which is used when the
        // list ends up with no rows.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A running refresh means this reply is page 1 and replaces the list; otherwise it is a
        // load-more page and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // Fewer rows than limit, for example 7 of 10, marks the end of the data.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteOilGasChargingSuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh ends the refresh and shows the error layout; a failed load-more keeps
        // the rows already shown.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            if (mAdapter.isLoading()) {
                // Rolls back the listener's increment only while a load-more is in progress, so a
                // retry asks for the same page again.
                start--;
            }
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // This fragment's refresh and load-more state is reset before the base class handles the
        // message and code.
        onError(msg);
        super.onErrorInfo(msg, code);
    }
}
