/*
 * Lists the current user's open rescue requests and lets each be revoked, finished or opened in a
 * details screen. initDatas attaches both presenters before initViews installs the listeners that
 * call them. Every refresh requests the user's whole list, and GetRescueInforSuccess filters the
 * reply: open items older than three hours are revoked and younger open items are listed. After a
 * state change succeeds, the list is cleared and reloaded and a "ding" MessageEvent is posted; any
 * MessageEvent received here also triggers a reload.
 */
package com.pelredor.clds.ythcxy.fragment.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.help.PublishAdapter;
import com.pelredor.clds.ythcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.clds.ythcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.help.ChangeRescueStatePresenter;
import com.pelredor.clds.ythcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishFragment extends BaseFragment implements GetRescueInforContract.View, ChangeRescueStateContract.View {


    Unbinder unbinder;
    PublishAdapter mAdapter;
    GetRescueInforContract.Presenter mPresenter;
    ChangeRescueStateContract.Presenter rescueStatePresenter;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.little_title)
    LinearLayout littleTitle;
    @BindView(R.id.view_close)
    View viewClose;
    private long time;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish, null, false);
        // Binding must come before initDatas and autoRefresh, which use refreshLayout; the
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        refreshLayout.autoRefresh();
        initViews();
        // Guarded because onCreateView can run again on the same instance, and registering an
        // already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void initDatas() {
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);
        rescueStatePresenter = new ChangeRescueStatePresenter();
        rescueStatePresenter.takeView(this);

    }

    @Override
    public void onResume() {
        // Reloads on every resume so the list reflects changes made while the fragment was away.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, so a reload also happens when the fragment is hidden.
        refreshLayout.autoRefresh();
    }

    protected void initViews() {
        mAdapter = new PublishAdapter();
        refreshLayout.setAdapter(mAdapter);
        // Refresh and load-more send the same whole-list request; GetRescueInforSuccess tells them
        // apart with isRefreshing.
        refreshLayout.setRefreshListener(() -> mPresenter.GetMyRescueHcxy("" + MyApplication.user.getUserId(), null, false, null, null));
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetMyRescueHcxy("" + MyApplication.user.getUserId(), null, false, null, null);
        });
        // The loading view stays until the first reply swaps in empty_view1 or the error view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is the filtered list built in
                // GetRescueInforSuccess.
                RescueInfor model = (RescueInfor) adapter.getData().get(position);
                // chexiao sends state "3", the state that RevokeFragment lists; finish sends "2".
                if (view.getId() == R.id.chexiao) {
                    rescueStatePresenter.ChangeMyRescueHcxyState("" + model.getI_rh_identifier(), "3");

                } else if (view.getId() == R.id.finish) {
                    rescueStatePresenter.ChangeMyRescueHcxyState("" + model.getI_rh_identifier(), "2");

                } else if (view.getId() == R.id.help) {
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    intent.putExtra("chezhu", "chezhu");
                    intent.putExtra("RescueInfor", model);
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

    @OnClick(R.id.close)
    public void onViewClicked() {
        // Shows viewClose and hides littleTitle; nothing in this class reverses it.
        viewClose.setVisibility(View.VISIBLE);
        littleTitle.setVisibility(View.GONE);

    }

    @Override
    public void GetRescueInforSuccess(List<RescueInfor> data) {
        List<RescueInfor> mdata = new ArrayList<>();
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // When no refresh is running, the call came from load-more.
        if (refreshLayout.isRefreshing()) {
            // Open requests older than three hours are revoked; newer open ones are listed
            for (int i=0;i<data.size();i++) {
                // The publish time is read as the digits between "(" and ")". For
                // "(1000000000000)" with the clock at 1000010800001, the age is 10800001 ms, which
                // is more than 10800000 (3 × 60 × 60 × 1000), so a state-1 item is revoked. Items
                // in any other state are neither listed nor changed. An age of exactly 10800000
                // matches neither branch.
                if (System.currentTimeMillis() - Long.parseLong(data.get(i).getDt_publish_time().substring(data.get(i).getDt_publish_time().indexOf("(") + 1, data.get(i).getDt_publish_time().indexOf(")"))) > 10800000 && data.get(i).getI_state() == 1)

                {
                    // Each stale item sends its own request, and each success calls
                    // ChangeRescueStateSuccess, which clears and reloads the list.
                    rescueStatePresenter.ChangeMyRescueHcxyState("" + data.get(i).getI_rh_identifier(), "3");

                } else if (data.get(i).getI_state() == 1 && System.currentTimeMillis() - Long.parseLong(data.get(i).getDt_publish_time().substring(data.get(i).getDt_publish_time().indexOf("(") + 1, data.get(i).getDt_publish_time().indexOf(")"))) < 10800000) {
                    mdata.add(data.get(i));
                }
            }
            mAdapter.setNewData(mdata);
            refreshLayout.setRefreshing(false);
        } else {
            // The reply already holds the whole list, so load-more ends at once.
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // During a refresh the error view replaces the list; otherwise the load-more footer shows
        // the failure.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // onError runs first so the refresh spinner stops before the base class handles the code.
        onError(msg);
        super.onErrorInfo(msg, code);
    }

    @Override
    public void ChangeRescueStateSuccess(String data) {
        // Cleared before autoRefresh so the changed item does not linger while the reload runs.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
        // Tells other subscribers, such as RevokeFragment, to reload, since an item may have moved
        // between states.
        EventBus.getDefault().post(new MessageEvent("ding", null));

    }

    @Override
    public void DeleteRescueSuccess(String data) {
        // Requests the list directly and again through autoRefresh's refresh listener.
        mPresenter.GetMyRescueHcxy("" + MyApplication.user.getUserId(), null, false, null, null);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Whatever the message, including the "ding" this fragment posts itself, the reload below
        // runs.
        if (messageEvent.getMessage().equals("zy")) {

        }
        Logger.e("onEvent");
        refreshLayout.autoRefresh();
    }
}
