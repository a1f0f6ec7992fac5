/*
 * Shows the current user's saved oil and gas charging entries as a paged list that the user can
 * refresh and extend through a presenter. onCreateView inflates the layout and binds refreshLayout
 * before initDatas wires up the presenter, the adapter and the listeners, because initDatas uses
 * refreshLayout at once. The refresh and load-more listeners ask the presenter for page start with
 * limit rows. The success, delete and error callbacks then update the adapter and the start
 * counter that both paths share. Tapping a row's children deletes the entry, opens its details or
 * opens its company page.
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
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.collection.CollectionOilgasAdapter;
import com.pelredor.clds.ythcxy.constract.collection.CollectionOilgasContract;
import com.pelredor.clds.ythcxy.model.CollectionOilgas;
import com.pelredor.clds.ythcxy.presenter.collection.MyOilgasCollectionPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class CollectionOilgasFragment extends BaseFragment implements CollectionOilgasContract.View {
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;


    CollectionOilgasContract.Presenter mPresenter;
    private CollectionOilgasAdapter mAdapter;
    /**
     * start is the 1-based page number sent to the presenter, and limit is the page size.
     * Load-more moves start forward, and a failed load-more moves it back.
     */
    private int start =1,limit=10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        unbinder= ButterKnife.bind(this,view);
        initDatas();
        return view;
    }

    @Override
    public void onResume() {
        // Reloads the list on every resume, and also on every hidden-state change, because
        // onHiddenChanged does not check hidden.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshLayout.autoRefresh();
    }
    private void initDatas(){
        mPresenter = new MyOilgasCollectionPresenter();
        mPresenter.takeView(this);
        mAdapter = new CollectionOilgasAdapter();
        refreshLayout.setAdapter(mAdapter);
        // A refresh resets to page 1. Because isRefreshing is then true, the success callback
        // replaces the rows instead of appending them.
        refreshLayout.setRefreshListener(()->{
            start =1;
            mPresenter.GetMyFollowOilGasCharginghcxy(true,start+"",limit+"", MyApplication.user.getUserId()+"");
        });
        // Asks for the next page. For example, right after a refresh start is 1, so this requests
        // page 2 of 10 rows.
        refreshLayout.setLoadMoreListener(()->{
            start+=1;
            mPresenter.GetMyFollowOilGasCharginghcxy(true,start+"",limit+"", MyApplication.user.getUserId()+"");
        });
        // The loading layout stays until the first success, which swaps in the empty layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data. The row model is read first, and
                // the tapped child's id then picks the action.
                CollectionOilgas model= (CollectionOilgas) adapter.getData().get(position);
               if (view.getId()==R.id.tv_delete){
                    // Only the follow id is sent here; the list reloads later in
                    // DelMyFollowSuccess.
                    mPresenter.DelMyFollow(model.getI_mf_identifier()+"");
                }else if (view.getId()==R.id.linearlayout){
                    Intent intent = new Intent(mContext, OilGasChargingDetailsActivity.class);
                    intent.putExtra("userId",model.getI_ui_identifier());
                    intent.putExtra("followId",model.getI_ogc_identifier());
                    intent.putExtra("isShare",1);
                    startActivity(intent);
                }else if (view.getId()==R.id.company){
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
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
    public void GetMyFollowOilGasCharginghcxySuccess(List<CollectionOilgas> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refresh replaces all rows. Any other success is treated as a load-more page and
        // appended.
        if(refreshLayout.isRefreshing()){
            mAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        }else{
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            // A short page ends paging. With limit 10, a page of 7 rows stops further load-more,
            // while exactly 10 rows leaves it open.
            if( data.size()<limit){
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DelMyFollowSuccess() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        handleLoadError();
    }

    private void handleLoadError() {
        // A failed refresh shows the error layout. A failed load-more undoes its page step, for
        // example start 3 back to 2, so the next attempt requests the same page again.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            if (mAdapter.isLoading()) {
                start-=1;
            }
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Here the list state is settled before the base call, the reverse of the order in
        // onError.
        handleLoadError();
        super.onErrorInfo(msg, code);

    }
}
