/*
 * Lets the user pick a city from a list, a hot-city section or a keyword search, then returns the
 * choice to the caller as a "name" extra with RESULT_OK. The presenter loads area data, hot cities
 * and search results and calls back into GetCitySuccess, GetHotSuccess, SerchCitySuccess or
 * loadNoMoreData, which fill SelectCityAdapter or the search grid overlay. onButtonClick and
 * search-grid picks also store the choice in MyApplication.cityBean and post a MessageEvent, and
 * onButtonClick updates the persisted recent-city list. Pull-to-refresh posts a LocationEvent, and
 * a later LocationSuccessEvent reloads all data through initData.
 */
package com.pelredor.clds.ythcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.city.SearchCityResultAdapter;
import com.pelredor.clds.ythcxy.adapter.city.SelectCityAdapter;
import com.pelredor.clds.ythcxy.constract.index.SelectCityContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.HotCity;
import com.pelredor.clds.ythcxy.model.RecentCity;
import com.pelredor.clds.ythcxy.model.SearchCity;
import com.pelredor.clds.ythcxy.presenter.index.SelectCityPresenter;
import com.pelredor.clds.ythcxy.util.LocationEvent;
import com.pelredor.clds.ythcxy.util.LocationSuccessEvent;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.clds.ythcxy.view.InnerGridView;
import com.pelredor.clds.ythcxy.view.SixRefreshView.SixRefreshView;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市选择页面
 */
