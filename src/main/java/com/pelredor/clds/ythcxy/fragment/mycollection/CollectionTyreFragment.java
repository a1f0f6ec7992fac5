/*
 * Lists the current user's saved tyre entries in a paged view backed by a presenter. After
 * onCreateView binds refreshLayout, initDatas creates the presenter and the adapter and registers
 * the refresh, load-more and row-child listeners. Both request paths send the shared start page
 * and limit, and the success, delete and error callbacks adjust the adapter and start. Row taps
 * delete the follow, open the tyre details or open the company page.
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
import com.pelredor.clds.ythcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.collection.CollectionTyreAdapter;
import com.pelredor.clds.ythcxy.constract.collection.MyTyreCollectionConstract;
import com.pelredor.clds.ythcxy.model.MycollectionTyre;
import com.pelredor.clds.ythcxy.presenter.collection.MyTyreCollectionPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class CollectionTyreFragment extends BaseFragment implements MyTyreCollectionConstract.View {

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;


    MyTyreCollectionConstract.Presenter mPresenter;
    private CollectionTyreAdapter mAdapter;
    /**
     * start counts pages from 1 and limit is the rows per page. Load-more raises start, and a
     * failed load-more lowers it again.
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
        // Each resume reloads from the layout, as does each call to onHiddenChanged whether the
        // fragment is hidden or shown.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshLayout.autoRefresh();
    }
    private void initDatas(){
        mPresenter = new MyTyreCollectionPresenter();
        mPresenter.takeView(this);
        mAdapter = new CollectionTyreAdapter();
        refreshLayout.setAdapter(mAdapter);
        // Going back to page 1 pairs with the isRefreshing branch in the success callback, which
        // then replaces the list.
        refreshLayout.setRefreshListener(()->{
            start =1;
            mPresenter.GetMyFollowTyreHcxy(true,start+"",limit+"", MyApplication.user.getUserId()+"");
        });
        refreshLayout.setLoadMoreListener(()->{
            // For example, with start at 2 this asks for page 3 of 10 rows.
            start+=1;
            mPresenter.GetMyFollowTyreHcxy(true,start+"",limit+"", MyApplication.user.getUserId()+"");
        });
        // This loading layout stays until a success sets the empty layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The model comes from the adapter's data at position. The tapped child's id then
                // chooses between deleting, opening details and opening the company.
                MycollectionTyre model= (MycollectionTyre) adapter.getData().get(position);
                if (view.getId()==R.id.tv_delete){
                    mPresenter.DelMyFollow(model.getI_mf_identifier()+"");
                }else if (view.getId()==R.id.linearlayout){
                    Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                    intent.putExtra("userId",model.getI_ui_identifier());
                    intent.putExtra("followId",model.getI_th_identifier());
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
    public void GetMyFollowTyreHcxySuccess(List<MycollectionTyre> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refreshing layout means page 1, so the data replaces the list. Otherwise the page is
        // appended.
        if(refreshLayout.isRefreshing()){
            mAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        }else{
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            // Fewer rows than limit means no more pages. For example, 4 rows with limit 10 calls
            // loadMoreEnd.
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
        // On a failed refresh the spinner stops and the error layout is shown. On a failed
        // load-more start is rolled back, for example from 2 to 1, so a retry repeats page 2.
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
        // Sends coded errors through the same handling as onError, which also shows msg.
        onError(msg);

    }
}
