/*
 * A filter screen for searching repair services. The user picks a region, a car brand, a load
 * class, a qualification class and a service type, and the confirm button returns the chosen ids
 * to the caller with result code 11. onCreate binds the views, builds the presenter and the three
 * tag adapters in initData, sets the starting region through changeCity, and then requests service
 * types and loads. The presenter answers through the Success callbacks, which fill the tag groups
 * or open the brand picker. changeCity sets nodeType, which decides which region picker
 * ditu_select opens. The picker and tag listeners write the id fields that sure_tyre reads.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索维修设置
 */
public class SerchMaintainActivity extends BaseActivity implements MaintainPublicContract.View {


    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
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
    @BindView(R.id.ditu_text_view)
    TextView dituTextView;
    @BindView(R.id.ditu_select)
    RelativeLayout dituSelect;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.select_pinpai)
    RelativeLayout selectPinpai;
    @BindView(R.id.ssad)
    LinearLayout ssad;

    /**
     * Created and attached with takeView inside initData, so any presenter request must come after
     * initData.
     */
    MaintainPublicContract.Presenter mPresenter;
    private LubeAdapter<String> mzizhiAdpter;
    private LubeAdapter<GetRepairAutoPartServiceType> mfuwufanweiAdpter;
    private LubeAdapter<Load> mzaizhongAdpter;
    /**
     * Built by countyPicker from the counties of the current city.
     */
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private boolean isClean = false;
    private AddressPicker addressPicker;
    private ProvincePicker provincePicker;
    private OptionPicker optionPicker;
    private String proId;
    private String countryId;
    private String cityId;
    /**
     * ProId, CountyId and CityId are returned as the "proId", "countryId" and "cityId" extras.
     * They are set by changeCity and by the region picker listeners.
     */
    private String ProId;
    private String CountyId;
    private String CityId;
    private String zihi;
    private String Bussinessld;
    private String BusinessAreapId;
    private String BusinessAreacId;

    /**
     * Province list given to AddressPicker; onCreate replaces it with MyApplication.cityData.
     */
    ArrayList<Province> datas = new ArrayList<>();

    /**
     * Picker selector: "1" opens AddressPicker, "3" opens ProvincePicker and "4" opens the county
     * SinglePicker. changeCity resets it and the address listener can set it.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    private String resourcePlatform2 = "0315";
    private String LoadId;
    private String RapstId;
    GetRepairAutoPartServiceType picked = new GetRepairAutoPartServiceType();
    Load nes = new Load();
    private String CarBrandId;
    private String rapstIdText;
    private Address.CityBean cityBeans;
    private Address.CityBean currentCityBean;
    /**
     * Parsed from the "RapstId" extra; it stays 0 when the extra is absent.
     */
    private int rapstIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_maintain);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The caller may pass a region; null falls back to MyApplication.cityBean below.
        cityBeans = (Address.CityBean) intent.getSerializableExtra("cityBean");
        rapstIdText = intent.getStringExtra("RapstId");
        if (rapstIdText != null) {
            // parseInt throws NumberFormatException if the extra is not a decimal integer, which
            // ends onCreate.
            rapstIndex = Integer.parseInt(rapstIdText);
        }
        // Must run before the presenter calls below, because it is where mPresenter is created.
        initData();
        if (cityBeans != null) {
            changeCity(cityBeans);
        } else {
            changeCity(MyApplication.cityBean);
        }
        if (datas != null) {
            datas = MyApplication.cityData.getCityData();
        }
        // Both replies arrive through GetRepairAutoPartServiceTypeSuccess and GetLoadSuccess,
        // which fill the fuwu and zaizhong tag groups.
        mPresenter.GetRepairAutoPartServiceType();
        mPresenter.GetLoad();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Wires the presenter and three single-choice tag groups, each with a listener that turns the
     * current selection into one field.
     */
    public void initData() {
        mPresenter = new MaintainPublicPresenter();
        mPresenter.takeView(this);
        mzaizhongAdpter = new LubeAdapter<>(this);
        zaizhongFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        zaizhongFlowLayout.setAdapter(mzaizhongAdpter);
        zaizhongFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A null or empty selection, such as after a tag is unchecked, clears LoadId so
                // that no load id is returned.
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int index : selectedList) {
                        // In single mode the list holds at most one index, so nes ends as the
                        // selected Load. Its identifier becomes LoadId as a string, for example 5
                        // becomes "5".
                        nes = (Load) parent.getAdapter().getItem(index);
                    }
                    LoadId = nes.getI_lw_identifier() + "";
                } else {
                    LoadId = null;
                }
            }
        });

        mzizhiAdpter = new LubeAdapter<>(this);
        zizhiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        zizhiFlowLayout.setAdapter(mzizhiAdpter);
        zizhiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int index : selectedList) {
                        // Stores the tag text itself; picking index 1 makes zihi "二类".
                        sb.append(parent.getAdapter().getItem(index));
                    }
                    zihi = sb.toString();
                } else {
                    zihi = null;
                }
            }
        });

        mfuwufanweiAdpter = new LubeAdapter<>(this);
        fuwuFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fuwuFlowLayout.setAdapter(mfuwufanweiAdpter);

        // Passes the incoming service-type number minus one, so "3" gives 2 and a missing extra
        // gives -1.
        mfuwufanweiAdpter.setItems(rapstIndex - 1);
        fuwuFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    for (int index : selectedList) {
                        // picked keeps the chosen service type, and RapstId becomes its identifier
                        // as a string.
                        picked = (GetRepairAutoPartServiceType) parent.getAdapter().getItem(index);
                    }
                    RapstId = picked.getI_rapst_identifier() + "";

                } else {
                    RapstId = null;
                }
            }
        });

        initZizhiData();
    }

    /**
     * 初始化资质等级数据
     */
    private void initZizhiData() {
        // Fixed list of four qualification classes, at indices 0 to 3, in this order.
        List<String> dataSource = new ArrayList<>();
        dataSource.add("一类");
        dataSource.add("二类");
        dataSource.add("三类");
        dataSource.add("其他");
        mzizhiAdpter.onlyAddAll(dataSource);
    }


    /**
     * 地址选择
     */
    public void onAddressPicker() {
        // Any exception while the picker is being built or shown is only logged.
        try {
            addressPicker = new AddressPicker(this, datas);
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
     * Set only by changeCity's province branch; cityCountyPicker opens only while the current
     * province still has this name.
     */
    private String pName;

    /**
     * 地址选择器
     */
    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> cities = new ArrayList<>();
            // If the current region's province name differs from pName, the method returns without
            // building a picker, and provincePicker keeps whatever value it had before.
            if (currentCityBean.getNvc_province().equals(pName)) {
                for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                    // Matches the province's areaId against the numeric province identifier turned
                    // into a string. If nothing matches, cities stays an empty list.
                    if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        cities = p.getCities();
                        break;
                    }
                }
            } else {
                return;
            }
            // The cast succeeds only when the stored list is an ArrayList; otherwise the
            // ClassCastException is caught below and no picker is shown.
            provincePicker = new ProvincePicker(this, (ArrayList<SixAddress.CityDataBean.CitiesBean>) cities);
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 市选择接收广播方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread for each MessageEvent it receives, and applies the event's
        // region in the same way onCreate applies the starting one.
        Address.CityBean cityBeans = messageEvent.getCityBean();
        changeCity(cityBeans);
    }


    /**
     * @param cityBeans 切换城市加载不同的数据
     */
    public void changeCity(Address.CityBean cityBeans) {
        // currentCityBean is the argument, or the application default when the argument is null.
        if (cityBeans != null) {
            currentCityBean = cityBeans;
        } else {
            currentCityBean = MyApplication.cityBean;
        }
        // A region without a city name is replaced by the application default before it is
        // classified.
        if (cityBeans == null || cityBeans.getNvc_city_name() == null) {
            cityBeans = MyApplication.cityBean;
        }
        // Three cases. The city name "全 国" gives nodeType "1". Any other non-empty city name gives
        // "4" and records CityId and cName. An empty name gives "3" and records ProId, pName and
        // the province code.
        if (cityBeans.getNvc_city_name() != null && "全 国".equals(cityBeans.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = cityBeans.getNvc_areacode();
        } else if (cityBeans.getNvc_city_name() != null && !"".equals(cityBeans.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBeans.getNvc_areacode();
            CityId = cityBeans.getI_city_identifier() + "";
            cName = cityBeans.getNvc_city_name();
        } else {
            nodeType = "3";
            resourcePlatform = cityBeans.getNvc_province_code();
            ProId = cityBeans.getI_province_identifier() + "";
            pName = cityBeans.getNvc_province();
            resourcePlatform2 = "4";
        }
    }

    /**
     * Set only by changeCity's city branch; countyPicker compares it with the current city name.
     */
    private String cName;

    private void countyPicker() {
        // The picker opens only while the current city still has the name recorded as cName.
        // Otherwise singlePicker keeps its previous value.
        if (cName.equals(currentCityBean.getNvc_city_name())) {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> citiesBean = null;
            // Searches for the province first and then for the city inside it. The outer break
            // stops after the matching province even if no city matched, and in that case
            // citiesBean stays null.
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
            //创建对象
            singlePicker = new SinglePicker<>(this, citiesBean);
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
        } else {
            return;
        }

    }

    /**
     * 车辆品牌
     */
    public void onOptionPicker(String[] arrays) {
        // Shows the brand names with index 0 preselected; the caller attaches the pick listener
        // afterwards.
        optionPicker = new OptionPicker(this, arrays);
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

    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre, R.id.ditu_select, R.id.select_pinpai})
    public void onViewClicked(View view) {
        // Every bound clickable view arrives here, and the id selects the action.
        switch (view.getId()) {
            case R.id.click_layout:
                finish();
                break;
            case R.id.ditu_select:
                // The branch depends on the nodeType most recently set by changeCity or by the
                // address listener.
                if (nodeType.equals("1")) {
                    onAddressPicker();
                    // The listener is attached after show and runs when the user submits.
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // The "全国" entry clears ProId and sets resourcePlatform and nodeType
                            // to "1". Any other province stores its areaId as ProId.
                            if (province.getAreaName().equals("全国")) {
                                dituTextView.setText("全国");
                                ProId = null;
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
                    // provincePicker stays null when cityCountyPicker returned early on the first
                    // open; the listener is then skipped.
                    if (provincePicker == null) {
                        break;
                    }
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            // The "全部" city entry uses its province id as CityId. If the county is
                            // also "全部", the label shows pName and CountyId is cleared.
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
                                // For a specific city, CityId is its areaId, and CountyId is set
                                // only when a specific county is picked.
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
                    // singlePicker stays null when countyPicker returned early on the first open;
                    // the listener is then skipped.
                    if (singlePicker == null) {
                        break;
                    }
                    singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                        @Override
                        public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                            // The "全部" entry shows the city name and clears CountyId; any other
                            // county stores its areaId.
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
                // The brand picker opens only after the presenter calls GetCarBrandSuccess.
                mPresenter.GetCarBrand();
                break;
            case R.id.back_clear:
                // Resets the load, qualification and service-type values together with all three
                // tag groups. Location and brand choices are kept.
                LoadId = null;
                zihi = null;
                RapstId = null;
                zaizhongFlowLayout.clearAllOption();
                fuwuFlowLayout.clearAllOption();
                zizhiFlowLayout.clearAllOption();
                break;
            case R.id.sure_tyre:
                // Choices that were never made are put as null extras. ProId and CountyId go out
                // under the keys "proId" and "countryId".
                Intent bundle = new Intent();
                bundle.putExtra("proId", ProId);
                bundle.putExtra("cityId", CityId);
                bundle.putExtra("countryId", CountyId);
                bundle.putExtra("CarBrandId", CarBrandId);
                bundle.putExtra("LoadId", LoadId);
                bundle.putExtra("zihi", zihi);
                bundle.putExtra("RapstId", RapstId);
                setResult(11, bundle);
                finish();
                break;
        }
    }

    @Override
    public void GetLoadSuccess(List<Load> data) {
        // Hands the loads to the adapter behind zaizhongFlowLayout; the tag listener reads them
        // back by index as Load.
        mzaizhongAdpter.onlyAddAll(data);
    }

    @Override
    public void PublicMaintainSuccess() {

    }

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> data) {
        // Hands the service types to the adapter behind fuwuFlowLayout; its listener reads them
        // back by index.
        mfuwufanweiAdpter.onlyAddAll(data);
    }

    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {
        // Names are copied in list order, so a picker index is also a list index; picking index 2
        // reads data.get(2).
        String array[] = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            array[i] = data.get(i).getNvc_brand_name();
        }
        // onOptionPicker assigns optionPicker, so the listener can be attached only after this
        // call.
        onOptionPicker(array);
        //确定监听
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The identifier is turned into a string for the "CarBrandId" extra, and the label
                // shows the brand name.
                CarBrandId = data.get(index).getI_cb_identifier() + "";
                pinpaiTextView.setText(data.get(index).getNvc_brand_name());
            }
        });
    }
}
