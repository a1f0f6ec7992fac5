/*
 * Shows a confirmation screen after rescue is published: a header with the car's plate number,
 * fault cause and brand/weight/length summary, above a paged, pull-to-refresh list of auto-repair
 * entries loaded through SerchMainTainFragmentPresenter. initDatas reads the car and fault cause
 * from the launching intent, connects the presenter, adapter and refresh and load-more listeners,
 * then starts a refresh. The presenter answers through GetAutoRepairSuccess or onError. Each
 * checks whether the layout is still refreshing to choose between the first page and a later one,
 * and start holds the page number that the listeners and callbacks share.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.help.HelpRecordActivity;
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.help.HelpHeardAdapter;
import com.pelredor.clds.ythcxy.adapter.serch.SerchMainTainAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.serch.SerchMainTainFragmentPresenter;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class PublishRescueSuccessActivity extends BaseActivity implements SerchMainTainFragmentContract.View {


    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.sixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;


    private double my_lat;
    private double my_lng;

    private MyCar car;

    private String resourcePlatform;
    private String proId;
    private String cityId;
    private String countryId;
    private int LoginUserId;
    private String zihi;
    private String RapstId;
    private String CarBrandId;
    private String keyWords;
    private String Details;
    private String LoadId;
    private String CarPlateNumber;
    private String FailureCause;


    private SerchMainTainAdapter mAdapter;
    private HelpHeardAdapter bAdapter;


    SerchMainTainFragmentContract.Presenter mPresenter;//P 契约对象
    /**
     * One-based page index: refresh resets it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int start = 1;
    /**
     * Page size sent with every request, and also the threshold for detecting the last page in
     * GetAutoRepairSuccess.
     */
    private int limit = 10;
    double lat, lng;
    String key;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bindings are made before super.onCreate runs, so anything the base class does in its
        // own onCreate already finds the view fields set.
        setContentView(R.layout.activity_publish_rescue_success);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        my_lat = MyApplication.latitude;
        my_lng = MyApplication.longitude;
    }

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
           // The car extra must be present, because the header and every request dereference car
           // without a null check.
           car = (MyCar) intent.getSerializableExtra("car");
           FailureCause=intent.getStringExtra("FailureCause");
        // The area code of the current city is sent with requests, and a fixed default is used
        // when no city is set.
        if (MyApplication.cityBean != null) {
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
        } else {
            resourcePlatform = "0315";
        }
        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new SerchMainTainAdapter();
        sixRefreshLayout.setAdapter(mAdapter);

        // The header is inflated without a parent and attached to the adapter, so it scrolls
        // together with the list.
        View view = LayoutInflater.from(this).inflate(R.layout.help_heard_adpter_item, null);
        mAdapter.setHeaderView(view);
        sixRefreshLayout.setRefreshing(false);
        TextView carName2 = (TextView) view.findViewById(R.id.car_name2);
        TextView carFault = (TextView) view.findViewById(R.id.car_fault);
        TextView carType = (TextView) view.findViewById(R.id.car_type);
        carFault.setText(FailureCause);
        carName2.setText(car.getNvc_car_plate_number());
        // Builds the summary from the parts that are present; for example, brand "X", weight "10"
        // and length null give "X/10".
        if (car.getNvc_load_weight() != null && car.getNvc_car_long() != null) {
            carType.setText(car.getNvc_brand_name() + "/" + car.getNvc_load_weight() + "/" + car.getNvc_car_long());
        } else if (car.getNvc_load_weight() == null && car.getNvc_car_long() != null) {
            carType.setText(car.getNvc_brand_name() + "/" + car.getNvc_car_long());
        } else if (car.getNvc_load_weight() != null && car.getNvc_car_long() == null) {
            carType.setText(car.getNvc_brand_name() + "/" + car.getNvc_load_weight());
        } else if (car.getNvc_load_weight() == null && car.getNvc_car_long() == null) {
            carType.setText(car.getNvc_brand_name());
        }
        // Unlike the item-click handler, this reads the user without a null check, so the screen
        // needs a logged-in user.
        LoginUserId = MyApplication.user.getUserId();
        sixRefreshLayout.setRefreshListener(() -> {
            // A refresh always requests page 1 again, and GetAutoRepairSuccess then replaces the
            // list instead of appending to it.
            start = 1;
            mPresenter.GetAutoRepair("4", resourcePlatform, MyApplication.getSerialNumber(), "" + LoginUserId, true, start, limit, keyWords, car.getI_cb_identifier() + "", car.getI_lt_identifier() + "", zihi, RapstId, cityId, countryId, null, null, MyApplication.longitude + "", MyApplication.latitude + "");

        });
        sixRefreshLayout.setLoadMoreListener(() -> {
            // The page is incremented before the request is sent; if that request fails, onError
            // undoes the increment.
            start++;
            mPresenter.GetAutoRepair("4", resourcePlatform, MyApplication.getSerialNumber(), "" + LoginUserId, true, start, limit, keyWords, car.getI_cb_identifier() + "", car.getI_lt_identifier() + "", zihi, RapstId, cityId, countryId, null, null, MyApplication.longitude + "", MyApplication.latitude + "");

        });

        // A loading placeholder is shown until the first response replaces it with the car-info
        // view or the error view.
        sixRefreshLayout.setEmptyView(R.layout.loading_view);

        // Starts the first page load straight away, and it goes through the refresh listener
        // above.
        sixRefreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is taken from the adapter's data by the position the callback
                // passes.
                Tain model = (Tain) adapter.getData().get(position);

                if (view.getId() == R.id.linerlayout) {
                    Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                    intent.putExtra("userId", model.getI_ui_identifier());
                    intent.putExtra("followId", model.getI_ar_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    // A missing user sends an empty loginUserId instead of failing.
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", model.getNvc_company());
                    intent.putExtra("userId", model.getI_ui_identifier());
                    mContext.startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right_text:
                startActivity(new Intent(this, HelpRecordActivity.class));
                break;
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Refreshing still being true means the first page failed, so an error view is shown;
        // otherwise a load-more failed.
        if (sixRefreshLayout.isRefreshing()) {
            sixRefreshLayout.setRefreshing(false);
            sixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // Steps the page back so that the next load-more asks for the same page again; for
            // example, a failed page 3 leaves start at 2, and the retry requests 3.
            start--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String error, int code) {
        // The view's own onError runs first, so the refresh state is settled before the base class
        // handles the code.
        onError(error);
        super.onErrorInfo(error, code);
    }

    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> mes) {

        // Inflates a separate view that repeats the car details and is used as the empty view
        // whenever a response holds no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_serch_main_select_acyivity, null);
        TextView carName2 = (TextView) view.findViewById(R.id.car_name2);
        TextView carFault = (TextView) view.findViewById(R.id.car_fault);
        TextView carType = (TextView) view.findViewById(R.id.car_type);
        carFault.setText(FailureCause);
        carName2.setText(car.getNvc_car_plate_number());
        if (car.getNvc_load_weight() != null && car.getNvc_car_long() != null) {
            carType.setText(car.getNvc_brand_name() + "/" + car.getNvc_load_weight() + "/" + car.getNvc_car_long());
        } else if (car.getNvc_load_weight() == null && car.getNvc_car_long() != null) {
            carType.setText(car.getNvc_brand_name() + "/" + car.getNvc_car_long());
        } else if (car.getNvc_load_weight() != null && car.getNvc_car_long() == null) {
            carType.setText(car.getNvc_brand_name() + "/" + car.getNvc_load_weight());
        } else if (car.getNvc_load_weight() == null && car.getNvc_car_long() == null) {
            carType.setText(car.getNvc_brand_name());
        }
        sixRefreshLayout.setEmptyView(view);
        // Uses the refresh state to tell a first-page response apart from a load-more response.
        if (sixRefreshLayout.isRefreshing()) {
            mAdapter.setNewData(mes.getData());
            sixRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(mes.getData());
            mAdapter.loadMoreComplete();
            // A short page ends paging; for example, 7 rows with a limit of 10 calls loadMoreEnd,
            // and an exact 10 leaves load-more open for one more request.
            if (mes.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteAutoRepairSuccess() {

    }
}