public class SelectCityActivity extends BaseActivity implements SelectCityContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;

    /**
     * Rebuilt on every search result and used only by searchCityGrid.
     */
    SearchCityResultAdapter cityResultAdapter;

    @BindView(R.id.search_city_grid)
    InnerGridView searchCityGrid;

    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;

    SelectCityAdapter selectCityAdapter;
    SelectCityContract.Presenter mPresenter;
    /**
     * Holds the last non-empty keyword sent to the presenter. SerchCitySuccess reads it to filter
     * results, so it must be set before a search result arrives.
     */
    private String keyWord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Fills the @BindView fields through the generated binder, so refreshLayout and the other
        // views are null before this call.
        ButterKnife.bind(this);

        refreshLayout.autoRefresh();
        // initData uses mPresenter, so initDatas must have created it before this point.
        initData();
        // Registered so that onLocationSuccessEvent can reload data. onDestroy unregisters so that
        // events stop reaching a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void initDatas() {
        mPresenter = new SelectCityPresenter();
        // takeView gives the presenter this activity as the target of its success callbacks.
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
    }

    /**
     * Requests area and hot-city data, then builds a new adapter with its click handlers and
     * attaches it and the refresh listener. Running it again, as onLocationSuccessEvent does,
     * replaces the adapter instead of updating it.
     */
    void initData() {

        mPresenter.GetAreaInfoList();
        mPresenter.GetHotCity();
        selectCityAdapter = new SelectCityAdapter();
        selectCityAdapter.setOnItemClickListener(new SelectCityAdapter.OnItemClickListener() {

            @Override
            public void onDeleteClick(String data, int position) {

            }

            @Override
            public void onButtonClick(Address.CityBean cityBean) {

                // The choice is published app-wide before the recent list is checked, so
                // MessageEvent subscribers see the new city even when the list stays unchanged.
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ok", cityBean));

                SharedPreferencesUtils su = new SharedPreferencesUtils(SelectCityActivity.this, "city");
                RecentCity recentCity = MyApplication.recentCity;
                // An entry counts as a match when its city name equals the chosen one. When the
                // names differ or are null, it also matches if its province equals the chosen
                // bean's pinyin. Any match skips the update.
                boolean isHave = false;

                for (Address.CityBean ls : recentCity.getCityBeens()) {
                    if (ls.getNvc_city_name() == null || !ls.getNvc_city_name().equals(cityBean.getNvc_city_name())) {
                        if (ls.getNvc_province() != null && ls.getNvc_province().equals(cityBean.getNvc_pinyin())) {
                            isHave = true;
                        }
                    } else {
                        isHave = true;
                    }
                }

                if (isHave == false) {
                    // The list holds at most 3 entries. The last (oldest) entry is dropped before
                    // inserting at index 0, so [A,B,C] plus D gives [A,B] and then [D,A,B].
                    if (recentCity.getCityBeens().size() == 3) {
                        recentCity.getCityBeens().remove(recentCity.getCityBeens().size() - 1);
                    }
                    recentCity.getCityBeens().add(0, cityBean);
                    MyApplication.recentCity = recentCity;
                    // Saves the whole RecentCity object under the key recent_visit in the city
                    // preferences file.
                    su.setObject("recent_visit", recentCity);
                }

                Intent intent = new Intent();
                intent.putExtra("name", cityBean);
                setResult(RESULT_OK, intent);
                finish();
            }


            @Override
            public void onSearch(String keys) {
                // An empty keyword only shows a toast and leaves the overlay hidden.
                if (StringUtils.isEmpty(keys)) {
                    Toast.makeText(SelectCityActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                } else {
                    keyWord = keys;
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard through the focused view's window token before the
                    // search runs.
                    imm.hideSoftInputFromWindow(SelectCityActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.SerchCity(keys);
                    // Shows the result overlay at once. SerchCitySuccess also shows it, and
                    // loadNoMoreData hides it again.
                    searchCityLayout.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onShow(Address.CityBean bean) {
                Intent intent = new Intent();
                intent.putExtra("name", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        refreshLayout.setAdapter(selectCityAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks for a new location fix. The spinner stops at once, and fresh data arrives
                // later through onLocationSuccessEvent.
                EventBus.getDefault().post(new LocationEvent());
                refreshLayout.setRefreshing(false);
            }
        });

    }

    @OnClick({R.id.search_city_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_city_layout:
                searchCityLayout.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, which initData needs because it touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationSuccessEvent(LocationSuccessEvent messageEvent) {

        initData();

    }

    @Override
    public void GetCitySuccess(List<Address> data) {
        // Replaces the list data with the areas that the presenter loaded after GetAreaInfoList.
        selectCityAdapter.setDatas(data);
    }

    @Override
    public void GetHotSuccess(List<HotCity> data) {
        selectCityAdapter.setHotCities(this, data);
    }

    /**
     * Called when a search finds nothing. It hides the overlay that onSearch showed and tells the
     * user.
     */
    @Override
    public void loadNoMoreData() {
        searchCityLayout.setVisibility(View.GONE);
        Toast.makeText(mContext, "没有您要搜索的城市", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void AddBusinessAreaSuccess() {

    }

    @Override
    public void SerchCitySuccess(final List<SearchCity> citys) {
        searchCityLayout.setVisibility(View.VISIBLE);
        List<SearchCity> mCitys = new ArrayList<>();
        // For exactly 北京, 天津 or 上海, only the first result is kept. For the single characters 北, 天,
        // 上, 京 or 海, the first result is dropped. Any other keyword keeps every result.
        if (citys.size() > 0) {
            if (keyWord.equals("北京") || keyWord.equals("天津") || keyWord.equals("上海")) {
                mCitys.add(citys.get(0));
            } else if (keyWord.equals("北") || keyWord.equals("天") || keyWord.equals("上") || keyWord.equals("京") || keyWord.equals("海")) {
                citys.remove(0);
                mCitys.addAll(citys);
            } else {
                mCitys.addAll(citys);
            }
        }
        cityResultAdapter = new SearchCityResultAdapter(this, mCitys);
        searchCityGrid.setAdapter(cityResultAdapter);
        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In every filled branch, grid position p holds citys.get(p), because the first
                // branch keeps index 0, the second removes from citys itself and the third keeps all.
                SearchCity city = citys.get(position);
                Address.CityBean cityBean = new Address.CityBean();

                // Type 3 entries fill only the province fields, and type 4 entries fill the city
                // and province fields. Any other type yields a bean with no fields set, and that
                // bean is still returned.
                if (city.getI_type() == 3) {
                    cityBean.setI_province_identifier(city.getI_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                    cityBean.setNvc_areacode(city.getNvc_city_code());
                } else if (city.getI_type() == 4) {
                    cityBean.setI_city_identifier(city.getI_identifier());
                    cityBean.setNvc_city_name(city.getNvc_name());
                    cityBean.setNvc_areacode(city.getNvc_city_code());
                    cityBean.setI_province_identifier(city.getI_province_identifier());
                    cityBean.setNvc_province(city.getNvc_name());
                }
                // Follows the same result path as onButtonClick, without the recent-city update.
                MyApplication.cityBean = cityBean;
                EventBus.getDefault().post(new MessageEvent("ok", cityBean));
                Intent intent = new Intent();
                intent.putExtra("name", cityBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.toolbar_return)
    public void onClick() {
        // The return icon acts like the system back key.
        onBackPressed();
    }
}
