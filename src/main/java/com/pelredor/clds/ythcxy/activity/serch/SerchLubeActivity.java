/*
 * Shows a filter screen for choosing a lube brand, an API grade and a capacity from three tag
 * layouts, then returns the choices to the caller. onCreate binds the views, attaches an adapter
 * and a selection listener to each layout, and fills the capacity adapter from a fixed list. It
 * then asks a presenter for API grades and brands; the presenter's success callbacks fill the
 * other two adapters. The selection listeners keep BrandId, ApiGradeId and Cubage current. The
 * clear button resets the layouts and these fields. The confirm button sends them back as result
 * extras.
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
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.LubeViscosity;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.LubePublicPresenter;

import java.util.ArrayList;
import java.util.List;

public class SerchLubeActivity extends AppCompatActivity implements PublicLubeContract.View {

    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;

    /**
     * Two of these adapters are filled by presenter callbacks; the capacity adapter is filled once
     * by initHanliangData.
     */
    private LubeAdapter<LubeBrand> mPinpaiAdpter;
    private LubeAdapter<String> mHanliangAdpter;
    private LubeAdapter<ApiGrade> mApiAdpter;
    @BindView(R.id.api_flow_layout)
    FlowTagLayout apiFlowLayout;
    @BindView(R.id.hanliang_flow_layout)
    FlowTagLayout hanliangFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;

    PublicLubeContract.Presenter mPresenter;

    /**
     * BrandId, ApiGradeId and Cubage each hold the current choice as text. Each is null when
     * nothing is selected in its layout, and all three are sent back even when null.
     */
    private String BrandId;
    private String ApiGradeId;
    private String Cubage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_lube);
        // Binding must come before initData, which reads the layout fields set here.
        ButterKnife.bind(this);
        initData();
        // This must run after initData, because mHanliangAdpter is created there and would still
        // be null before it.
        initHanliangData();
        mPresenter = new LubePublicPresenter();
        // The view is attached before the requests start, so the success callbacks have a view to
        // deliver to.
        mPresenter.takeView(this);

        mPresenter.GetApiGrade();
        mPresenter.GetLubeBrand();
    }

    public void initData(){
        mPinpaiAdpter = new LubeAdapter<>(this);
        pinpaiFlowLayout.setTagCheckedMode(1);
        pinpaiFlowLayout.setAdapter(mPinpaiAdpter);
        // The listener receives the indexes of the selected tags. The loop keeps the item at the
        // last index, and appending "" turns its numeric identifier into the stored string.
        pinpaiFlowLayout.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList != null && selectedList.size() > 0) {
                LubeBrand picked = new LubeBrand();
                for (int i : selectedList) {
                    picked = (LubeBrand) parent.getAdapter().getItem(i);
                }
                BrandId = picked.getI_lb_identifier()+"";
            }else{
                BrandId = null;
            }
        });

        mApiAdpter = new LubeAdapter<>(this);
        apiFlowLayout.setTagCheckedMode(1);
        apiFlowLayout.setAdapter(mApiAdpter);
        apiFlowLayout.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList != null && selectedList.size() > 0) {
                ApiGrade sb = new ApiGrade();
                for (int i : selectedList) {
                    sb = (ApiGrade) parent.getAdapter().getItem(i);
                }
                ApiGradeId = sb.getI_ag_identifier()+"";
            }else{
                ApiGradeId = null;
            }
        });

        mHanliangAdpter = new LubeAdapter<>(this);
        hanliangFlowLayout.setTagCheckedMode(1);
        hanliangFlowLayout.setAdapter(mHanliangAdpter);
        // Selected capacity labels are joined with no separator; choosing "1L" and "18L" gives the
        // string "1L18L".
        hanliangFlowLayout.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList != null && selectedList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i : selectedList) {
                    sb.append(parent.getAdapter().getItem(i));
                }
                Cubage = sb.toString();

            }else{
                Cubage = null;
            }
        });
    }
    /**
     * Capacities are a fixed list here rather than coming from the presenter.
     */
    private void initHanliangData(){
        List<String> dataSource = new ArrayList<>();
        dataSource.add("1L");
        dataSource.add("5.5L");
        dataSource.add("18L");
        dataSource.add("200L");
        dataSource.add("209L");
        mHanliangAdpter.onlyAddAll(dataSource);
    }

    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
                // The click layout behaves like the back button, so no result is set on this path.
                onBackPressed();
                break;
            case R.id.back_clear:
                // Each layout is cleared and each field is nulled. Resetting both keeps what is on
                // screen in line with what confirm returns.
                pinpaiFlowLayout.clearAllOption();
                hanliangFlowLayout.clearAllOption();
                apiFlowLayout.clearAllOption();
                BrandId = null;
                ApiGradeId = null;
                Cubage = null;
                break;
            case R.id.sure_tyre:
                // Extras carry whatever is selected at the time of the click, null values
                // included, and are returned with result code 13 before the activity closes.
                Intent bundle = new Intent();
                bundle.putExtra("BrandId",BrandId);
                bundle.putExtra("ApiGradeId",ApiGradeId);
                bundle.putExtra("Cubage",Cubage);
                setResult(13,bundle);
                finish();
                break;
        }
    }

    /**
     * This callback and the ones that follow up to PublicLubeSuccess do nothing, so progress and
     * error reports from the presenter have no visible effect here.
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

    @Override
    public void PublicLubeSuccess() {

    }

    @Override
    public void GetLubeBrandSuccess(List<LubeBrand> data) {
        // Brands arrive here after GetLubeBrand succeeds; index positions in the brand listener
        // refer to this adapter's items.
        mPinpaiAdpter.onlyAddAll(data);
    }

    /**
     * onCreate never requests viscosities, and this callback ignores its data.
     */
    @Override
    public void GetLubeViscositySuccess(List<LubeViscosity> data) {

    }

    @Override
    public void GetApiGradeSuccess(List<ApiGrade> data) {
        // API grades arrive here after GetApiGrade succeeds; the API grade listener reads its
        // items back by index.
        mApiAdpter.onlyAddAll(data);
    }
}
