/*
 * Shows a paged, keyword-searchable list of engine-oil listings, with a side drawer of filter tags
 * for brand, API grade and volume. onCreateView binds the views. initDatas then creates the list
 * presenter and wires refresh and load-more, which both call GetLubeHcxy with the page, keyword,
 * region and filter fields. initView fills the filter tags, taking brand and grade from a second
 * presenter and volume from a fixed list. Tag picks, keySearch and the drawer buttons write those
 * fields and then call autoRefresh, so each request reads the current state. GetLubeHcxySuccess
 * and onError replace or append the list, or roll back its paging.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.adapter.serch.SerchLubeAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.ythcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.LubeViscosity;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.LubePublicPresenter;
import com.pelredor.clds.ythcxy.presenter.serch.SerchLubeFragmentPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机油搜索
 *
 */
public class SerchLubeFragment extends BaseFragment implements SerchLubeFragmentContract.View, PublicLubeContract.View {

    /**
     * These argument keys are written by newInstance; nothing in this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.api_flow_layout)
    FlowTagLayout apiFlowLayout;
    @BindView(R.id.hanliang_flow_layout)
    FlowTagLayout hanliangFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.right_lube)
    RelativeLayout rightLube;
    @BindView(R.id.dl)
    DrawerLayout dl;
    Unbinder unbinder;

    private SerchLubeAdapter mAdapter;

    private SerchLubeFragmentPresenter mPresenter;
    private String resourcePlatform;
    /**
     * start is the 1-based page number: refresh resets it to 1, load-more increments it, and a
     * failed load-more decrements it.
     */
    private int start = 1;
    /**
     * limit is the page size; a page shorter than limit marks the end of load-more.
     */
    private int limit = 10;
    private String keyWords = "";
    /**
     * nodeType is chosen by changeCity: "1" when the city name is the nationwide entry, "4" for a
     * named city, "3" for a province only.
     */
    private String nodeType = "4";
    private String nodeType1 = "4";
    /**
     * inPage holds the total-count string from the last response, which the header shows as "共N条".
     */
    private String inPage;
    private String LoginUserId;
    boolean isFlash;

    PublicLubeContract.Presenter filterPresenter;

    private String originProId;
    private String originCityId;
    private String originCountyId;

    private Address.CityBean currentCityBean;
    private String pName;
    private String cName;
    /**
     * BrandId, ApiGradeId and Cubage are the drawer filters passed to GetLubeHcxy; null means no
     * filter on that field.
     */
    private String BrandId;//品牌
    private String ApiGradeId;//API等级
    private String Cubage;   //含量
    private LubeAdapter<LubeBrand> mPinpaiAdpter;//品牌
    private LubeAdapter<ApiGrade> mApiAdpter;//API
    private LubeAdapter<String> mHanliangAdpter;//含量

