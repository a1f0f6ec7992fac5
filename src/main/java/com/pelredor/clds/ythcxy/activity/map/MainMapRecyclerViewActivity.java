/*
 * Shows a refreshable list of repair shops near a position passed in the Intent, narrowed by area,
 * brand, load, qualification class and service type, and plans a driving route to a listed shop.
 * Two presenters feed it: the address presenter returns the shop list to
 * GetAutoRepairByMapSuccess, and the maintenance presenter returns the filter choices for the tag
 * layouts and the brand picker. Selections live in shared String fields such as LoadId, RapstId,
 * CarBrandId, zihi, CityId and CountyId, and each refresh rereads them. changeCity sets nodeType,
 * which decides which area picker opens. A driving result opens MainMapActivity.
 */
package com.pelredor.clds.ythcxy.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.map.MapAdapter;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.constract.index.AdressFragmentContract;
import com.pelredor.clds.ythcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.Prepare;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.index.AdressFragmentPresenter;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of both presenters and as the listener for route-plan results; only the driving
 * result is handled, and the other route callbacks are empty.
 */
public class MainMapRecyclerViewActivity extends BaseActivity implements OnGetRoutePlanResultListener, AdressFragmentContract.View, MaintainPublicContract.View {
    /**
     * Serves the shop list. It is created in initDatas and given this activity as its view before
     * the first request.
     */
    private AdressFragmentContract.Presenter mPresenter;
    MapAdapter mAdapter;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.select_company)
    ImageView selectCompany;
    @BindView(R.id.shaixuan)
    RelativeLayout shaixuan;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.ditu_text_view)
    TextView dituTextView;
    @BindView(R.id.ditu_select)
    RelativeLayout dituSelect;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.select_pinpai)
    RelativeLayout selectPinpai;
    @BindView(R.id.zaizhong_flow_layout)
    FlowTagLayout zaizhongFlowLayout;
    @BindView(R.id.zizhi_flow_layout)
    FlowTagLayout zizhiFlowLayout;
    @BindView(R.id.fuwu_flow_layout)
    FlowTagLayout fuwuFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.drawerlayout)
    DrawerLayout dl;
    /**
     * Tag adapters for the qualification and service-type filters, filled by initZizhiData and by
     * GetRepairAutoPartServiceTypeSuccess.
     */
    private LubeAdapter<String> mzizhiAdpter;
    private LubeAdapter<GetRepairAutoPartServiceType> mfuwufanweiAdpter;
    /**
     * Origin of every driving search, built in initDatas from the my_lat and my_lng extras; it is
     * 0,0 when they are absent.
     */
    private LatLng mCurrentLatLng;

    /**
     * Static gate for the route button. Its lastClickTime is shared by every instance of the
     * activity, so two open activities throttle each other.
     */
    public static class ClickFilter {
        /**
         * 设置时间间隔
         */
        public static final long INTERVAL = 500;//ms
        /**
         * 用于记录上次执行点击操作的时间
         */
        private static long lastClickTime = 0;

        /**
         * Stores the current time on every call, rejected or not, and returns true only when more
         * than INTERVAL ms passed since the previous call. Example: calls at 10000 and 10300 ms
         * differ by 300, so the second returns false; a third at 10900 differs by 600 and returns
         * true. The first call in the process compares against 0 and returns true.
         */
        public static boolean filter() {
            long time = System.currentTimeMillis();
            long last = lastClickTime;
            lastClickTime = time;
            return (time - last) > INTERVAL;
        }
    }

    private boolean isClean = false;
    private OptionPicker optionPicker;
    private LubeAdapter<Load> mzaizhongAdpter;
    private ProvincePicker provincePicker;
    private Address.CityBean currentCityBean;
    private AddressPicker addressPicker;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private List<Prepare> prepares;
    MaintainPublicContract.Presenter filterPresenter;
    ArrayList<Province> datas = new ArrayList<>();
    long lastClickTime;
    private String cityId;
    /**
     * Area mode chosen by changeCity: "1" nationwide, "3" province, "4" city. onViewClicked uses
     * it to pick which area picker to open.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    private String countryId;
    private String cName, pName;
    /**
     * CityId and CountyId are the area filters sent with each list request. changeCity sets CityId
     * in city mode, and the area pickers set one or both.
     */
    private String CityId;
    private String ProId;
    private String CountyId;
    private String zihi;
    private String RapstId;
    private String CarBrandId;
    private String LoadId;
    private Address.CityBean cityBeans;
    private int fuwuCount;
    private String Bussinessld;
    private String resourcePlatform2 = "0315";
    private String proId;
    private String BusinessAreapId;//商圈省id
    private String BusinessAreacIdCityId;//商圈市id
    private String FailureCause;
    double lat;
    double lng;
    /**
     * Last picked service and load tags. They start as empty objects, and the listeners in
     * initViews copy their identifiers into RapstId and LoadId.
     */
    GetRepairAutoPartServiceType selectedService = new GetRepairAutoPartServiceType();
    Load selectedLoad = new Load();
    private String bValue;
    private List<Prepare> mDatas = new ArrayList<>();
    private double my_lat;
    private double my_lng;
    String key;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound, and the city state set, before super.onCreate.
        // initDatas and initViews use refreshLayout and the flow layouts, which stay null until
        // ButterKnife.bind runs.
        setContentView(R.layout.activity_map);
        ButterKnife.bind(MainMapRecyclerViewActivity.this);
        // cityBeans is used when set; otherwise the application's current city goes to changeCity,
        // which fixes nodeType and cName or pName before any picker can open.
        if (cityBeans != null) {
            changeCity(cityBeans);
        } else {
            changeCity(MyApplication.cityBean);
        }
        super.onCreate(savedInstanceState);
        initSearch();
        initView();
    }

    /**
     * Creating one search per activity and registering this activity means drivingSearch calls
     * from the list report back to onGetDrivingRouteResult; onDestroy releases it.
     */
    private void initSearch() {
        // 初始化路线规划搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the route search before the base teardown; initSearch must have run, because
        // mSearch starts null.
        mSearch.destroy();
        super.onDestroy();
    }

    //路线搜索相关
    RoutePlanSearch mSearch = null;  //搜索模块
    /**
     * Holds the first line of the last successful driving result; the same line goes to
     * MainMapActivity as the "line" extra.
     */
    RouteLine route = null;  //保存驾车路线数据的变量

    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);
        my_lat = intent.getDoubleExtra("my_lat", 0);
        my_lng = intent.getDoubleExtra("my_lng", 0);
        key = intent.getStringExtra("key");
        mCurrentLatLng = new LatLng(my_lat, my_lng);
        mAdapter = new MapAdapter();
        refreshLayout.setAdapter(mAdapter);
        mPresenter = new AdressFragmentPresenter();
        mPresenter.takeView(this);
        // Longitude is passed before latitude, as text, for example "116.4" and "39.9". The
        // filters sent are key, CarBrandId, LoadId, zihi, RapstId, CityId and CountyId; a
        // null filter means no selection.
        mPresenter.GetAutoRepairByMap("4", "0315", my_lng + "", my_lat + "", key, CarBrandId, LoadId, zihi, RapstId, CityId, CountyId);
        refreshLayout.setRefreshing(false);
        // Pull-to-refresh repeats the same request and reads the filter fields as they are at that
        // moment, so changes to the filters take effect on the next refresh.
        refreshLayout.setRefreshListener(new SixRefreshLayout.onRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.GetAutoRepairByMap("4", "0315", my_lng + "", my_lat + "", key, CarBrandId, LoadId, zihi, RapstId, CityId, CountyId);
                refreshLayout.setRefreshing(false);
            }
        });
        // key goes to the adapter's setKeyWords only when it is non-empty.
        if (!key.isEmpty()) {
            mAdapter.setKeyWords(key);
        }
    }

    @Override
    protected void initViews() {
        // Fetches the filter data: service types and loads come back in
        // GetRepairAutoPartServiceTypeSuccess and GetLoadSuccess, which fill the tag adapters
        // created below.
        filterPresenter = new MaintainPublicPresenter();
        filterPresenter.takeView(this);
        filterPresenter.GetRepairAutoPartServiceType();
        filterPresenter.GetLoad();
        mzaizhongAdpter = new LubeAdapter<Load>(mContext);
        zaizhongFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        zaizhongFlowLayout.setAdapter(mzaizhongAdpter);
        zaizhongFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The loop keeps the last selected index, so with one tag checked, selectedLoad is
                // the picked load. Its identifier is sent as text, e.g. 3 becomes "3". An empty
                // selection resets LoadId to null to drop the filter, and each change asks
                // refreshLayout to refresh at once.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        selectedLoad = (Load) parent.getAdapter().getItem(i);
                    }
                    LoadId = selectedLoad.getI_lw_identifier() + "";
                } else {
                    LoadId = null;

                }
                refreshLayout.autoRefresh();
            }
        });
        mzizhiAdpter = new LubeAdapter<String>(mContext);
        zizhiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        zizhiFlowLayout.setAdapter(mzizhiAdpter);
        zizhiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        // Concatenates the picked labels; with one tag checked, zihi is exactly
                        // that label from initZizhiData.
                        sb.append(parent.getAdapter().getItem(i));

                    }
                    zihi = sb.toString();
                } else {
                    zihi = null;
                }
                refreshLayout.autoRefresh();
            }
        });
        mfuwufanweiAdpter = new LubeAdapter<GetRepairAutoPartServiceType>(mContext);
        fuwuFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fuwuFlowLayout.setAdapter(mfuwufanweiAdpter);
        // fuwuCount is still 0 here, so the value passed is -1.
        mfuwufanweiAdpter.setItems(fuwuCount - 1);
        fuwuFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i : selectedList) {
                        // As with loads, the last selected service wins: its identifier becomes
                        // RapstId, and unchecking the tag sets RapstId back to null.
                        selectedService = (GetRepairAutoPartServiceType) parent.getAdapter().getItem(i);
                    }
                    RapstId = selectedService.getI_rapst_identifier() + "";
                } else {
                    RapstId = null;
                }
                refreshLayout.autoRefresh();
            }
        });
        initZizhiData();
    }

    /**
     * Qualification classes are fixed labels, not fetched data: class one, two, three and other,
     * in that order.
     */
    private void initZizhiData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("一类");
        dataSource.add("二类");
        dataSource.add("三类");
        dataSource.add("其他");
        mzizhiAdpter.onlyAddAll(dataSource);
    }

    private void initView() {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    /**
     * Handles the reply to a drivingSearch started from a list row. A null result or any error
     * shows a not-found toast, and null stops there. An ambiguous start or end address shows a
     * second toast and stops, and other errors reach no later branch. NO_ERROR with at least one
     * route opens MainMapActivity with the first route line, and NO_ERROR with no routes shows a
     * no-data toast.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            if (result == null) {
                return;
            }
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            Toast.makeText(mContext, " 起终点或途经点地址有岐义", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() >= 1) {
                route = result.getRouteLines().get(0);

                startActivity(new Intent(MainMapRecyclerViewActivity.this, MainMapActivity.class)
                        .putExtra("line", route = result.getRouteLines().get(0)));
            } else {
                Toast.makeText(mContext, "抱歉，未搜索到有效数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * 防止触摸频繁
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is gated. Returning true consumes that touch, so no child view receives
        // it, while other actions always go to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 防止重复点击
     */
    public boolean isFastDoubleClick() {
        // Unlike ClickFilter.filter, lastClickTime moves only when a touch is accepted. Example:
        // after an accept at 1000 ms, a touch at 1200 differs by 200 and is rejected with
        // lastClickTime still 1000. A touch at 1600 differs by 600, is accepted and stores 1600. A
        // gap of 0 or less counts as accepted.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < ClickFilter.INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * The adapter is emptied first, so both branches end showing exactly data. During a refresh,
     * setNewData replaces the rows; otherwise data is appended to the now-empty list and load-more
     * is marked complete.
     */
    @Override
    public void GetAutoRepairByMapSuccess(List<Tain> data) {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
        }
        // Shows the result count, e.g. 12 shops gives "   共12条".
        size.setText("   共" + data.size() + "条");
        // Each result installs a new child-click listener, replacing the last one. It captures
        // this call's data, which lines up with the adapter rows because the adapter was just
        // filled with it.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tain model = (Tain) adapter.getData().get(position);

                if (view.getId() == R.id.tv5) {
                    // The route button is throttled by ClickFilter. nvc_baidu_map_x is used as
                    // longitude and nvc_baidu_map_y as latitude, so LatLng gets (y, x). The route
                    // runs from mCurrentLatLng, and the answer arrives in onGetDrivingRouteResult.
                    if (ClickFilter.filter()) {
                        double v = Double.parseDouble(data.get(position).getNvc_baidu_map_x());
                        double v1 = Double.parseDouble(data.get(position).getNvc_baidu_map_y());
                        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption().from(PlanNode.withLocation(mCurrentLatLng)).to(PlanNode.withLocation(new LatLng(v1, v)));
                        mSearch.drivingSearch(drivingRoutePlanOption);
                    }
                } else if (view.getId() == R.id.company) {
                    // Both detail screens get the signed-in user's id as text, or an empty string
                    // when no user is stored. The company screen also gets the row's company name
                    // and user id; the repair screen gets the row's identifier as followId.
                    Intent intent = new Intent(MainMapRecyclerViewActivity.this, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", model.getNvc_company());
                    intent.putExtra("userId", model.getI_ui_identifier());
                    startActivity(intent);
                } else if (view.getId() == R.id.layout) {
                    Intent intent = new Intent(MainMapRecyclerViewActivity.this, AutoRepairDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("userId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("userId", "");
                    }
                    intent.putExtra("followId", model.getI_ar_identifier());

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds and shows the province-level picker from datas. Any exception during setup is printed
     * and swallowed, leaving addressPicker unchanged. Callers attach the pick listener after show,
     * as onViewClicked does.
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(mContext, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolbar_return, R.id.select_company, R.id.ditu_select, R.id.select_pinpai, R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.select_company:
                if (!dl.isDrawerOpen(right)) {
                    dl.openDrawer(right);
                }
                break;
            case R.id.ditu_select:
                // The area button opens the picker that matches nodeType. Picks only update
                // dituTextView and the area fields; the list is not reloaded until the next
                // refresh, such as the confirm button or a pull.
                if (nodeType.equals("1")) {//全国
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Picking the nationwide entry switches both resourcePlatform and
                            // nodeType to "1"; any other province only sets ProId and the label.
                            if (province.getAreaName().equals("全国")) {
                                dituTextView.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                            } else {
                                dituTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();
                            }
                        }
                    });
                } else if (nodeType.equals("3")) {
                    cityCountyPicker();
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            //级别判断
                            if (first.getAreaName().equals("全部")) {
                                // When the first column is the all entry, CityId takes that
                                // entry's province id. A second column of all then leaves CountyId
                                // null and shows pName. Otherwise CityId is the picked city, and
                                // CountyId is the picked county, or null for all.
                                CityId = first.getProvinceId();
                                if (second.getAreaName().equals("全部")) {
                                    dituTextView.setText(pName);
                                    CountyId = null;
                                } else {
                                    dituTextView.setText(second.getAreaName());
                                    CountyId = second.getAreaId();
                                }
                            } else {
                                if (second.getAreaName().equals("全部")) {
                                    dituTextView.setText(first.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = null;
                                } else {
                                    dituTextView.setText(second.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = second.getAreaId();
                                }
                            }

                        }
                    });

                } else if (nodeType.equals("4")) {
                    countyPicker();

                    singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                        @Override
                        public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {

                            // In city mode, the all entry clears CountyId and Bussinessld and
                            // shows cName; this listener leaves CityId as changeCity set it.
                            if (item.getAreaName().equals("全部")) {
                                dituTextView.setText(cName);
                                CountyId = null;
                                Bussinessld = null;
                            } else {
                                dituTextView.setText(item.getAreaName());
                                CountyId = item.getAreaId();
                            }
                        }
                    });
                }
                break;
            case R.id.select_pinpai:
                // Only requests brands; the picker opens in GetCarBrandSuccess when they arrive.
                filterPresenter.GetCarBrand();
                break;
            // Reset clears the load, service, brand and qualification filters and their tags, but
            // not the area filters or the pinpaiTextView label, and it does not reload.
            case R.id.back_clear:
                LoadId = null;
                RapstId = null;
                CarBrandId = null;
                zihi = null;
                zaizhongFlowLayout.clearAllOption();
                fuwuFlowLayout.clearAllOption();
                zizhiFlowLayout.clearAllOption();
                break;
            case R.id.sure_tyre:
                refreshLayout.autoRefresh();

                dl.closeDrawer(right);
                break;
        }
    }

    //市县
    private void cityCountyPicker() {
        // Opens only when the current city's province equals pName as stored by changeCity. The
        // province's cities are found by comparing its area id with the province identifier as
        // text, and the list stays empty if none matches. Exceptions are printed and swallowed.
        try {
            List<SixAddress.CityDataBean.CitiesBean> cities = new ArrayList<>();
            if (currentCityBean.getNvc_province().equals(pName)) {
                for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {

                    if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        cities = p.getCities();
                        break;
                    }
                }
                provincePicker = new ProvincePicker(mContext, (ArrayList<SixAddress.CityDataBean.CitiesBean>) cities);
                provincePicker.setShadowVisible(true);
                provincePicker.setTextSize(16);
                provincePicker.setSubmitTextSize(15);
                provincePicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
                provincePicker.setLineColor(getResources().getColor(R.color.grey_light4));
                provincePicker.setTopLineColor(getResources().getColor(R.color.gray));
                provincePicker.setTextColor(getResources().getColor(R.color.key_color));
                provincePicker.setCancelVisible(false);
                provincePicker.setSubmitText("完 成");
                provincePicker.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread; a city change posted from elsewhere rewrites the area state
     * but does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Address.CityBean c = messageEvent.getCityBean();
        changeCity(c);
    }

    /**
     * currentCityBean keeps c whenever c is non-null, but the mode comes from the application city
     * if c or its name is null. The exact name "全 国", with its space, selects mode "1". Any other
     * non-empty name selects mode "4" with CityId and cName. An empty or null name selects mode
     * "3" with ProId and pName, and sets resourcePlatform2 to "4". Example: a bean named "" lands
     * in province mode.
     */
    public void changeCity(Address.CityBean c) {
        if (c != null) {
            currentCityBean = c;
        } else {
            currentCityBean = MyApplication.cityBean;
        }

        if (c == null || c.getNvc_city_name() == null) {
            c = MyApplication.cityBean;
        }
        if (c.getNvc_city_name() != null && "全 国".equals(c.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = c.getNvc_areacode();

        } else if (c.getNvc_city_name() != null && !"".equals(c.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = c.getNvc_areacode();
            CityId = c.getI_city_identifier() + "";
            cName = c.getNvc_city_name();

        } else {
            nodeType = "3";
            resourcePlatform = c.getNvc_province_code();
            ProId = c.getI_province_identifier() + "";
            pName = c.getNvc_province();
            resourcePlatform2 = "4";

        }
    }

    /**
     * Falls back to the application city, then opens only when that city's name equals cName.
     * Counties are found by matching the province id and then the city id, leaving both loops on a
     * match. If nothing matches, citiesBean stays null and is still handed to SinglePicker.
     */
    private void countyPicker() {
        if (currentCityBean == null) {
            currentCityBean = MyApplication.cityBean;
        }

        if (currentCityBean.getNvc_city_name().equals(cName)) {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> citiesBean = null;
            for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {

                if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                    for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                        if (c.getAreaId().equals(currentCityBean.getI_city_identifier() + "")) {
                            citiesBean = c.getCounties();
                            break;
                        }
                    }

                    break;
                }
            }
            singlePicker = new SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean>(mContext, citiesBean);

            singlePicker.setShadowVisible(true);
            singlePicker.setTextSize(16);
            singlePicker.setSubmitTextSize(15);
            singlePicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            singlePicker.setLineColor(getResources().getColor(R.color.grey_light4));
            singlePicker.setTopLineColor(getResources().getColor(R.color.gray));
            singlePicker.setTextColor(getResources().getColor(R.color.key_color));
            singlePicker.setCancelVisible(false);
            singlePicker.setSubmitText("完 成");
            singlePicker.show();
        }
    }

    /**
     * Builds the shared optionPicker starting at the first option, without wraparound and
     * dismissable by touching outside. The caller attaches the pick listener afterwards through
     * the optionPicker field.
     */
    public void onOptionPicker(String[] arrays) {
        optionPicker = new OptionPicker(mContext, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * Load and service-type lists fill the filter tags; initViews requests each of them once.
     */
    @Override
    public void GetLoadSuccess(List<Load> data) {
        mzaizhongAdpter.onlyAddAll(data);
    }

    @Override
    public void PublicMaintainSuccess() {

    }

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> data) {
        mfuwufanweiAdpter.onlyAddAll(data);
    }

    /**
     * carType keeps the order of data, so the picker's index maps straight back to a brand.
     * Example: with brands A and B, picking index 1 sets CarBrandId to B's identifier as text and
     * shows B's name.
     */
    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {
        String[] carType = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            carType[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                CarBrandId = data.get(index).getI_cb_identifier() + "";
                pinpaiTextView.setText(data.get(index).getNvc_brand_name());
                // Unlike area picks, a brand pick asks refreshLayout to refresh at once.
                refreshLayout.autoRefresh();
            }
        });
    }
}
