/*
 * Shows a paged list of Tain items fetched through GetAutoRepair, which the user can narrow by
 * area, car brand, load, qualification and service from a side drawer. onCreateView binds the
 * views, attaches the list presenter, wires the list and the filter tags, and then sets the area
 * scope with changeCity. Filter handlers only write fields such as LoadId or CountyId. The refresh
 * and load-more listeners read all of those fields at call time and pass them to GetAutoRepair,
 * whose results come back through GetAutoRepairSuccess or onError. A second presenter,
 * filterPresenter, supplies the tag options and the brand list through its own success callbacks.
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
import butterknife.Unbinder;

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
import com.pelredor.clds.ythcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.adapter.serch.SerchMainTainAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.ythcxy.presenter.serch.SerchMainTainFragmentPresenter;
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
 * Implements two view contracts: the list presenter reports to GetAutoRepairSuccess, and the
 * filter presenter reports to GetLoadSuccess, GetRepairAutoPartServiceTypeSuccess and
 * GetCarBrandSuccess.
 */
public class SerchMainTainFragment extends BaseFragment implements SerchMainTainFragmentContract.View, MaintainPublicContract.View {

    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SerchMainTainFragmentPresenter mPresenter;
    private SerchMainTainAdapter mAdapter;
    Unbinder unbinder;
    private int serviceCount;
    /* 车品牌ID*/
    private String CarBrandId;
    /* 省ID*/
    private String ProId;
    /* 城市ID*/
    private String CityId;
    /* 县ID*/
    private String CountyId;
    /* 品牌名称*/
    private String brandText;
    /* 商圈ID*/
    private String Bussinessld;
    /* 装载量ID*/
    private String LoadId;
    /* 资质 */
    private String zihi;
    /* 服务ID */
    private String RapstId;