    public SerchLubeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the fragment's arguments Bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static SerchLubeFragment newInstance(String param1, String param2) {
        SerchLubeFragment fragment = new SerchLubeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serch_lube, null, false);
        // Binding must happen before initDatas and initView, because both use the bound views.
        ButterKnife.bind(this, view);
        initDatas();
        initView();
        // Sets nodeType and resourcePlatform from the app-wide city.
        changeCity(MyApplication.cityBean);
        return view;
    }

    /**
     * Sets only the brand filter from the image's brand id; it does not trigger a refresh.
     */
    public void getService(Image i) {
        if (i != null) {
            this.BrandId = i.getI_brand_id() + "";
        }
    }

    private void initView() {
        filterPresenter = new LubePublicPresenter();
        // Registering as the view lets GetApiGradeSuccess and GetLubeBrandSuccess fill the tag
        // adapters once the two requests return.
        filterPresenter.takeView(this);
        filterPresenter.GetApiGrade();
        filterPresenter.GetLubeBrand();
        mPinpaiAdpter = new LubeAdapter<>(mContext);
        pinpaiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
        pinpaiFlowLayout.setAdapter(mPinpaiAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    LubeBrand picked = new LubeBrand();
                    // The loop keeps the last selected index; in single-check mode the list holds
                    // just one.
                    for (int i : selectedList) {
                        picked = (LubeBrand) parent.getAdapter().getItem(i);
                    }
                    BrandId = picked.getI_lb_identifier() + "";
                } else {
                    // An empty selection, meaning the tag was deselected, removes the brand
                    // filter.
                    BrandId = null;
                }
                // autoRefresh runs the refresh listener, which resets start to 1 and requests with
                // the new BrandId.
                refreshLayout.autoRefresh();
            }
        });
        mApiAdpter = new LubeAdapter<>(mContext);
        apiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
        apiFlowLayout.setAdapter(mApiAdpter);
        apiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    ApiGrade sb = new ApiGrade();
                    for (int i : selectedList) {
                        sb = (ApiGrade) parent.getAdapter().getItem(i);
                    }
                    // The grade's identifier is sent as a string, or null when nothing is
                    // selected.
                    ApiGradeId = sb.getI_ag_identifier() + "";
                } else {
                    ApiGradeId = null;
                }
                refreshLayout.autoRefresh();
            }
        });

        mHanliangAdpter = new LubeAdapter<>(mContext);
        hanliangFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
        hanliangFlowLayout.setAdapter(mHanliangAdpter);
        hanliangFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // Joins the selected volume labels; with single-check mode this yields one
                    // label, such as "5.5L".
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    Cubage = sb.toString();
                } else {
                    Cubage = null;
                }
                // Each filter change reloads from the first page.
                refreshLayout.autoRefresh();
            }
        });
        initHanliangData();
    }

    /**
     * Volume choices are fixed locally; brand and API grade options come from filterPresenter.
     */
    private void initHanliangData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("1L");
        dataSource.add("5.5L");
        dataSource.add("18L");
        dataSource.add("200L");
        dataSource.add("209L");
        mHanliangAdpter.onlyAddAll(dataSource);
    }


    private void initDatas() {
        // The presenter must hold this view before any refresh, because it reports back through
        // GetLubeHcxySuccess and onError.
        mPresenter = new SerchLubeFragmentPresenter();
        mPresenter.takeView(this);
        // The region code comes from the global city's area code, falling back to "0315" when the
        // city or its code is missing.
        if (MyApplication.cityBean != null) {
            if (MyApplication.cityBean.getNvc_areacode() != null) {
                resourcePlatform = MyApplication.cityBean.getNvc_areacode();
            } else {
                //默认区号
                resourcePlatform = "0315";
            }
        } else {
            //默认区号
            resourcePlatform = "0315";
        }
        mAdapter = new SerchLubeAdapter();
        mAdapter.setKeyWords(keyWords);
        refreshLayout.setAdapter(mAdapter);
        // When no user is logged in, LoginUserId stays null and is sent as null.
        if (MyApplication.user != null)
            LoginUserId = MyApplication.user.getUserId() + "";
        // A refresh always fetches page 1 with the current keyword and filters; the two middle
        // null arguments leave those parameters unset.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            if (resourcePlatform == null) {
                resourcePlatform = "0315";
            }
            mPresenter.GetLubeHcxy(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, BrandId, null, ApiGradeId,
                    Cubage, null, null,MyApplication.longitude+"",MyApplication.latitude+"");

        });
        // Load-more bumps start before requesting. For example, start 2 becomes 3; if that request
        // fails, onError puts it back to 2.
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            if (resourcePlatform == null) {
                resourcePlatform = "0315";
            }
            mPresenter.GetLubeHcxy(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, BrandId, null, ApiGradeId,
                    Cubage, null, null,MyApplication.longitude+"",MyApplication.latitude+"");
        });
        // The loading layout shows until the first response, after which GetLubeHcxySuccess
        // switches to the empty layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        // go_web opens the listing details with the poster's user id and the listing id; company
        // opens the company page with the login id, or "" when logged out.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LuBe model = (LuBe) adapter.getData().get(position);
                if (view.getId() == R.id.go_web) {
                    Intent intent = new Intent(mContext, LubeHcxyDetailsActivity.class);
                    intent.putExtra("userId", model.getI_ui_identifier());
                    intent.putExtra("followId", model.getI_th_identifier());
                    startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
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
        // The drawer stays locked closed, so a swipe cannot open it; only select_img opens it. It
        // unlocks while open so it can be swiped shut, then locks again on close.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                dl.setDrawerLockMode(dl.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                dl.setDrawerLockMode(dl.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Runs on the main thread for EventBus city-change events; it only updates the region fields,
     * so the list reloads on the next refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Address.CityBean cityBean = messageEvent.getCityBean();
        changeCity(cityBean);
    }

    /**
     * 切换城市
     *
     * @param cityBean
     */
    public void changeCity(Address.CityBean cityBean) {
        // && binds tighter than ||, so the global city is used when cityBean is null or when both
        // its city and province names are null.
        if (cityBean == null || cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null) {
            cityBean = MyApplication.cityBean;
        }
        // The nationwide entry uses node "1" with region "086"; any other city name uses node "4"
        // with the city area code; a province-only bean uses node "3" with the province code.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = "086";
        } else if (cityBean.getNvc_city_name() != null && !"全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
        }
    }

    /**
     * A null keyword is stored as "", and the adapter receives the same value before the reload.
     */
    public void keySearch(String KeyWords) {
        if (KeyWords == null) {
            this.keyWords = "";
        } else
            this.keyWords = KeyWords;
        if (mAdapter != null)
            mAdapter.setKeyWords(this.keyWords);
        // keySearch can be called before the view is bound, when refreshLayout is still null.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    @OnClick(R.id.select_img)
    public void onViewClicked() {
        // Opens the filter drawer only when it is not already open.
        if (!dl.isDrawerOpen(rightLube))
            dl.openDrawer(rightLube);
    }

    @Override
    public void DeleteLubeHcxySuccess() {

    }

    @Override
    public void GetLubeHcxySuccess(ResultTwo<List<LuBe>> data) {
        // With no total count, the header reads "共0条" only on the first page; later pages leave
        // the old count showing.
        if (data.getTotalCount() != null) {
            inPage = data.getTotalCount();
            text.setText("共" + inPage + "条");
        } else if (data.getTotalCount() == null) {
            if (start < 2)
                text.setText("共0条");
        }
        // From now on, an empty result shows empty_view1 instead of the loading layout.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A running refresh means this is page 1, so the data replaces the list; otherwise it is a
        // load-more page and gets appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // A short page ends paging. With limit 10, a page of 7 items triggers loadMoreEnd.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Clears only the stored keyword; unlike keySearch, it neither updates the adapter nor
     * refreshes.
     */
    public void cleanKey() {
        keyWords = "";
    }

    /**
     * 失败了直接回滚刷新状态
     *
     * @param msg
     */
    @Override
    public void onError(String msg) {
        super.onError(msg);
        // An error can arrive after the views are unbound, when refreshLayout is null. A
        // refresh failure stops the spinner and shows the error layout; a load-more failure marks
        // the load-more footer as failed.
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                refreshLayout.setEmptyView(R.layout.index_error_view);
            } else {
                // The decrement undoes load-more's start++ only while a load is in progress. For
                // example, if page 3 fails, start returns to 2, and a retry requests page 3 again.
                if (mAdapter.isLoading())
                    start--;
                mAdapter.loadMoreFail();
            }
        }
    }

    /**
     * back_clear clears all three filters and their tag selections, then reloads while the drawer
     * stays open; sure_tyre reloads and closes the drawer.
     */
    @OnClick({R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_clear:
                BrandId = null;
                ApiGradeId = null;
                Cubage = null;
                pinpaiFlowLayout.clearAllOption();
                hanliangFlowLayout.clearAllOption();
                apiFlowLayout.clearAllOption();
                refreshLayout.autoRefresh();
                break;
            case R.id.sure_tyre:
                refreshLayout.autoRefresh();
                dl.closeDrawer(rightLube);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Delegating to onError first rolls back the refresh or load-more state before the base
        // class handles the code.
        onError(msg);
        super.onErrorInfo(msg, code);
    }

    @Override
    public void PublicLubeSuccess() {

    }

    @Override
    public void GetLubeBrandSuccess(List<LubeBrand> data) {
        // Brand tags appear once the brand request returns.
        mPinpaiAdpter.onlyAddAll(data);
    }

    @Override
    public void GetLubeViscositySuccess(List<LubeViscosity> data) {

    }

    @Override
    public void GetApiGradeSuccess(List<ApiGrade> data) {
        // API grade tags appear once the grade request returns.
        mApiAdpter.onlyAddAll(data);
    }

}
