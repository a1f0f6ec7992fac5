/*
 * Lets the user pick one TyreBrand, one TyreLine and one TyreType from three tag layouts and hands
 * the chosen ids back to the caller. onCreate binds the views, sets up each FlowTagLayout with its
 * adapter and a selection listener in initData, then creates a TyrePublicPresenter, attaches this
 * view and asks for the three lists, whose success callbacks fill the adapters. Each listener
 * writes one of three id fields. The clear button resets them, and the confirm button puts them
 * into the result Intent with code 12 and finishes.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.adapter.publish.TyreAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.model.TyreType;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.TyrePublicPresenter;

import java.util.List;

public class SerchTyreActivity extends AppCompatActivity implements TyrePublicContract.View {

    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.hauwen_flow_layout)
    FlowTagLayout hauwenFlowLayout;
    @BindView(R.id.leixing_flow_layout)
    FlowTagLayout leixingFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    TyrePublicContract.Presenter mPresenter;

    private LubeAdapter<TyreBrand> mBrandAdpter;
    private TyreAdapter<TyreLine> mHuawenAdpter;
    private LubeAdapter<TyreType> mLeixingAdpter;

    /**
     * Each holds the selected item's identifier as a String, or null when its layout has nothing
     * selected; null is also what the caller receives under that key.
     */
    private String TyreTypeId;
    private String TyreLinesId;
    private String BrandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_tyre);
        // Must follow setContentView so the ids resolve, and precede initData, which uses the
        // bound layouts straight away.
        ButterKnife.bind(this);
        initData();
        // initData has already run, so the adapters exist by the time any of the Get...Success
        // callbacks below passes data to them.
        mPresenter = new TyrePublicPresenter();
        mPresenter.takeView(SerchTyreActivity.this);
        mPresenter.GetTyreType();
        mPresenter.GetTyreBrand();
        mPresenter.GetTyreLines();
    }

    public void initData() {
        mBrandAdpter = new LubeAdapter<>(this);
        // 1: single-selection mode
        pinpaiFlowLayout.setTagCheckedMode(1);
        pinpaiFlowLayout.setAdapter(mBrandAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // selectedList holds adapter positions, and the loop keeps the item at the last
                // one, which in single mode is the only one. For example, tapping position 2 gives
                // [2], and BrandId becomes that TyreBrand's identifier turned into a String by
                // concatenating "". A null or empty list means the tag was deselected, so the id
                // goes back to null.
                if (selectedList != null && selectedList.size() > 0) {
                    TyreBrand picked = new TyreBrand();
                    for (int index : selectedList) {
                        picked = (TyreBrand) parent.getAdapter().getItem(index);
                    }
                    BrandId = picked.getI_tb_identifier() + "";
                } else {
                    BrandId = null;
                }
            }
        });
        mHuawenAdpter = new TyreAdapter<>(this);
        hauwenFlowLayout.setTagCheckedMode(1);
        hauwenFlowLayout.setAdapter(mHuawenAdpter);
        hauwenFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Same steps as the first listener, reading a TyreLine from hauwenFlowLayout's
                // adapter into TyreLinesId.
                if (selectedList != null && selectedList.size() > 0) {
                    TyreLine picked = new TyreLine();
                    for (int index : selectedList) {
                        picked = (TyreLine) parent.getAdapter().getItem(index);
                    }
                    TyreLinesId = picked.getI_tl_identifier() + "";
                } else {
                    TyreLinesId = null;
                }
            }
        });
        mLeixingAdpter = new LubeAdapter<>(this);
        leixingFlowLayout.setTagCheckedMode(1);
        leixingFlowLayout.setAdapter(mLeixingAdpter);
        leixingFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    TyreType picked = new TyreType();
                    for (int index : selectedList) {
                        picked = (TyreType) parent.getAdapter().getItem(index);
                    }
                    // The id comes from the TyreType's getI_tl_identifier; only the last position
                    // in selectedList counts, as in the other two listeners.
                    TyreTypeId = picked.getI_tl_identifier() + "";
                } else {
                    TyreTypeId = null;
                }
            }
        });
    }

    /**
     * The progress and error callbacks do nothing here, so a failed request just leaves its layout
     * without tags.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onErrorInfo(String msg, int code) {
    }

    /**
     * Each success callback passes its list to the one adapter shown by its own layout, so the
     * three requests may return in any order.
     */
    @Override
    public void GetTyreLinesSuccess(List<TyreLine> data) {
        mHuawenAdpter.onlyAddAll(data);
    }

    /**
     * onCreate never requests standards, so this callback has nothing to fill.
     */
    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> result) {

    }

    @Override
    public void GetTyreTypeSuccess(List<TyreType> data) {
        mLeixingAdpter.onlyAddAll(data);
    }

    @Override
    public void TyrePublicSuccess() {
    }

    @Override
    public void GetTyreBrandSuccess(List<TyreBrand> data) {
        mBrandAdpter.onlyAddAll(data);
    }

    /**
     * One handler serves all three clickable views and chooses the action by view id.
     */
    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
                onBackPressed();
                break;
            case R.id.back_clear:
                // Clears the tag selections and the ids taken from them.
                hauwenFlowLayout.clearAllOption();
                leixingFlowLayout.clearAllOption();
                pinpaiFlowLayout.clearAllOption();
                // The ids are reset directly as well as the layouts, so pressing confirm after
                // clearing sends three nulls whatever the listeners do.
                TyreTypeId = null;
                TyreLinesId = null;
                BrandId = null;
                break;
            case R.id.sure_tyre:
                // All three keys are always put, even when null. setResult with code 12 reaches
                // only a caller that started this screen for a result.
                Intent bundle = new Intent();
                bundle.putExtra("TyreTypeId", TyreTypeId);
                bundle.putExtra("TyreLinesId", TyreLinesId);
                bundle.putExtra("BrandId", BrandId);
                setResult(12, bundle);
                finish();
                break;
        }
    }
}
