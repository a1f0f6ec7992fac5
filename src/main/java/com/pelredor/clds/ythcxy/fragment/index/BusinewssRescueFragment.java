/*
 * Shows a list of rescue entries near the device's current coordinates, fetched through
 * MyServicePresenter into a SixRefreshLayout backed by BusinessRescueAdapter. onCreateView binds
 * the views, then initViews creates both presenters and wires the refresh, load-more and
 * item-child-click handlers. onResume, onHiddenChanged when the fragment is shown, and both
 * listeners all send the same GetRescueHcxy request. Results return through GetRescueHcxySuccess
 * or onError, and each branches on whether the layout is refreshing. Tapping a contact opens a
 * confirm dialog that records a history entry through the second presenter before opening the
 * dialer.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.help.BusinessRescueActivity;
import com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.help.BusinessRescueAdapter;
import com.pelredor.clds.ythcxy.constract.MyServiceConstract;
import com.pelredor.clds.ythcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.MyServicePresenter;
import com.pelredor.clds.ythcxy.presenter.SaveRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import java.util.ArrayList;
import java.util.List;

public class BusinewssRescueFragment extends BaseFragment implements MyServiceConstract.View,SaveRescueHcxyHistoryConstract.View{
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_title_right)
    TextView toolbarTitleRight;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.little_title)
    RelativeLayout littleTitle;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;
    private BusinessRescueAdapter mAdapter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    SaveRescueHcxyHistoryConstract.Presenter historyPresenter;
    MyServiceConstract.Presenter mPresenter;
    /**
     * Set by the item click handler and read later by the dialog's dial callback, so they carry
     * the item that was tapped into that callback.
     */
    RescueInfor mData;
    private String tel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_business_rescue, container, false);
        ButterKnife.bind(this, view);
        // Must run after binding, since initViews dereferences refreshLayout.
        initViews();
        toolbarReturn.setVisibility(View.GONE);
        return view;
    }
    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static BusinewssRescueFragment newInstance(String param1, String param2) {
        BusinewssRescueFragment fragment = new BusinewssRescueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This request runs only on show, with the coordinates current at that moment.
        if (!hidden) {
            refreshLayout.autoRefresh();
            mPresenter.GetRescueHcxy(""+MyApplication.longitude,""+MyApplication.latitude,"0315");
        }
    }
    @Override
    public void onResume() {
        // The refresh is started before the request so that, if autoRefresh puts the layout into
        // refreshing state, the callbacks take their refresh branch.
        refreshLayout.autoRefresh();
        mPresenter.GetRescueHcxy(""+MyApplication.longitude,""+MyApplication.latitude,"0315");
        super.onResume();
    }

    public void initViews() {
        historyPresenter = new SaveRescueHcxyHistoryPresenter();
        historyPresenter.takeView(this);
        mPresenter = new MyServicePresenter();
        mPresenter.takeView(this);
        mAdapter = new BusinessRescueAdapter();
        // The adapter is created before being handed to the layout, and the click listener is
        // attached to this same instance below.
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(new SixRefreshLayout.onRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.GetRescueHcxy(""+MyApplication.longitude,""+MyApplication.latitude,"0315");
            }
        });
        refreshLayout.setLoadMoreListener(new SixRefreshLayout.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends exactly the same request as refresh, with no paging argument,
                // and GetRescueHcxySuccess does not append in that case.
                mPresenter.GetRescueHcxy(""+MyApplication.longitude,""+MyApplication.latitude,"0315");
            }
        });
        //设置加载动画
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's own data list by position and cast to
                // RescueInfor.
                mData = (RescueInfor) adapter.getData().get(position);
                tel = mData.getNvc_mobile();

                // Only the contact and help child ids are handled; taps on other children still
                // update mData and tel but do nothing else.
                if (view.getId() == R.id.text_contact) {
                    new CircleDialog.Builder(mContext)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText(tel)
                            .setWidth(0.6f)
                            .setNegative("取消", null)
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = ContextCompat.getColor(mContext, R.color.gray);
                                }
                            })
                            .configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);
                                }
                            })
                            .setPositive("拨打", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The history entry is saved before dialing, with the user id
                                    // and item identifier sent as strings; its success callback is
                                    // empty.
                                    historyPresenter.SaveRescueHcxyHistory(""+MyApplication.user.getUserId(),""+mData.getI_rh_identifier());
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so the user still has to place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:"+tel));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    mContext.startActivity(intent);
                                }
                            })
                            .show();
                } else if (view.getId() == R.id.help) {
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    // RescueDetailsActivity receives the whole item as an extra under the key
                    // "RescueInfor".
                    intent.putExtra("RescueInfor" ,mData);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_title_right, R.id.image_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title_right:
                mContext.startActivity(new Intent(mContext,BusinessRescueActivity.class));
                break;
            case R.id.image_close:
                littleTitle.setVisibility(View.GONE);
                break;
            // The return button is hidden in onCreateView, and this case does nothing if it is
            // clicked anyway.
            case R.id.toolbar_return:
                break;
        }
    }

    @Override
    public void GetRescueHcxySuccess(List<RescueInfor> data) {
        List<RescueInfor> mdata = new ArrayList<>();
        if(data.size() == 0){
            //防止页面出现旧数据
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        //设置空数据视图
        refreshLayout.setEmptyView(R.layout.empty_view1);
        if (refreshLayout.isRefreshing()) {
            // setNewData runs once per element on the same growing list. With three items it is
            // called three times and the adapter ends holding all three. With no items the loop is
            // skipped, so the clear above is what empties the list.
            for (int i = 0; i < data.size(); i++) {
                mdata.add(data.get(i));
                mAdapter.setNewData(mdata);
            }
            refreshLayout.setRefreshing(false);

        } else {
            // Outside a refresh the returned data is not shown, and load-more is marked both
            // complete and ended.
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void SaveRescueHcxyHistorySuccess() {

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh stops the spinner and swaps in the error layout as the empty view;
        // otherwise only the load-more state is marked failed.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }
    @Override
    public void onErrorInfo(String msg,int code){
        // Calls this class's onError first, so the refresh and load-more state is reset before the
        // base class handles the message and code.
        onError(msg);
        super.onErrorInfo(msg,code);
    }
}
