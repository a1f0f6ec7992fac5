/*
 * Collects a selection of provinces and cities from a province list, a grid of hot cities or a
 * keyword search, and submits it through the SelectCityContract presenter. onCreate binds the
 * views, attaches the presenter and requests the area list and the hot cities. The presenter
 * answers through the View callbacks, which fill the province RecyclerView, build the hot-city
 * grid and show search results. The selection lives in the ProvinceAdapter's city list, in the
 * checked HotCity items and in the CityId and ProId strings; btn_update clears these and btn_sure
 * turns them into an AddBusinessArea request. A successful save posts an EventBus event and
 * returns the chosen cities, while tapping a search result returns that single city at once.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.city.HotCityAdapter;
import com.pelredor.clds.ythcxy.adapter.city.MarketingAdapter;
import com.pelredor.clds.ythcxy.adapter.city.MutilGridCityAdapter;
import com.pelredor.clds.ythcxy.adapter.city.SearchCityResultAdapter;
import com.pelredor.clds.ythcxy.adapter.serch.ProvinceAdapter;
import com.pelredor.clds.ythcxy.constract.index.SelectCityContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.HotCity;
import com.pelredor.clds.ythcxy.model.SearchCity;
import com.pelredor.clds.ythcxy.presenter.index.SelectCityPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.clds.ythcxy.view.InnerGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends AppCompatActivity implements SelectCityContract.View  {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.keyWord)
    EditText keyWord;

    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;
    @BindView(R.id.search_city_grid)
    InnerGridView searchCityGrid;

    @BindView(R.id.address_recycle)
    RecyclerView addressRecycle;
    @BindView(R.id.btn_update)
    TextView btnUpdate;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.sure_btt)
    LinearLayout sureBtt;
    @BindView(R.id.hot_city_recycleView)
    RecyclerView hotCityRecycle;
    @BindView(R.id.all_coutry)
    TextView allCoutry;
    /**
     * Starts true, so the first all_coutry click takes the branch that applies the pressed style.
     */
    boolean isChech = true;
    private ProvinceAdapter mAdapter;
    /**
     * Assigned from mAdapter only when btn_sure is pressed. AddBusinessAreaSuccess copies it into
     * the result, so that callback relies on btn_sure having run first.
     */
    private List<Address.CityBean> cityBeans;
    private HotCityAdapter hotCityAdapter;
    /**
     * CityId and ProId are comma-separated id strings. Hot-city taps and btn_sure write them,
     * btn_update resets both to null, and btn_sure sends them.
     */
    private String CityId;
    private String ProId;
    private List<HotCity> hotList;
    boolean[] boo;
    private Context mContext;
    /**
     * Created and attached in onCreate before any request is made; every data callback below is
     * how it reports back.
     */
    SelectCityContract.Presenter mPresenter;
    MarketingAdapter marketingAdapter;//专门用于搜索的MarketingAdapter
    SearchCityResultAdapter cityResultAdapter;

    MutilGridCityAdapter adapter;

    public List<HotCity> getCityHotList() {
        return cityHotList;
    }

    public void setCityHotList(List<HotCity> cityHotList) {
        this.cityHotList = cityHotList;
    }

    /**
     * Starts empty, so btn_sure skips the branches that read hot-list ids until setCityHotList
     * supplies items.
     */
    List<HotCity> cityHotList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        // takeView comes before the two requests, so the view is attached before GetCitySuccess
        // and GetHotSuccess can be called back.
        mPresenter = new SelectCityPresenter();
        mPresenter.takeView(this);
        mPresenter.GetAreaInfoList();
        mPresenter.GetHotCity();
        // The province adapter starts with no rows and receives them in GetCitySuccess. Its
        // getCityBeanList is the selection that btn_update clears and btn_sure reads.
        mAdapter = new ProvinceAdapter();

        addressRecycle.setAdapter(mAdapter);
        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        initData();
        initListener();
    }

    /**
     * Registers the keyboard's search action on keyWord. The result overlay is shown right away
     * and filled later by SerchCitySuccess.
     */
    private void initListener() {
        keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the search action triggers a query. Returning false below lets the
                        // framework carry on with its default handling for every key.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.SerchCity("" + keyWord.getText().toString());
                    searchCityLayout.setVisibility(View.VISIBLE);
                        }
                return false;
            }
        });
    }

    //输入法中的软键盘搜索图标点击监听事件
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) keyWord.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            mPresenter.SerchCity("" + keyWord.getText().toString());
            searchCityLayout.setVisibility(View.VISIBLE);
            handled = true;
        }
        return handled;
    }

    //初始化城市列表适配

    public void initData() {
        // The search adapter's listener only reacts in onSearch. There, an empty key is rejected;
        // otherwise it hides the keyboard, starts the query and shows the result overlay.
        marketingAdapter = new MarketingAdapter();
        marketingAdapter.setOnItemClickListener(new MarketingAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(String data, int position) {

            }

            @Override
            public void onButtonClick(Address.CityBean bean) {
            }
            @Override
            public void onSearch(String keys) {
                Toast.makeText(AddressActivity.this,"请输入关键字",Toast.LENGTH_SHORT).show();
                if (StringUtils.isEmpty(keys)){
                    Toast.makeText(AddressActivity.this,"请输入关键字",Toast.LENGTH_SHORT).show();
                    return;
                }
                //隐藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE) ;
                imm.hideSoftInputFromWindow(AddressActivity.this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                mPresenter.SerchCity(keys);
                searchCityLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Single handler for the five views routed here by the binder; it branches on the clicked
     * view's id.
     */
    @OnClick({ R.id.btn_sure, R.id.search_city_layout, R.id.btn_update,R.id.toolbar_return,R.id.all_coutry})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.all_coutry:
                // isChech chooses the style: the pressed background with reminder_color text when
                // true, and the normal background with value_color text when false.
                if (isChech) {
                    allCoutry.setBackgroundResource(R.drawable.city_item_pressed_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(AddressActivity.this,R.color.reminder_color));
                    isChech = true;
                } else {
                    allCoutry.setBackgroundResource(R.drawable.city_item_normal_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(AddressActivity.this,R.color.value_color));
                    isChech = false;
                }
                break;
            case R.id.search_city_layout:
                // Tapping the overlay hides it, which dismisses the search results without
                // choosing a city.
                searchCityLayout.setVisibility(View.GONE);
                break;

            // Clears the selected city list and the chosen ids, and unchecks provinces and hot
            // cities. hotCityAdapter only exists once the hot-city list has loaded.
            case R.id.btn_update:
                mAdapter.getCityBeanList().clear();
                mAdapter.setCitysIsUnCheck();
                if (hotCityAdapter != null) {
                    hotCityAdapter.setHotCityUnCheck();
                }
                CityId = null;
                ProId = null;
                break;
            // sb collects city ids and sb2 province ids, comma separated. For example, beans with
            // province ids 13 and 14 and city id 0 give sb2 "13,14".
            case R.id.btn_sure:
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();

                // cityBeans is assigned here, and this is the value that AddBusinessAreaSuccess
                // later copies into the result.
                cityBeans = mAdapter.getCityBeanList();
                // Hot-list ids are joined with commas between them and none at the end. For
                // example, ids 5 and 8 give "5,8", and province-list ids are then appended after a
                // leading comma.
                if (!cityHotList.isEmpty() && !cityBeans.isEmpty()) {
                    for (int i = 0; i < cityHotList.size(); i++) {
                        if (i == (cityHotList.size() - 1)) {
                            sb.append(String.valueOf(cityHotList.get(i).getI_city_identifier()));
                        } else {
                            sb.append(String.valueOf(cityHotList.get(i).getI_city_identifier() + ","));
                        }
                    }

                    // Beans with city id 0 add their province id to sb2, and all others add their
                    // city id to sb. The length checks put a comma only between entries.
                    for (int i = 0; i < cityBeans.size(); i++) {
                        if (cityBeans.get(i).getI_city_identifier() == 0) {
                            if (sb2.length() == 0) {
                                sb2.append(String.valueOf(cityBeans.get(i).getI_province_identifier()));
                            } else {
                                sb2.append(String.valueOf("," + cityBeans.get(i).getI_province_identifier()));
                            }
                        } else {
                            if (sb.length() == 0) {
                                sb.append(String.valueOf(cityBeans.get(i).getI_city_identifier()));
                            } else {
                                sb.append(String.valueOf("," + cityBeans.get(i).getI_city_identifier()));
                            }
                        }
                    }
                } else if (cityHotList.isEmpty() && !cityBeans.isEmpty()) {

                    for (int i = 0; i < cityBeans.size(); i++) {
                        if (cityBeans.get(i).getI_city_identifier() == 0) {
                            if (sb2.length() == 0) {
                                sb2.append(String.valueOf(cityBeans.get(i).getI_province_identifier()));
                            } else {
                                sb2.append(String.valueOf("," + cityBeans.get(i).getI_province_identifier()));
                            }
                        } else {
                            if (sb.length() == 0) {
                                sb.append(String.valueOf(cityBeans.get(i).getI_city_identifier()));
                            } else {
                                sb.append(String.valueOf("," + cityBeans.get(i).getI_city_identifier()));
                            }
                        }
                    }
                } else {
                    // Reached only when cityBeans is empty, so sb2 stays empty and only hot-list
                    // ids can fill sb.
                    for (int i = 0; i < cityHotList.size(); i++) {
                        if (i == (cityHotList.size() - 1)) {
                            sb.append(String.valueOf(cityHotList.get(i).getI_city_identifier()));
                        } else {
                            sb.append(String.valueOf(cityHotList.get(i).getI_city_identifier() + ","));
                        }
                    }
                }

                // CityId and ProId are overwritten when either string is non-empty. Otherwise they
                // keep earlier values, such as those set by hot-city taps.
                if ((!StringUtils.isEmpty(sb.toString()))||(!StringUtils.isEmpty(sb2.toString()))) {
                     CityId = sb.toString();
                     ProId = sb2.toString();
                }

                // Either string having content is enough to send. For example, picking only cities
                // gives CityId "5,8" with ProId "", and the request still goes out.
                if (!StringUtils.isEmpty(ProId) || !StringUtils.isEmpty(CityId)) {
                    mPresenter.AddBusinessArea("0315", "" + MyApplication.user.getUserId(), ProId, CityId);
                } else {
                    Toast.makeText(this, "请选择主营区域", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * desc:清除选中状态
     */
    public void cleanSelect() {
        if (boo == null || boo.length == 0) {
            return;
        }
        for (int i = 0; i < boo.length; i++) {
            boo[i] = false;
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * The progress and error callbacks do nothing on this screen.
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
     * Hands the presenter's area list to the province adapter as its rows.
     */
    @Override
    public void GetCitySuccess(List<Address> address) {
        mAdapter.setDatas(address);
    }
    /**
     * Builds a new HotCityAdapter on each reply, with four items per grid row. Taps flip the
     * checked flag on the HotCity objects in data itself, and the listener then rescans data.
     */
    @Override
    public void GetHotSuccess(List<HotCity> data) {
        hotCityAdapter = new HotCityAdapter();
        // Final locals captured by the listener, refilled on each tap for this adapter only.
        final StringBuilder sb = new StringBuilder();
        final StringBuilder sb2 = new StringBuilder();
        hotCityRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        hotCityRecycle.setAdapter(hotCityAdapter);
        hotCityAdapter.setData(this, data);
        hotCityAdapter.setMyClickListener(new HotCityAdapter.HotCityListener() {
            @Override
            public void OntopicClickListener(View v, HotCity city, int position) {
                // Each tap toggles the item, then the ids of the checked items are listed, each
                // with a trailing comma. Checking city 7 then city 9, both in province 3, gives
                // CityId "7,9," and ProId "3,3,".
                if (city.isChecked()) {
                    city.setChecked(false);
                } else {
                    city.setChecked(true);
                }
                // Both builders are emptied before the rescan so that the strings reflect only the
                // items checked now, not earlier taps.
                sb.setLength(0);
                sb2.setLength(0);
                for (HotCity checked : data) {
                    if (checked.isChecked()) {
                        sb.append(checked.getI_city_identifier() + ",");
                        sb2.append(checked.getI_province_identifier() + ",");
                    }
                }
                // These replace any ids left by btn_sure or by earlier taps. Unchecking every item
                // leaves both strings empty rather than null.
                CityId = sb.toString();
                ProId = sb2.toString();
            }
        });


    }
    /**
     * Each search reply replaces the grid's adapter and click listener. cities is final so that
     * the listener can index it by the tapped position.
     */
    @Override
    public void SerchCitySuccess(final List<SearchCity> cities) {
        cityResultAdapter = new SearchCityResultAdapter(this,cities);
        searchCityGrid.setAdapter(cityResultAdapter);

        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                SearchCity city = cities.get(position);
                Intent intent=new Intent();
                intent.putExtra("searchCity",city);
                // -1 is RESULT_OK, so the caller gets the tapped SearchCity under "searchCity" and
                // the screen closes without calling AddBusinessArea.
                setResult(-1,intent);
                finish();
            }
        });

    }


    @Override
    public void AddBusinessAreaSuccess() {

        // Notifies EventBus subscribers of MessageEvent and hands the chosen cities back before
        // closing the screen.
        EventBus.getDefault().post(new MessageEvent("ding",null));
        // A new ArrayList is built from cityBeans as btn_sure last set it.
        setResult(RESULT_OK, new Intent().putExtra("data", new ArrayList<>(cityBeans)));
        finish();
    }

    /**
     * Only shows a toast; the grid and the overlay are left as they are.
     */
    @Override
    public void loadNoMoreData() {
        Toast.makeText(this,"没有您要搜索的城市",Toast.LENGTH_SHORT).show();
    }
}
