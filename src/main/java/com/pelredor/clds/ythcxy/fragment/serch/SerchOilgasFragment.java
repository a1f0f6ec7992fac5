/*
 * A fragment that lists oil, gas and charging stations with paging, keyword search and a
 * right-side filter drawer. onCreateView binds the views and then runs initDatas, which sets up
 * the list presenter and the refresh layout. The refresh layout's pull and load-more callbacks
 * call reloadFirstPage and loadNextPage. initView then loads brand tags and fills the product
 * tags. The filter values (keywords, city, county, brand and product) live in fields that every
 * request reads; tag picks and the clear button trigger autoRefresh, while address picks wait for
 * the confirm button. changeCity derives nodeType and resourcePlatform from a city bean, and
 * nodeType decides which address picker select_address opens.
 */
package com.pelredor.clds.ythcxy.fragment.serch;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.adapter.serch.SerchOilgasAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.ythcxy.constract.serch.SerchOilgasFragmentContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.OilgasPublicPresenter;
import com.pelredor.clds.ythcxy.presenter.serch.SerchOilgasFragmentPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.clds.ythcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two presenter views: the list callbacks come from SerchOilgasFragmentPresenter, and
 * the brand callbacks come from OilgasPublicPresenter.
 */
public class SerchOilgasFragment extends BaseFragment implements SerchOilgasFragmentContract.View, PublicOilgasContract.View {

    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.address_text_view)
    TextView addressTextView;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.chanpin_flow_layout)
    FlowTagLayout chanpinFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.drawerlayout)
    DrawerLayout dl;
    @BindView(R.id.right)
    RelativeLayout right;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SerchOilgasAdapter mAdapter;
    private LubeAdapter<String> mChanpinAdpter;
    private LubeAdapter<OilBrand> mPinpaiAdpter;
    private OptionPicker optionPicker;
    private AddressPicker addressPicker;
    PublicOilgasContract.Presenter filterPresenter;
    private SerchOilgasFragmentPresenter mPresenter;

    /**
     * Starts empty, and keySearch maps null to empty, so neither the adapter nor a request ever
     * receives a null keyword from this field.
     */
    private String keyWords = "";
    private String BusinessAreapId;
    private String BusinessAreacId;
    private String BrandId;
    private String BusinessProduct;
    private String Bussinessld;
    private String CityId;
    private String CountyId;
    private String cityId;
    private String countryId;
    private String proId;

    private String LoginUserId;

    /**
     * start is a 1-based page number. limit is the page size, and it is also the threshold that
     * ends load-more when a page comes back short.
     */
    private int start = 1;
    private int limit = 10;

    Address.CityBean cityBean;
    private Address.CityBean currentCityBean;
    private String resourcePlatform;
    private String pName;
    private String cName;

    public SerchOilgasFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2 before the
     * fragment is attached.
     */
    public static SerchOilgasFragment newInstance(String param1, String param2) {
        SerchOilgasFragment fragment = new SerchOilgasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are left to whatever container
        // the fragment is placed in.
        View view = inflater.inflate(R.layout.fragment_serch_oilgas, null, false);
        ButterKnife.bind(this, view);
        // initDatas must run before initView and changeCity: it creates mPresenter and mAdapter,
        // which the refresh callbacks and keySearch depend on.
        initDatas();
        initView();
        // With no stored bean, the application-wide city decides the initial nodeType and
        // platform.
        if (cityBeans != null) {
            changeCity(cityBeans);
        } else {
            changeCity(MyApplication.cityBean);
        }
        return view;
    }

    /**
     * Only stores the brand id as a string and does not refresh; a null image leaves BrandId
     * unchanged.
     */
    public void getService(Image image) {
        if (image != null)
            BrandId = "" + image.getI_brand_id();
    }
    /**
     * Last total count string reported by the server, shown in the count label.
     */
    private String inPage;
    private void initDatas() {
        mPresenter = new SerchOilgasFragmentPresenter();
        // Attaching this view routes the list results to GetOilGasChargingHcxySuccess and failures
        // to onError.
        mPresenter.takeView(this);
        // The platform comes from the application city's area code, and falls back to the fixed
        // value "0315" when the city or its code is missing.
        if (MyApplication.cityBean != null) {
            if (MyApplication.cityBean.getNvc_areacode() != null)
                resourcePlatform = MyApplication.cityBean.getNvc_areacode();
            else
                resourcePlatform = "0315";
        } else
            resourcePlatform = "0315";
        mAdapter = new SerchOilgasAdapter();
        // The adapter receives the current keyword here, and keySearch updates it again whenever
        // the keyword changes.
        mAdapter.setKeyWords(keyWords);
        sixRefreshLayout.setAdapter(mAdapter);

        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId() + "";
        }
        // Pulling to refresh restarts at page 1, while scrolling to the end requests the next
        // page.
        sixRefreshLayout.setRefreshListener(() -> {
            reloadFirstPage();
        });
        sixRefreshLayout.setLoadMoreListener(() -> {
            loadNextPage();
        });
        // The loading view stays visible until the first response. Success swaps it for
        // empty_view1, and a failed refresh swaps it for index_error_view.
        sixRefreshLayout.setEmptyView(R.layout.loading_view);
        // Triggers the refresh listener, so the first page is requested as soon as the list is set
        // up.
        sixRefreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the go_web and company children react. A guest gets an empty loginUserId
                // extra rather than no extra.
                Oilgas model = (Oilgas) adapter.getData().get(position);
                if (view.getId() == R.id.go_web) {
                    Intent intent = new Intent(mContext, OilGasChargingDetailsActivity.class);
                    intent.putExtra("userId", model.getI_ui_identifier());
                    intent.putExtra("followId", model.getI_ogc_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", "" + MyApplication.user.getUserId());
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", model.getNvc_company());
                    intent.putExtra("userId", model.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }
        });
        // Locked closed so the drawer cannot be swiped open; select_img is the only way to open
        // it. Once open, it is unlocked so it can be swiped shut, and it is locked again on close.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }


    /**
     * Resets to page 1 and sends every current filter field along with the device location, both
     * coordinates converted to strings. The null platform check keeps the "0315" fallback even if
     * changeCity set resourcePlatform from a null code.
     */
    final void reloadFirstPage() {
        start = 1;
        if (resourcePlatform == null) {
            resourcePlatform = "0315";
        }
        mPresenter.GetOilGasCharging(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, CityId, CountyId, BrandId, BusinessProduct, null, null, MyApplication.longitude + "", MyApplication.latitude + "");
    }

    final void loadNextPage() {
        // The page counter advances before the request. If the request fails while the adapter is
        // still loading, onError steps it back; for example, a failed page 3 returns start to 2,
        // so the next load-more asks for 3 again.
        start++;
        if (resourcePlatform == null) {
            resourcePlatform = "0315";
        }
        mPresenter.GetOilGasCharging(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, CityId, CountyId, BrandId, BusinessProduct, null, null, MyApplication.longitude + "", MyApplication.latitude + "");
    }

    private void initView() {
        // The brand list arrives asynchronously in GetOilBrandSuccess, which fills mPinpaiAdpter;
        // until then the brand flow layout is empty.
        filterPresenter = new OilgasPublicPresenter();
        filterPresenter.takeView(this);
        filterPresenter.GetOilBrand();

        mChanpinAdpter = new LubeAdapter<>(mContext);
        chanpinFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        chanpinFlowLayout.setAdapter(mChanpinAdpter);
        chanpinFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // Concatenates the text of the selected tags; one selected tag at index 1
                    // yields "92#汽油" as BusinessProduct.
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    BusinessProduct = sb.toString();
                } else {
                    // An empty selection removes the product filter, and every change, including a
                    // deselect, refreshes from page 1.
                    BusinessProduct = null;
                }
                sixRefreshLayout.autoRefresh();
            }
        });
        initChanpinData();

        mPinpaiAdpter = new LubeAdapter<>(mContext);
        pinpaiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        pinpaiFlowLayout.setAdapter(mPinpaiAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // The placeholder is replaced inside the loop, which keeps the brand of the
                    // last selected index; its numeric id becomes BrandId as a string.
                    OilBrand picked = new OilBrand();
                    for (int i : selectedList) {
                        picked = (OilBrand) (parent.getAdapter().getItem(i));
                    }
                    BrandId = picked.getI_ob_identifier() + "";
                } else {
                    // Deselecting the brand drops the brand filter before the refresh.
                    BrandId = null;
                }
                sixRefreshLayout.autoRefresh();
            }
        });
    }


    /**
     * The order of this fixed list sets the tag indices that the product listener maps back to
     * text.
     */
    public void initChanpinData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("89#汽油");
        dataSource.add("92#汽油");
        dataSource.add("95#汽油");
        dataSource.add("98#汽油");
        dataSource.add("0#汽油");
        dataSource.add("-10#汽油");
        dataSource.add("CNG");
        dataSource.add("LNG");
        dataSource.add("LPG");
        mChanpinAdpter.onlyAddAll(dataSource);
    }

    @OnClick({R.id.back_clear, R.id.sure_tyre, R.id.select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_clear:
                // Clears both the tag selections and the matching filter fields, resets the
                // address label to "请选择", and reloads page 1.
                pinpaiFlowLayout.clearAllOption();
                chanpinFlowLayout.clearAllOption();
                BrandId = null;
                BusinessProduct = null;
                CityId = null;
                CountyId = null;
                addressTextView.setText("请选择");
                sixRefreshLayout.autoRefresh();
                break;
            case R.id.sure_tyre:
                // Address picks only change fields and do not refresh, so this confirm button is
                // what applies them before the drawer closes.
                sixRefreshLayout.autoRefresh();
                dl.closeDrawer(right);
                break;
            case R.id.select_address:
                // nodeType, set by changeCity, chooses the picker: "1" uses the full address
                // picker, "3" the city/county picker for one province, and "4" the county list for
                // one city.
                if (nodeType.equals("1")) {
                    // Works on a copy of the application city data with its first entry removed,
                    // so the shared list is left intact.
                    datas = new ArrayList<>();
                    datas.addAll(MyApplication.cityData.getCityData());
                    datas.remove(0);
                    // onAddressPicker replaces this instance with a styled one that it shows. The
                    // listener below is attached through the field, so it lands on the picker
                    // actually on screen.
                    addressPicker = new AddressPicker(mContext, datas);
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            ProId = province.getId() + "";
                            CityId = city.getAreaId();
                            // With no county level, CountyId becomes "0". When the province and
                            // city names are equal, the name is shown once; a province "A" with
                            // city "A" displays just "A".
                            if (county == null) {
                                CountyId = "0";
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    addressTextView.setText(city.getAreaName());
                                } else {
                                    addressTextView.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {
                                CountyId = county.getAreaId();
                                // A "全部" county still sets CountyId to that entry's id, but the
                                // label stops at the city.
                                if ("全部".equals(county.getAreaName())) {
                                    if (province.getAreaName().equals(city.getAreaName())) {
                                        addressTextView.setText(city.getAreaName());
                                    } else {
                                        addressTextView.setText(province.getAreaName() + city.getAreaName());
                                    }
                                } else {
                                    if (province.getAreaName().equals(city.getAreaName())) {
                                        addressTextView.setText(city.getAreaName() + county.getAreaName());
                                    } else {
                                        addressTextView.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                    }
                                }
                            }
                        }
                    });
                } else if (nodeType.equals("3")) {
                    // Builds and shows provincePicker only when the current city's province
                    // matches pName; the listener is attached afterwards through the field.
                    cityCountyPicker();
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            // A "全部" city widens the filter to the whole province by putting the
                            // province id into CityId.
                            if (first.getAreaName().equals("全部")) {
                                CityId = first.getProvinceId();
                                if (second.getAreaName().equals("全部")) {
                                    addressTextView.setText(pName);
                                    CountyId = null;
                                } else {
                                    addressTextView.setText(second.getAreaName());
                                    CountyId = second.getAreaId();
                                }
                            } else {
                                // For a real city, a "全部" county keeps only the city filter;
                                // otherwise both ids are set.
                                if (second.getAreaName().equals("全部")) {
                                    addressTextView.setText(first.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = null;
                                } else {
                                    addressTextView.setText(second.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = second.getAreaId();
                                }
                            }
                        }
                    });
                } else if (nodeType.equals("4")) {
                    // countyPicker may return without building a picker, so singlePicker stays
                    // null until a first build succeeds. After that, the previously built picker
                    // keeps receiving the listener.
                    countyPicker();
                    if (singlePicker != null) {
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                                // "全部" clears the county filter and Bussinessld, and shows the
                                // city name stored by changeCity.
                                if (item.getAreaName().equals("全部")) {
                                    addressTextView.setText(cName);
                                    CountyId = null;
                                    Bussinessld = null;
                                } else {
                                    addressTextView.setText(item.getAreaName());
                                    CountyId = item.getAreaId();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    @OnClick(R.id.select_img)
    public void onViewClicked() {
        // Opening is checked first, so a second tap while the drawer is open does nothing.
        if (!dl.isDrawerOpen(right)) {
            dl.openDrawer(right);
        }
    }

    /**
     * Safe to call before onCreateView: the adapter and layout null checks skip the update and the
     * refresh, but the keyword is still stored for the first request.
     */
    public void keySearch(String KeyWords) {
        if (KeyWords == null) KeyWords = "";
        keyWords = KeyWords;
        if (mAdapter != null) mAdapter.setKeyWords(keyWords);
        if (sixRefreshLayout != null) {
            sixRefreshLayout.autoRefresh();
        }
    }

    /**
     * Only clears the stored keyword; the adapter keeps the old keyword and no reload is
     * triggered.
     */
    public void cleanKey() {
        keyWords = "";
    }

    ArrayList<Province> datas = new ArrayList<>();
    private String ProId;
    /**
     * Defaults to the county-picker mode until changeCity runs.
     */
    private String nodeType = "4";
    private String resourcePlatform2 = "0315";
    private boolean isFlash = true;

    @Override
    public void GetOilGasChargingHcxySuccess(ResultTwo<List<Oilgas>> data) {
        // After any successful response, an empty result shows empty_view1 instead of the loading
        // view.
        sixRefreshLayout.setEmptyView(R.layout.empty_view1);
        if (data.getTotalCount() != null) {
            inPage = data.getTotalCount();
            text.setText("共" + inPage + "条");
        } else if (data.getTotalCount() == null) {
            // Without a total count, "共0条" is written only for the first page, so a later page
            // does not wipe a count shown earlier.
            if (start < 2) {
                text.setText("共0条");
            }
        }
        // A refresh replaces the list and stops the spinner; a load-more appends. A page shorter
        // than limit ends paging; for example, 7 items with limit 10 calls loadMoreEnd.
        if (sixRefreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            sixRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            if(data.getData().size() < limit){
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void DeleteOilGasChargingSuccess() {

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Skipped when the layout field is null. A failed refresh shows the error view, while a
        // failed load-more marks the adapter failed and rolls back the page counter that
        // loadNextPage advanced.
        if (sixRefreshLayout != null) {
            if (sixRefreshLayout.isRefreshing()) {
                sixRefreshLayout.setRefreshing(false);
                sixRefreshLayout.setEmptyView(R.layout.index_error_view);
            } else {
                mAdapter.loadMoreFail();
                if (mAdapter.isLoading()) start--;
            }
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // The list state is reset through onError first, and the base handling of the code runs
        // after it.
        onError(msg);
        super.onErrorInfo(msg, code);
    }

    @Override
    public void OilgasPublicSuccess() {

    }

    @Override
    public void GetOilBrandSuccess(List<OilBrand> data) {
        // Fills the brand tags once the filter presenter returns; pinpaiFlowLayout maps selections
        // back to these OilBrand items.
        mPinpaiAdpter.onlyAddAll(data);
    }

    //    选择地区
    private void countyPicker() {
        // Runs only when the current city is the one changeCity stored in cName. The province is
        // matched by id in the shared address data, then the city within it.
        if (currentCityBean == null || !currentCityBean.getNvc_city_name().equals(cName)) {
            return;
        }
        List<SixAddress.CityDataBean.CitiesBean.CountiesBean> countiesData = null;
        find:
        for (SixAddress.CityDataBean p :
                MyApplication.sixAddress.getCityData()) {
            if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                for (SixAddress.CityDataBean.CitiesBean c :
                        p.getCities()) {
                    if (c.getAreaId().equals(currentCityBean.getI_city_identifier() + "")) {
                        countiesData = c.getCounties();
                        // The labelled break leaves both loops on a city match. The plain break
                        // below stops the search after the matching province even when none of its
                        // cities matched, and in that case no picker is built.
                        break find;
                    }
                }
                break;
            }
        }

        if (currentCityBean == null) {
            currentCityBean = MyApplication.cityBean;
        }

        // Nothing is shown when no county list was found, and the earlier singlePicker, if any, is
        // kept.
        if (countiesData != null) {
            singlePicker = new SinglePicker<>(getActivity(), countiesData);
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


    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;

    private ProvincePicker provincePicker;

    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> citiesData = new ArrayList<>();
            // Only a province matching pName gets a picker. Any exception during the lookup or
            // construction is printed and swallowed, which leaves no new picker shown.
            if (currentCityBean.getNvc_province().equals(pName)) {
                for (SixAddress.CityDataBean p :
                        MyApplication.sixAddress.getCityData()) {
                    if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        citiesData = p.getCities();
                        break;
                    }
                }
                provincePicker = new ProvincePicker(mContext, (ArrayList<SixAddress.CityDataBean.CitiesBean>) citiesData);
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
     * Builds, styles and shows a one-column picker over the given strings with the first entry
     * preselected; no pick listener is attached here.
     */
    public void onOptionPicker(String[] arrays) {
        optionPicker = new OptionPicker(mContext, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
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
     * Styles and shows a picker built from datas, so datas must be filled before this call;
     * failures are printed instead of thrown.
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



    /**
     * Delivered on the main thread, so changeCity can touch fragment state directly; it only
     * updates the mode and ids and does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Address.CityBean cityBean = messageEvent.getCityBean();
        changeCity(cityBean);
    }

    private Address.CityBean cityBeans;

    /**
     * currentCityBean takes the argument, or the application city when the argument is null. A
     * bean with no city name is then swapped for the application city before the mode is chosen.
     */
    public void changeCity(Address.CityBean cityBean) {
        if (cityBean != null) {
            currentCityBean = cityBean;
        } else {
            currentCityBean = MyApplication.cityBean;
        }

        if (cityBean == null || cityBean.getNvc_city_name() == null) {
            cityBean = MyApplication.cityBean;
        }
        // "全 国" selects the nationwide picker mode with the bean's area code. An empty or missing
        // city name means a province-level bean: nodeType "3", with the province code and name
        // stored. Any other name selects city mode "4" and sets CityId and cName.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = cityBean.getNvc_areacode();
        } else if (cityBean.getNvc_city_name() == null || "".equals(cityBean.getNvc_city_name())) {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            ProId = cityBean.getI_province_identifier() + "";
            pName = cityBean.getNvc_province();
            resourcePlatform2 = "4";
        }else{
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            CityId = cityBean.getI_city_identifier() + "";
            cName = cityBean.getNvc_city_name();
        }
    }


}