    /**
     * Search term sent with every list request. keySearch turns null into the empty string, so the
     * field itself is never null.
     */
    private String keyWords = "";
    /**
     * One-based page number. A refresh resets it to 1, a load-more adds 1, and a failed load-more
     * subtracts 1 again so that the same page is retried. limit is both the page size and the
     * threshold that marks the end of the data.
     */
    private int start = 1;
    private int limit = 10;
    private boolean isClean = false;

    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.filter_maintain)
    ImageView filterMaintain;
    @BindView(R.id.SixRefreshLayout)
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
    private OptionPicker optionPicker;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private ProvincePicker provincePicker;
    private AddressPicker addressPicker;
    private String cName;
    private String pName;
    @BindView(R.id.zaizhong_flow_layout)
    FlowTagLayout zaizhongFlowLayout;


    private String inPage;
    private LubeAdapter<GetRepairAutoPartServiceType> mfuwufanweiAdpter;
    private LubeAdapter<Load> mzaizhongAdpter;
    private LubeAdapter<String> mzizhiAdpter;

    MaintainPublicContract.Presenter filterPresenter;
    Address.CityBean cityBean;
    private Address.CityBean cityBeans;
    private Address.CityBean currentCityBean;
    private int LoginUserId;
    List<Contact> contacts;

    public SerchMainTainFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding has to come before initDatas and initView, because both use the bound
        // refreshLayout, dl and flow layouts right away.
        View view = inflater.inflate(R.layout.fragment_serch_main_tain, null, false);
        ButterKnife.bind(this, view);
        // The presenter takes this view before initDatas calls autoRefresh, because the refresh
        // listener calls mPresenter.
        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);
        initDatas();
        initView();
        // changeCity runs after initDatas, so the nodeType, resourcePlatform and CityId it sets
        // override the defaults used when the listeners were wired. With no held city it uses the
        // application-wide MyApplication.cityBean.
        if(cityBeans!=null){
            changeCity(cityBeans);
        }else {
            changeCity(MyApplication.cityBean);
        }
        return view;
    }
    /**
     * Clears the keyword only. Unlike keySearch, it neither updates the adapter's keyword nor
     * refreshes the list.
     */
    public void cleanKey(){keyWords = "";}

    /**
     * Area scope sent as the first request argument. changeCity sets it to "1", "3" or "4", and
     * the ditu_select click uses it to choose which area picker to open.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315", resourcePlatform2 = "0315";
    private void initDatas() {
        // resourcePlatform becomes the current city's area code, or "0315" when there is no city
        // or the city has no code.
        if(MyApplication.cityBean!=null){
            if(MyApplication.cityBean.getNvc_areacode()!=null){
                resourcePlatform = MyApplication.cityBean.getNvc_areacode();
            }else {
                resourcePlatform = "0315";
            }
        }else {
            resourcePlatform = "0315";
        }
        mAdapter = new SerchMainTainAdapter();
        mAdapter.setKeyWords(keyWords);
        refreshLayout.setAdapter(mAdapter);
        if(MyApplication.user!=null){
            LoginUserId = MyApplication.user.getUserId();
        }
        // A pull-to-refresh restarts at page 1. Every filter field is read when the lambda runs,
        // so any filter changed since the last request is included. resourcePlatform is set back
        // to "0315" if changeCity left it null.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            if(resourcePlatform==null){
                resourcePlatform = "0315";
            }
            mPresenter.GetAutoRepair(nodeType, resourcePlatform,MyApplication.getSerialNumber(),LoginUserId+"",true,
                    start, limit, keyWords,CarBrandId,LoadId,zihi,RapstId,CityId,CountyId,null,null,MyApplication.longitude+"",MyApplication.latitude+"");
        });

        // Load-more requests the next page with the same filters. If the request fails, onError
        // lowers start again.
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            if(resourcePlatform==null){
                resourcePlatform = "0315";
            }
            mPresenter.GetAutoRepair(nodeType, resourcePlatform,MyApplication.getSerialNumber(),LoginUserId+"",true,
                    start, limit, keyWords, CarBrandId, LoadId, zihi, RapstId, CityId, CountyId,null,null,MyApplication.longitude+"",MyApplication.latitude+"");
        });
        // A loading layout serves as the empty view while the first request is pending.
        // GetAutoRepairSuccess replaces it with empty_view1, and a failed refresh replaces it with
        // index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        // Taps inside a row branch on the child id: linerlayout opens the detail screen with the
        // row's user and record ids, and company opens the company screen. loginUserId is "" when
        // no user is logged in.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tain model = (Tain) adapter.getData().get(position);
                if (view.getId() == R.id.linerlayout) {
                    Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                    intent.putExtra("userId",model.getI_ui_identifier());
                    intent.putExtra("followId",model.getI_ar_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if(MyApplication.user!=null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId()+"");
                    }else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName",model.getNvc_company());
                    intent.putExtra("userId",model.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }
        });
        // The drawer cannot be swiped open while locked closed, so only the filter button opens
        // it. The listener unlocks it once it is open, which lets it be swiped shut, and locks it
        // again when it closes.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);    //Drawerlayout被锁定
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);    //Drawerlayout未被锁定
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
    private void initView() {
        // The service-type and load lists requested here arrive in
        // GetRepairAutoPartServiceTypeSuccess and GetLoadSuccess, which fill the adapters created
        // below.
        filterPresenter = new MaintainPublicPresenter();
        filterPresenter.takeView(this);
        filterPresenter.GetRepairAutoPartServiceType();
        filterPresenter.GetLoad();


        mzaizhongAdpter = new LubeAdapter<>(mContext);
        // Single-choice mode means selectedList holds at most one index, so the loop leaves
        // selectedLoad as that one item. An empty selection clears LoadId, and every change starts
        // a list refresh.
        zaizhongFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        zaizhongFlowLayout.setAdapter(mzaizhongAdpter);
        zaizhongFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();

                    for (int i : selectedList) {
                        selectedLoad = (Load) parent.getAdapter().getItem(i);
                    }
                    LoadId = selectedLoad.getI_lw_identifier()+"";
                } else {
                    LoadId = null;
                }
                refreshLayout.autoRefresh();
            }
        });
        mzizhiAdpter = new LubeAdapter<>(mContext);
        zizhiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        zizhiFlowLayout.setAdapter(mzizhiAdpter);
        zizhiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The selected label itself is the filter value. With single choice the
                // concatenation holds just one label, for example "二类", and deselecting sets zihi
                // to null.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    zihi = sb.toString();
                } else {
                    zihi = null;
                }
                refreshLayout.autoRefresh();
            }
        });
        mfuwufanweiAdpter = new LubeAdapter<>(mContext);
        fuwuFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fuwuFlowLayout.setAdapter(mfuwufanweiAdpter);
        mfuwufanweiAdpter.setItems(serviceCount-1);
        fuwuFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                // Same pattern as the load tags: the one selected service's identifier becomes
                // RapstId, an empty selection clears it, and every change refreshes the list.
                if (selectedList != null && selectedList.size() > 0) {
                    for (int i : selectedList) {
                        selectedService = (GetRepairAutoPartServiceType) parent.getAdapter().getItem(i);
                    }
                    RapstId = selectedService.getI_rapst_identifier()+"";
                } else {
                    RapstId = null;
                }

                refreshLayout.autoRefresh();
            }
        });
        // Unlike the load and service tags, the qualification tags come from a fixed local list of
        // four labels instead of a presenter call.
        initZizhiData();
    }
    private void initZizhiData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("一类");
        dataSource.add("二类");
        dataSource.add("三类");
        dataSource.add("其他");
        mzizhiAdpter.onlyAddAll(dataSource);
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SerchMainTainFragment.
     */
    public static SerchMainTainFragment newInstance(String param1, String param2) {
        // Stores both parameters in the fragment's arguments Bundle under ARG_PARAM1 and
        // ARG_PARAM2 before returning the new fragment.
        SerchMainTainFragment fragment = new SerchMainTainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * A null id is ignored, so RapstId keeps its earlier value. This method neither refreshes the
     * list nor changes the service tag selection.
     */
    public void getService(String serviceId) {
        if (serviceId != null) {
            RapstId = serviceId;
        }
    }
    /**
     * Builds a new picker from the current datas, styles it and shows it. Any exception is printed
     * and swallowed, so a failure only means no picker appears.
     */
    public  void onAddressPicker(){
        try{
        addressPicker = new AddressPicker(mContext, datas);
        addressPicker.setShadowVisible(true);
        addressPicker.setHideProvince(false);
        /***
         * 修改整体文字大小
         */
        addressPicker.setTextSize(16);
        addressPicker.setSubmitTextSize(15);
        addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
        addressPicker.setTextColor(getResources().getColor(R.color.key_color));
        addressPicker.setCancelVisible(false);
        addressPicker.setSubmitText("完 成");
        addressPicker.show();
    }catch (Exception e){
        e.printStackTrace();
    }
    }


    /**
     * Province list for the nationwide address picker. Each nationwide ditu_select click replaces
     * it with a fresh copy.
     */
    ArrayList<Province> datas = new ArrayList<>();

    /**
     * Opens the city/county picker only when the current province name equals pName, which
     * changeCity sets in its province-level branch. The province's cities are found in
     * MyApplication.sixAddress by comparing each areaId with the province identifier as a string;
     * if none matches, an empty list is passed.
     */
    private void cityCountyPicker() {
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
     * Each posted MessageEvent changes the area scope through changeCity on the main thread. It
     * does not refresh the list by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)    //订阅处理事件的方法 ThreadMode.MAIN表示这个方法在主线程中执行 另外还有三个枚举值
    public void onMessageEvent(MessageEvent messageEvent) {//处理事件的方法 参数为发送的事件
        Address.CityBean mblabel = messageEvent.getCityBean();
        changeCity(mblabel);
    }
    /**
     * currentCityBean keeps the passed city even when that city has no name, and falls back to the
     * application city only when null. Example: a city named "全 国" gives nodeType "1"; a non-empty
     * city name gives "4" with CityId and cName; an empty name gives "3" with the province code,
     * ProId and pName.
     */
    public void changeCity(Address.CityBean cityBean){
        if (cityBean != null) {
            currentCityBean = cityBean;
        } else {
            currentCityBean = MyApplication.cityBean;
        }
        // A missing city or city name is replaced by the application-wide city before the branches
        // below read it.
        if (cityBean == null || cityBean.getNvc_city_name() == null) {
            cityBean = MyApplication.cityBean;
        }
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = cityBean.getNvc_areacode();
        } else if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            CityId = cityBean.getI_city_identifier()+"";
            cName = cityBean.getNvc_city_name();
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            ProId = cityBean.getI_province_identifier()+"";
            pName = cityBean.getNvc_province();
            resourcePlatform2 = "4";
        }
    }

    /**
     * Looks up the counties of the current city through the province and city areaIds. The
     * labelled break leaves both loops on a match, and the plain break ends the search once the
     * province is found even if none of its cities matched. The picker is built and shown only
     * when counties were found and the city name equals cName.
     */
    private void countyPicker() {
        if (currentCityBean == null) {
            currentCityBean = MyApplication.cityBean;
        }
        if (currentCityBean.getNvc_city_name().equals(cName)) {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> citiesBean = null;
            bk:
            for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                    for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                        if (c.getAreaId().equals(currentCityBean.getI_city_identifier() + "")) {
                            citiesBean = c.getCounties();
                            break bk;
                        }

                    }
                    break;
                }
            }
            if (citiesBean != null) {
                singlePicker = new SinglePicker<>(mContext, citiesBean);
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
    }

    /**
     * The first option is preselected, the wheel does not wrap around, and a touch outside
     * dismisses the picker. The caller attaches the pick listener after it is shown.
     */
    public void onOptionPicker(final String[] arrays) {
        optionPicker = new OptionPicker(mContext, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0f);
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
     * Opens the filter drawer unless it is already open; the drawer listener then unlocks it.
     */
    @OnClick(R.id.filter_maintain)
    public void onViewClicked() {
        if (!dl.isDrawerOpen(right)) {
            dl.openDrawer(right);
        }
    }

    /**
     * Hold the last picked load and service tag items, so that LoadId and RapstId can be read from
     * them after the selection loops.
     */
    GetRepairAutoPartServiceType selectedService = new GetRepairAutoPartServiceType();
    Load selectedLoad = new Load();
    @OnClick({R.id.back_clear, R.id.sure_tyre,R.id.ditu_select,R.id.select_pinpai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resets the filter ids, the two labels and all three tag selections. ProId and
            // keyWords are kept, and the list is only requeried when sure_tyre is pressed.
            case R.id.back_clear:
                LoadId = null;
                RapstId = null;
                CarBrandId = null;
                zihi = null;
                CityId = null;
                CountyId = null;
                dituTextView.setText("请选择");
                pinpaiTextView.setText("请选择");
                zaizhongFlowLayout.clearAllOption();
                fuwuFlowLayout.clearAllOption();
                zizhiFlowLayout.clearAllOption();
                break;
            case R.id.ditu_select:
                // Nationwide scope opens a province/city/county picker over a copy of the
                // application city data without its first entry. When no county is picked,
                // CountyId becomes "0". The label drops the province when it equals the city name:
                // province "A" with city "A" shows "A", while "A" with "B" shows "AB".
                if (nodeType.equals("1")) {
                    datas = new ArrayList<>();
                    datas.addAll(MyApplication.cityData.getCityData());
                    datas.remove(0);
                    addressPicker = new AddressPicker(mContext, datas);
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            ProId = province.getId() + "";
                            CityId = city.getAreaId();
                            if (county == null) {
                                CountyId = "0";
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    dituTextView.setText(city.getAreaName());
                                } else {
                                    dituTextView.setText(province.getAreaName() + city.getAreaName());
                                }

                            } else {
                                CountyId = county.getAreaId();

                                if ("全部".equals(county.getAreaName())) {
                                    if (province.getAreaName().equals(city.getAreaName())) {
                                        dituTextView.setText(city.getAreaName());
                                    } else {
                                        dituTextView.setText(province.getAreaName() + city.getAreaName());
                                    }

                                } else {
                                    if (province.getAreaName().equals(city.getAreaName())) {
                                        dituTextView.setText(city.getAreaName() + county.getAreaName());
                                    } else {
                                        dituTextView.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                    }

                                }

                            }
                        }
                    });
                } else if (nodeType.equals("3")) {
                    // Province scope: when the city entry is "全部", CityId takes first's province
                    // id. Picking "全部" as the second entry clears CountyId and shows the province
                    // or city name.
                    cityCountyPicker();
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            if (first.getAreaName().equals("全部")) {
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
                    // City scope: picking "全部" clears CountyId and Bussinessld and shows the city
                    // name; otherwise the county's id and name are used. The listener is attached
                    // only if a county picker exists.
                    countyPicker();
                    if (singlePicker != null) {
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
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
                }
                break;
            case R.id.select_pinpai:
                // The brand list is fetched on every click. GetCarBrandSuccess then builds and
                // shows the picker.
                filterPresenter.GetCarBrand();
                break;
            // Applies the filters set in the drawer by refreshing from page 1, then closes the
            // drawer.
            case R.id.sure_tyre:
                refreshLayout.autoRefresh();
                dl.closeDrawer(right);
                break;
        }
    }
    /**
     * A null keyword becomes "". Before onCreateView the adapter and refreshLayout are still null,
     * so the keyword is only stored, and initDatas later passes it to the new adapter.
     */
    public void keySearch(String KeyWords){
        if(KeyWords==null){
            keyWords = "";
        }else {
            keyWords = KeyWords;
        }
        if (mAdapter != null) {
            mAdapter.setKeyWords(keyWords);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> data) {
        // After the first response the loading layout gives way to the normal empty layout.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A missing total count shows "共0条" only on the first page, so a later page with no count
        // keeps the earlier total.
        if(data.getTotalCount()!=null) {
            inPage = data.getTotalCount();
            text.setText("共"+inPage+"条");
        }else if(data.getTotalCount()==null&&start<2){
            text.setText("共0条");
        }
        // A response to a refresh replaces the rows; otherwise it is a load-more page and is
        // appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();    //数据加载完成
            // A short page ends paging: with limit 10, a page of 7 rows marks the end, while a
            // full page of 10 lets load-more continue.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteAutoRepairSuccess() {
    }

    @Override
    public void onError(String msg) {
        // A failed refresh stops the spinner and shows the error layout. A failed load-more rolls
        // back the page it had just advanced to: a failure on page 3 sets start back to 2, so the
        // next attempt asks for page 3 again.
        super.onError(msg);
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                refreshLayout.setEmptyView(R.layout.index_error_view);
            } else {
                if (mAdapter.isLoading()) {
                    start--;
                }
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Runs the list error handling first, then passes the message and code on to the base
        // class.
        onError(msg);
        super.onErrorInfo(msg, code);
    }

    @Override
    public void GetLoadSuccess(List<Load> data) {
        // Load options from the filter presenter fill the load tag adapter.
        mzaizhongAdpter.onlyAddAll(data);
    }

    @Override
    public void PublicMaintainSuccess() {

    }

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> data) {
        mfuwufanweiAdpter.onlyAddAll(data);
    }

    @Override
    public void GetCarBrandSuccess(List<CarBrand> data) {
        // The names array is index-aligned with data, so the index picked in the option picker
        // maps straight back to data.get(index) for the brand id.
        String carType[] = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            carType[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {

                CarBrandId = data.get(index).getI_cb_identifier() + "";
                pinpaiTextView.setText(data.get(index).getNvc_brand_name());
                refreshLayout.autoRefresh();
            }
        });
    }

}
