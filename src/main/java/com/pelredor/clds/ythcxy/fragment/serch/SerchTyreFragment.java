/*
 * A tyre listing screen with a side drawer of filter tags. On view creation it binds views, builds
 * a list presenter and a filter presenter, and sets the region (nodeType, resourcePlatform) from
 * the application's city. Every refresh or load-more calls GetTyreHcxy with the shared fields
 * TyreStandardId, BrandId, TyreLinesId, TyreTypeId and keyWords. The tag listeners, the clear
 * button, keySearch and the returned activity results change those fields and then call
 * autoRefresh. Results come back through the contract callbacks, which replace or append list data
 * depending on whether a refresh is in progress; a failed load-more rolls back the page counter.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.serch.TyreStandardActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.adapter.publish.TyreAdapter;
import com.pelredor.clds.ythcxy.adapter.serch.SerchTyreAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.ythcxy.constract.serch.SerchTyreFragmentContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.model.TyreType;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.TyrePublicPresenter;
import com.pelredor.clds.ythcxy.presenter.serch.SerchTyreFragmentPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查询轮胎完整版
 */
public class SerchTyreFragment extends BaseFragment implements
        SerchTyreFragmentContract.View,TyrePublicContract.View {

    /**
     * Argument keys written by newInstance; no code in this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.tyre_size)
    TextView tyreSize;
    @BindView(R.id.qiehuanguige)
    TextView qiehuanguige;
    @BindView(R.id.guige)
    RelativeLayout guige;
    @BindView(R.id.tyre_shaihuan)
    ImageView tyreShaihuan;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.hauwen_flow_layout)
    FlowTagLayout hauwenFlowLayout;
    @BindView(R.id.leixing_flow_layout)
    FlowTagLayout leixingFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.dl)
    DrawerLayout dl;
    /**
     * Current filter ids. null means no filter for that dimension, and every list request passes
     * them as they stand.
     */
    private String TyreStandardId;
    private String BrandId;
    private String TyreLinesId;
    private String TyreTypeId;


    private String resourcePlatform;
    private SerchTyreFragmentPresenter mPresenter;
    private SerchTyreAdapter mAdapter;
    private String LoginUserId;
    /**
     * Region level sent with each request; changeCity sets it to "1", "3" or "4" together with
     * resourcePlatform.
     */
    private String nodeType = "4";
    private String keyWords = "";
    /**
     * start is a 1-based page number: refresh resets it to 1, load-more increments it, and onError
     * undoes a failed increment. limit is the page size and is also used to detect the last page.
     */
    private int start = 1;
    private int limit = 10;

    public SerchTyreFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so container plays no part in its layout
        // params.
        View view = inflater.inflate(R.layout.fragment_serch_tyre, null, false);
        // Binding must happen before initDatas and initView, because both use refreshLayout, dl
        // and the flow layouts right away.
        ButterKnife.bind(this, view);
        initDatas();
        initView();
        // Runs after initDatas, so its region choice overwrites the area-code-or-"0315" fallback
        // set there.
        changeCity(MyApplication.cityBean);
        return view;
    }

    /**
     * 按传入数据的品牌id设置品牌筛选条件
     *
     * @param test
     */
    public void getService(Image test) {
        // A null Image leaves the current brand filter unchanged, and no refresh is started here.
        if (test != null) {
            BrandId = test.getI_brand_id() + "";
        }
    }

    private void initDatas() {

        mPresenter = new SerchTyreFragmentPresenter();
        mPresenter.takeView(this);
        // resourcePlatform falls back to "0315" when there is no city or the city has no area
        // code.
        if (MyApplication.cityBean != null) {
            if (MyApplication.cityBean.getNvc_areacode() != null) {
                resourcePlatform = MyApplication.cityBean.getNvc_areacode();

            } else {
                resourcePlatform = "0315";
            }
        } else {
            resourcePlatform = "0315";
        }
        mAdapter = new SerchTyreAdapter();
        mAdapter.setKeyWords(keyWords);
        refreshLayout.setAdapter(mAdapter);
        // LoginUserId stays null for guests and is sent as null in requests.
        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId() + "";
        }
        // Pull-to-refresh restarts at page 1 and otherwise sends the same request as load-more,
        // using the current filters and location.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            if (resourcePlatform == null) {
                resourcePlatform = "0315";
            }
            mPresenter.GetTyreHcxy(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, TyreStandardId,
                    BrandId, TyreLinesId, TyreTypeId,null, null, MyApplication.longitude + "", MyApplication.latitude + "");
        });
        // Load-more advances the page before it requests. If that request fails, onError
        // decrements start back, so a retry asks for the same page.
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            if (resourcePlatform == null) {
                resourcePlatform = "0315";
            }
            mPresenter.GetTyreHcxy(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, TyreStandardId,
                    BrandId, TyreLinesId, TyreTypeId,null, null, MyApplication.longitude + "", MyApplication.latitude + "");

        });
        // The loading placeholder stays until the first success, which swaps in empty_view1, or a
        // failed refresh, which swaps in index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both children share one listener, so the clicked view id decides which screen
                // opens. A guest gets an empty loginUserId string.
                Tyre model = (Tyre) adapter.getData().get(position);
                if (view.getId() == R.id.go_web) {
                    Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                    intent.putExtra("userId", model.getI_ui_identifier());
                    intent.putExtra("followId", model.getI_th_identifier());
                    mContext.startActivity(intent);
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
        // The drawer starts locked closed so it cannot be swiped open; only the filter icon opens
        // it. It is unlocked while open so it can be swiped shut, and it is locked again once
        // closed.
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
     * Tag adapters for brand, tread pattern and tyre type. They stay empty until the filter
     * presenter's success callbacks fill them.
     */
    private LubeAdapter<TyreBrand> mBrandAdpter;
    private TyreAdapter<TyreLine> mHuawenAdpter;
    private LubeAdapter<TyreType> mLeixingAdpter;
    /**
     * 请求所有的 轮胎品牌  花纹种类数据
     */
    TyrePublicContract.Presenter filterPresenter;

    private void initView() {
        // The three lists requested here come back in GetTyreTypeSuccess, GetTyreBrandSuccess and
        // GetTyreLinesSuccess, which may arrive in any order.
        filterPresenter = new TyrePublicPresenter();
        filterPresenter.takeView(this);
        filterPresenter.GetTyreType();
        filterPresenter.GetTyreBrand();
        filterPresenter.GetTyreLines();

        mBrandAdpter = new LubeAdapter<>(mContext);

        // The listener below keeps the item at the last index in selectedList. For example, [2]
        // sets BrandId to item 2's id. A null or empty list clears the brand filter, and either
        // case reloads the list.
        pinpaiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        pinpaiFlowLayout.setAdapter(mBrandAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    TyreBrand picked = new TyreBrand();
                    for (int i : selectedList) {
                        picked = (TyreBrand) parent.getAdapter().getItem(i);

                    }

                    BrandId = picked.getI_tb_identifier() + "";
                } else {

                    BrandId = null;
                }
                refreshLayout.autoRefresh();
            }
        });
        mHuawenAdpter = new TyreAdapter<>(mContext);
        hauwenFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        hauwenFlowLayout.setAdapter(mHuawenAdpter);
        // Same pattern as the brand group, writing TyreLinesId from the picked pattern's id.
        hauwenFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    TyreLine picked = new TyreLine();
                    for (int i : selectedList) {
                        picked = (TyreLine) parent.getAdapter().getItem(i);

                    }

                    TyreLinesId = picked.getI_tl_identifier() + "";
                } else {

                    TyreLinesId = null;
                }
                refreshLayout.autoRefresh();

            }
        });
        mLeixingAdpter = new LubeAdapter<>(mContext);

        leixingFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        leixingFlowLayout.setAdapter(mLeixingAdpter);
        // Same pattern again, writing TyreTypeId from the picked type's id.
        leixingFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    TyreType picked = new TyreType();
                    for (int i : selectedList) {
                        picked = (TyreType) parent.getAdapter().getItem(i);

                    }
                    TyreTypeId = picked.getI_tl_identifier() + "";
                } else {

                    TyreTypeId = null;
                }
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Factory that stores two string arguments in the fragment's Bundle under the keys above.
     */
    public static SerchTyreFragment newInstance(String param1, String param2) {
        SerchTyreFragment fragment = new SerchTyreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Last total count string from the server, shown in the header as "共N条".
     */
    private String inPage;

    @OnClick({R.id.guige, R.id.tyre_shaihuan, R.id.back_clear ,R.id.sure_tyre})
    public void onViewClicked(View view) {
        // Dispatches by view id for the four views wired in the binder.
        switch (view.getId()) {


            case R.id.back_clear:
                //清空条件
                TyreStandardId = null;
                // Clearing also drops the size spec id, but the spec label text in qiehuanguige is
                // left as it was.
                BrandId = null;
                TyreLinesId = null;
                TyreTypeId = null;
                hauwenFlowLayout.clearAllOption();
                leixingFlowLayout.clearAllOption();
                pinpaiFlowLayout.clearAllOption();
                refreshLayout.autoRefresh();
                break;
            case R.id.sure_tyre:
                refreshLayout.autoRefresh(); // 点击确定之后 刷新一波。
                // The reload is requested before the drawer closes, so the list starts refreshing
                // while the drawer animates shut.
                dl.closeDrawer(right);
                break;
            case R.id.guige:
                // Opens the spec picker with the current label text as extra "sss". Request code 3
                // is matched in onActivityResult.
                Intent intent3 = new Intent(mContext, TyreStandardActivity.class);
                intent3.putExtra("sss", qiehuanguige.getText().toString());
                startActivityForResult(intent3, 3);
                break;

            case R.id.tyre_shaihuan:
                // Opens the drawer only when it is closed; the drawer listener then unlocks it.
                if (!dl.isDrawerOpen(right)) {
                    dl.openDrawer(right);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is checked first, and requestCode matters only for result 12. Result
        // 1009 sets the label but clears the spec id. Result 12 with request 2 reads three string
        // ids; with request 3 it reads the spec. Any other result code goes to the superclass.
        switch (resultCode) {
            case 1009:
                String city2 = data.getStringExtra("name");
                qiehuanguige.setText(city2);
                TyreStandardId = null;
                refreshLayout.autoRefresh();
                break;
            case 12:
                if (requestCode == 2) {
                    BrandId = data.getStringExtra("BrandId");  // 品牌id
                    TyreLinesId = data.getStringExtra("TyreLinesId"); //轮胎花纹 id
                    TyreTypeId = data.getStringExtra("TyreTypeId"); // 轮胎花纹类型id

                } else if (requestCode == 3) { // 规格
                    // A missing "id" extra yields "0", which is then sent as a spec filter rather
                    // than null.
                    TyreStandardId = String.valueOf(data.getIntExtra("id", 0));// 规格id
                    String city = data.getStringExtra("name");
                    qiehuanguige.setText(city);
                }
                refreshLayout.autoRefresh();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 关键字查询
     *
     * @param KeyWords
     */
    public void keySearch(String KeyWords) {
        // null is normalized to "", so the adapter and requests never receive a null keyword.
        if (KeyWords == null) {
            keyWords = "";
        } else {
            keyWords = KeyWords;
        }
        // The null checks allow this to be called before onCreateView binds views. In that case
        // the keyword is only stored, and initDatas later hands it to the adapter and to the first
        // refresh.
        if (mAdapter != null) {
            mAdapter.setKeyWords(keyWords);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * EventBus delivers this on the main thread. It updates only the region, so the new region
     * applies from the next request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在mainthread中执行
    public void onMessageEvent(MessageEvent messageEvent) {

        Address.CityBean cityBean = messageEvent.getCityBean();
        changeCity(cityBean);

    }

    public void changeCity(Address.CityBean cityBean) {
        // The application's city is used when the event carries no bean or a bean with neither a
        // city nor a province name.
        if (cityBean == null || (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            cityBean = MyApplication.cityBean;
        }
        // Three cases: the nationwide label gives nodeType "1" and platform "086"; any other city
        // name gives "4" with the city's area code; no city name gives "3" with the province code.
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
     * Resets only the stored keyword; the adapter's keyword and the list stay as they are until
     * the next keySearch or refresh.
     */
    public void cleanKey() {
        keyWords = "";
    }


    @Override
    public void GetTyreHcxySuccess(ResultTwo<List<Tyre>> data) {
        // The total is shown when the server sends one. A missing total shows 0 only while on the
        // first page (start below 2); on later pages the label is left as it was.
        if (data.getTotalCount() != null) {
            inPage = data.getTotalCount();
            tyreSize.setText("共" + inPage + "条");
        } else  if(data.getTotalCount() == null && start<2){
            tyreSize.setText("共" + 0 + "条");
        }
        // After any successful response, the placeholder switches from the loading view to the
        // empty view.
        refreshLayout.setEmptyView(R.layout.empty_view1);

        // The refreshing state separates a reload, which replaces data and stops the spinner, from
        // a load-more, which appends. For example, with limit 10 a page of 7 rows calls
        // loadMoreEnd, so no further pages are requested.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteTyreHcxySuccess() {

    }

    @Override
    public void onError(String msg) {
        // A failed refresh stops the spinner and shows the error view. A failed load-more rolls
        // start back while the adapter is still loading; for example, page 3 failing resets start
        // to 2, so the next load-more asks for 3 again.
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
        // onError runs first so the list state is restored before the superclass handles the code.
        onError(msg);
        super.onErrorInfo(msg, code);
    }


    @Override
    public void GetTyreLinesSuccess(List<TyreLine> result) {
        // Fills the pattern tag group with the server list; a tag tap reads its items back through
        // the adapter.
        mHuawenAdpter.onlyAddAll(result);
    }

    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> result) {
        //没使用当前业务中
    }

    @Override
    public void GetTyreTypeSuccess(List<TyreType> data) {
        mLeixingAdpter.onlyAddAll(data);
    }

    @Override
    public void TyrePublicSuccess() {

    }

    @Override
    public void GetTyreBrandSuccess(List<TyreBrand> data) {
        mBrandAdpter.onlyAddAll(data);
    }

}
