/*
 * Lists the user's followed entries page by page, with pull-to-refresh and load-more. Tapping a
 * row opens CompanyDetailsActivity, and tapping the follow icon removes the follow after a
 * confirmation dialog. A single presenter handles both loading and unfollowing, and reports back
 * through GetMyFollowSuccess, DelMyFollowSuccess and the error callbacks. Every load request
 * carries the user id, the start page, the page size limit and the fixed tag "hcxy". A refresh
 * replaces the list, a load-more appends to it, and a successful unfollow reloads page 1.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.MeFollowAdapter;
import com.pelredor.clds.ythcxy.constract.me.MyFollowContract;
import com.pelredor.clds.ythcxy.model.Watchful;
import com.pelredor.clds.ythcxy.presenter.me.MyFollowPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.List;

public class MyFollowActivity extends BaseActivity implements MyFollowContract.View{

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout refreshLayout;
    List<Watchful> contacts;
    MyFollowContract.Presenter mPresenter;
    private MeFollowAdapter mAdapter;
    /**
     * This 1-based page counter is shared by refresh, load-more, the rollback on error and the
     * reload after an unfollow.
     */
    private int start = 1;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new MyFollowPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        mAdapter = new MeFollowAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollow(true, start, limit, MyApplication.user.getUserId(), "hcxy");
        });
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetMyFollow(true, start, limit, MyApplication.user.getUserId(), "hcxy");
        });
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Watchful model = (Watchful) adapter.getData().get(position);
                if (view.getId() == R.id.relativeLayout) {
                    Intent intent = new Intent(MyFollowActivity.this, CompanyDetailsActivity.class);
                    // If no user is set, an empty loginUserId is passed instead.
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", model.getNvc_company());
                    // The details screen receives the entry's collection id under the key userId.
                    intent.putExtra("userId", model.getI_collection_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.me_image_follow) {
                    new CircleDialog.Builder(MyFollowActivity.this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("是否取消关注？")
                            .setWidth(0.7f)
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id is read from the adapter row at position when the
                                    // user confirms, not from the model captured at the tap.
                                    mPresenter.DelMyFollow(MyApplication.user.getUserId() + "", mAdapter.getData().get(position).getI_collection_identifier() + "", "hcxy");
                                }
                            })
                            .show();
                }

            }
        });

    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void GetMyFollowSuccess(List<Watchful> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refresh reply replaces the rows. A load-more reply appends them, and a reply shorter
        // than limit, for example 7 of 10, ends load-more.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            if (data.size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // start never drops below 1. For example, a failed page 2 returns start to 1, so the
            // next load-more asks for page 2 again.
            if (start > 1) {
                start--;
            }
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // The list state is reset through onError before the message and code are passed on to the
        // base class.
        onError(msg);
        super.onErrorInfo(msg, code);
    }

    @Override
    public void DelMyFollowSuccess() {
       Toast.makeText(mContext, "取消关注成功",Toast.LENGTH_SHORT).show();
        // The list is emptied locally and page 1 is requested again with size limit. Unless a refresh
        // is in progress, the result is appended to the emptied list.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        start = 1;
        mPresenter.GetMyFollow(true, start, limit, MyApplication.user.getUserId(), "hcxy");
    }
}
