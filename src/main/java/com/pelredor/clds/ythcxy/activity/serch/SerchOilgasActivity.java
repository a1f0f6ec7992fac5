/*
 * Lets the user choose fuel products, one brand and a region, then returns these choices to the
 * calling activity as result extras. onCreate binds the views, fills the product tags from a fixed
 * list, asks the presenter for brands and applies a starting city, and that city sets nodeType.
 * nodeType then decides which region picker the address row opens: provinces (1), cities and
 * counties of one province (3), or counties of one city (4). Tag listeners and picker callbacks
 * write into shared fields such as BrandId, BusinessProduct, ProId, CityId and CountyId, and the
 * confirm button packs those fields into the result intent.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.pelredor.clds.ythcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.clds.ythcxy.model.SixAddress;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.OilgasPublicPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.view.ProvincePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerchOilgasActivity extends AppCompatActivity implements PublicOilgasContract.View{

    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;

    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.chanpin_flow_layout)
    FlowTagLayout chanpinFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;

    /**
     * This is the default platform code; changeCity replaces it with an area code or a province
     * code taken from the applied city.
     */
    private String resourcePlatform="0315";

    private LubeAdapter<String> mChanpinAdpter;
    PublicOilgasContract.Presenter mPresenter;
    private LubeAdapter<OilBrand> mPinpaiAdpter;
    private AddressPicker addressPicker;
    private OptionPicker optionPicker;
    /**
     * Holds the city that changeCity applied last; both region pickers read its province and city
     * identifiers to find matching entries in MyApplication.sixAddress.
     */
    private Address.CityBean currentCityBean;
    /**
     * These region ids are sent back on confirm; each one stays null until changeCity or a picker
     * sets it.
     */
    private String ProId;
    private String CityId;
    private String CountyId;
    /**
     * Names saved by changeCity; they decide whether a picker may open and give the label shown
     * when 全部 is picked.
     */
    private String cName;
    private String pName;

    ArrayList<Province> datas = new ArrayList<>();

    /**
     * Picker mode: 1 for provinces, 3 for city and county, 4 for county; every branch of
     * changeCity sets it, so this default lasts only until onCreate applies a city.
     */
    private String nodeType="4";
    private String resourcePlatform2 = "0315";
    private ProvincePicker provincePicker;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.address_text_view)
    TextView addressTextView;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;


    private String proId;
    private String cityId;
    private String countryId;
    private String BrandId;
    private String BusinessProduct;
    private String Bussinessld;
    private Address.CityBean cityBeans;
    private String BusinessAreapId;
    private String BusinessAreacId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_oilgas);
        // Views must be bound before initData runs, because initData configures both flow layouts.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initData creates mChanpinAdpter, so it must run before initChanpinData fills that
        // adapter.
        initData();

        if(datas != null) {
            // Loads the province list for the nationwide AddressPicker from the application-wide
            // city data.
            datas = MyApplication.cityData.getCityData();
        }
        initChanpinData();

        //创建presenter
        mPresenter = new OilgasPublicPresenter();
        // The view is attached before GetOilBrand is called so the presenter can deliver the brand
        // list to GetOilBrandSuccess.
        mPresenter.takeView(this);
        mPresenter.GetOilBrand();

        // A city passed in by the caller takes priority; otherwise the application's current city
        // is used.
        cityBeans = (Address.CityBean) getIntent().getSerializableExtra("cityBean");
        if(cityBeans != null){
            changeCity(cityBeans);
        }else {
            changeCity(MyApplication.cityBean);
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the bus no longer delivers events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public void initData() {
        mChanpinAdpter = new LubeAdapter<>(this);
        chanpinFlowLayout.setTagCheckedMode(1);
        chanpinFlowLayout.setAdapter(mChanpinAdpter);

        chanpinFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                        sb.append(",");
                    }
                    BusinessProduct = sb.toString();
                } else {
                    BusinessProduct = null;
                }
            }
        });

        mPinpaiAdpter = new LubeAdapter<>(this);
        pinpaiFlowLayout.setTagCheckedMode(1);
        pinpaiFlowLayout.setAdapter(mPinpaiAdpter);

        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    OilBrand picked = new OilBrand();
                    // After the loop, picked is the brand at the last index in selectedList, so
                    // only that brand's identifier becomes BrandId.
                    for (int i : selectedList) {
                            picked = (OilBrand) parent.getAdapter().getItem(i);
                    }
                    BrandId = picked.getI_ob_identifier()+"";
                } else {
                    BrandId = null;
                }
            }
        });
    }

    public void initChanpinData() {
        // These fixed product names are shown as tags; the text itself is what the product
        // listener copies into BusinessProduct.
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

    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre,R.id.select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
                // The back layout closes the screen through onBackPressed without setting a
                // result.
                onBackPressed();
                break;
            case R.id.back_clear:
                // Clears the tag selections in both lists and the values taken from them.
                pinpaiFlowLayout.clearAllOption();
                chanpinFlowLayout.clearAllOption();
                BrandId = null;
                BusinessProduct = null;
                break;
            case R.id.sure_tyre:
                // The extras are read from the capitalized region fields filled by changeCity and
                // the pickers; a field that was never set goes out as null.
                Intent bundle = new Intent();
                bundle.putExtra("proId", ProId);
                bundle.putExtra("cityId", CityId);
                bundle.putExtra("countryId", CountyId);
                bundle.putExtra("BrandId", BrandId);

                bundle.putExtra("BusinessProduct", BusinessProduct);

                // The caller reads the chosen filters from this intent together with result code
                // 12.
                setResult(12, bundle);
                finish();
                break;
            case R.id.select_address: {

                // nodeType is set by changeCity, or by picking 全国, and chooses which region picker
                // opens.
                if (nodeType.equals("1")) {
                    onAddressPicker();

                    // onAddressPicker builds a new picker on every tap, so the listener has to be
                    // attached again each time.
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Picking "全国" changes nodeType and resourcePlatform and drops the
                            // province filter.
                            if (province.getAreaName().equals("全国")) {
                                addressTextView.setText("全国");
                                ProId = null;
                                resourcePlatform = "1";
                                nodeType = "1";
                            } else {
                                addressTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();
                            }
                        }
                    });
                } else if (nodeType.equals("3")) {

                    cityCountyPicker();
                    // provincePicker is null until cityCountyPicker has built one, and without a
                    // picker there is nothing to attach the listener to.
                    if (provincePicker == null) {
                        break;
                    }
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {

                            // When the first column is 全部, the province id goes into CityId. A 全部
                            // county then shows pName and clears CountyId; any other county shows
                            // the county's own name and id.
                            if (first.getAreaName().equals("全部")) {
                                CityId = first.getProvinceId();
                                if (second.getAreaName().equals("全部")) {
                                    addressTextView.setText(pName);
                                    CountyId = null;
                                } else {
                                    addressTextView.setText(second.getAreaName());
                                    CountyId  = second.getAreaId();
                                }
                            } else {
                                // A named city with a 全部 county filters by city only; otherwise
                                // both the city id and the county id are set and the county name
                                // is shown.
                                if (second.getAreaName().equals("全部")) {
                                    addressTextView.setText(first.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId  = null;
                                } else {
                                    addressTextView.setText(second.getAreaName());
                                    CityId  = first.getAreaId();
                                    CountyId  = second.getAreaId();
                                }
                            }
                        }
                    });

                } else if (nodeType.equals("4")) {
                    countyPicker();
                    // singlePicker stays null when countyPicker has not built one yet, for example
                    // when cName does not match the current city's name.
                    if (singlePicker == null) {
                        break;
                    }
                    singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                        @Override
                        public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {

                            // Picking 全部 clears the county filter and shows the city name saved by
                            // changeCity; any other item sets CountyId and shows that county.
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
                break;
            }
        }
    }

    @Override
    public void OilgasPublicSuccess() {

    }

    @Override
    public void GetOilBrandSuccess(List<OilBrand> data) {
        mPinpaiAdpter.onlyAddAll(data);
    }

    /**
     * The progress and error callbacks from the presenter have empty bodies, so this screen shows
     * nothing for them.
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

    private void countyPicker() {

            // The picker is built only when cName matches currentCityBean's city name; otherwise
            // nothing is shown and singlePicker keeps its earlier value.
            if(cName != null && cName.equals(currentCityBean.getNvc_city_name())){
                List<SixAddress.CityDataBean.CitiesBean.CountiesBean> countiesBean = null;

                // find the counties of the current city inside its province
                for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                    // The numeric identifiers are turned into strings by concatenation so they can
                    // be compared with the string area ids.
                    if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        for (SixAddress.CityDataBean.CitiesBean c : p.getCities()) {
                            if (c.getAreaId().equals(currentCityBean.getI_city_identifier() + "")) {
                                countiesBean = c.getCounties();
                                break;
                            }
                        }
                        break;
                    }
                }

            // countiesBean is still null here if no province or city matched.
            singlePicker = new SinglePicker<>(this, countiesBean);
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

    private void cityCountyPicker() {

        try {
        // Opens only when currentCityBean's province name equals pName, the name that changeCity
        // stores in mode 3.
        if(currentCityBean.getNvc_province().equals(pName)){
            List<SixAddress.CityDataBean.CitiesBean> cities = new ArrayList<>();

            for (SixAddress.CityDataBean p : MyApplication.sixAddress.getCityData()) {
                if (p.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                    cities = p.getCities();
                    break;
                }
            }
            // Any exception thrown in this block is printed and then swallowed, and the picker is
            // not shown.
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
        }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public void onOptionPicker(String[] arrays) {
        // Builds a single-column picker over arrays that starts at index 0, with wrap-around
        // scrolling turned off.
        optionPicker = new OptionPicker(this, arrays);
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

    public void onAddressPicker() {
        // An exception while building or showing the picker is printed and swallowed, so the tap
        // then has no visible effect.
        try {
            // datas must already hold the province list loaded in onCreate.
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

    /************************************
     * EventBus消息循环
     *************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events are delivered on the main thread; the event's city replaces the current one in
        // the same way as at startup.
        Address.CityBean cityBean = messageEvent.getCityBean();

        changeCity(cityBean);
    }

    public void changeCity(Address.CityBean cityBean) {

        // When the argument is null, MyApplication.cityBean becomes the current city.
        if(cityBean != null){
            currentCityBean = cityBean;
        }else {
            currentCityBean = MyApplication.cityBean;
        }

        // To choose the mode, a bean with no city name is also replaced by MyApplication.cityBean,
        // while currentCityBean keeps the bean that was passed in.
        if (cityBean != null && cityBean.getNvc_city_name() != null) {

        } else {
            cityBean = MyApplication.cityBean;
        }

        // For example, the name 全 国 gives mode 1 with the area code. Any other non-empty name
        // gives mode 4 and sets CityId and cName. A null or empty name gives mode 3 and sets ProId
        // and pName from the province fields.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = cityBean.getNvc_areacode();
        } else if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            CityId = cityBean.getI_city_identifier() + "";
            cName = cityBean.getNvc_city_name();
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            ProId = cityBean.getI_province_identifier() + "";
            pName = cityBean.getNvc_province();
            resourcePlatform2 = "4";
        }
    }
}
