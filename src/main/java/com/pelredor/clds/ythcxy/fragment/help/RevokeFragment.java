/*
 * Lists the user's revoked rescue requests (state 3) and lets each be resent, deleted or opened in
 * a details screen. initViews attaches the presenters and installs the listeners. Every refresh
 * requests the user's whole list, and GetRescueInforSuccess keeps only the state-3 items. A
 * successful resend clears and reloads the list and posts a "zy" MessageEvent, to which
 * PublishFragment responds by reloading; any MessageEvent received here reloads this list too.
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
import com.pelredor.clds.ythcxy.adapter.help.RevokeAdapter;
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

public class RevokeFragment extends BaseFragment implements GetRescueInforContract.View, ChangeRescueStateContract.View {


    Unbinder unbinder;
    RevokeAdapter mAdapter;
    GetRescueInforContract.Presenter mPresenter;
    ChangeRescueStateContract.Presenter rescueStatePresenter;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_revoke, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        initViews();
        // Guarded because onCreateView can run again on the same instance, and registering twice
        // makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Left empty; the presenters are created at the start of initViews instead.
     */
    private void initDatas() {

    }

    @Override
    public void onResume() {
        // Reloads on every resume so resends or deletes made elsewhere show up.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show.
        refreshLayout.autoRefresh();
    }

    protected void initViews() {
        // Presenters are attached before the listeners that call them are installed and before the
        // autoRefresh below.
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);
        rescueStatePresenter = new ChangeRescueStatePresenter();
        rescueStatePresenter.takeView(this);
        mAdapter = new RevokeAdapter();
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
                RescueInfor model = (RescueInfor) adapter.getData().get(position);
                if(view.getId()==R.id.resend){
                    // Resend sets state "1", the open state that PublishFragment lists, so the
                    // item leaves this list after the reload.
                    rescueStatePresenter.ChangeMyRescueHcxyState("" + model.getI_rh_identifier(), "1");

                }else if (view.getId()==R.id.delete){
                    // A delete is a separate call whose success comes back through
                    // DeleteRescueSuccess.
                    rescueStatePresenter.DeleteRescueHcxy(""+model.getI_rh_identifier());
                }else if (view.getId()==R.id.help){
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    intent.putExtra("chezhu","chezhu");
                    intent.putExtra("RescueInfor", model);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void GetRescueInforSuccess(List<RescueInfor> data) {
        List<RescueInfor> mdata = new ArrayList<>();
        // Replaces the loading view so an empty reply shows the empty state.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        if (refreshLayout.isRefreshing()) {
            // Only revoked requests are listed here
            for (int i = 0; i < data.size(); i++) {
  // Unlike PublishFragment, this filter ignores the publish time.
  if (data.get(i).getI_state() == 3 ) {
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
        // Cleared before autoRefresh so the resent item does not linger while the reload runs.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
        // PublishFragment reloads on this event; this fragment receives it too.
        EventBus.getDefault().post(new MessageEvent("zy", null));
    }

    @Override
    public void DeleteRescueSuccess(String data) {
        // Shows a short toast confirming the delete.
        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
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
        // Whatever the message, including this fragment's own "zy", the reload below runs.
        if (messageEvent.getMessage().equals("ding")) {

        }
        Logger.e("onEvent");
        refreshLayout.autoRefresh();
    }
}
