/*
 * Lists the signed-in user's rescue records in a pull-to-refresh list and lets the user open a
 * record's details or dial its phone number. Views are bound before the base onCreate runs.
 * initDatas attaches a presenter to this view, and initViews wires the list and starts a refresh.
 * Refresh and load-more both call the presenter with the same arguments. GetRescueInforSuccess
 * uses the refreshing state to choose between replacing the data and ending load-more.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.help.BusinessRescueAdapter;
import com.pelredor.clds.ythcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import java.util.List;

public class PublicRecordActivity extends BaseActivity implements GetRescueInforContract.View {


    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * Set in initDatas; the refresh and load-more callbacks registered in initViews dereference it
     * each time they fire.
     */
    GetRescueInforContract.Presenter mPresenter;

    private BusinessRescueAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content view and bindings come before super.onCreate, so the bound fields are already
        // set for anything the base class does while creating.
        setContentView(R.layout.activity_public_record);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }



    @Override
    protected void initDatas() {
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);
    }


    @Override
    protected void initViews() {
        mAdapter = new BusinessRescueAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            // Both listeners pass identical arguments, so the two results can be told apart only
            // by the refreshing state read in GetRescueInforSuccess.
            mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() +"",null,false,null,null);
        });
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() +"",null,false,null,null);
        });
        // The loading layout stands in while the first request is pending; GetRescueInforSuccess
        // swaps it for the empty layout when a result arrives.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds the RescueInfor items
                // set in GetRescueInforSuccess.
                final RescueInfor model = (RescueInfor) adapter.getData().get(position);
                if(view.getId() == R.id.help){
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    // RescueDetailsActivity only checks that this extra is non-null, and then
                    // hides its call button.
                    intent.putExtra("chezhu","chezhu");
                    intent.putExtra("RescueInfor",model);
                    startActivity(intent);
                }else if(view.getId() == R.id.text_contact){
                    //弹出拨打电话的对话框
                    new CircleDialog.Builder(PublicRecordActivity.this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText(model.getNvc_mobile())
                            .setWidth(0.6f)
                            .setNegative("取消", null)
                            .configNegative(new ConfigButton() {
                                // Outside touches and back presses are turned off above, leaving
                                // the two buttons as the way out; this config colours cancel gray.
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = ContextCompat.getColor(PublicRecordActivity.this, R.color.gray);
                                }
                            })
                            .configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = ContextCompat.getColor(PublicRecordActivity.this, R.color.reminder_color);
                                }
                            })
                            .setPositive("拨打", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + model.getNvc_mobile());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            })

                            .show();
                }
            }
        });
    }


    @OnClick(R.id.toolbar_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
        }
    }

    @Override
    public void GetRescueInforSuccess(List<RescueInfor> data) {
        // Once any result arrives, the empty-list layout replaces the loading one, so an empty
        // response shows the empty view.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A result during refresh replaces the list. Any other result is treated as load-more:
        // paging ends and that data is not added, so the list only ever shows the latest refresh.
        if(refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data);
            // Clearing the flag after setting the data keeps the next callback from being read as
            // another refresh.
            refreshLayout.setRefreshing(false);
        }else{
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
    }
}
