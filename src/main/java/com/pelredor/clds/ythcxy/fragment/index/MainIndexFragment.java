/*
 * Shows a home screen with a top image banner, a city label, shortcut entries and three
 * three-column image grids. Each grid is filled by one presenter request keyed by the area code in
 * resourcePlatform. initDatas runs on view creation, on resume and on every hidden-state change;
 * it creates a new presenter, sends the requests and rebuilds the adapters. The presenter answers
 * through the SaveTyreHcxyFragmentContract.View callbacks, which fill the grids or swap the banner
 * for a placeholder. onViewClicked routes clicks by view id to SearchMainNewActivity or
 * SelectCityActivity, and city changes arrive through EventBus on the main thread.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.SelectCityActivity;
import com.pelredor.clds.ythcxy.activity.serch.SearchMainNewActivity;
import com.pelredor.clds.ythcxy.activity.web.WebLBTActivity;
import com.pelredor.clds.ythcxy.adapter.index.IndexAdapter;
import com.pelredor.clds.ythcxy.adapter.index.LubeIndexAdapter;
import com.pelredor.clds.ythcxy.adapter.index.OilgasIndexAdapter;
import com.pelredor.clds.ythcxy.constract.serch.SaveTyreHcxyFragmentContract;
import com.pelredor.clds.ythcxy.fragment.serch.SerchMainTainFragment;
import com.pelredor.clds.ythcxy.fragment.serch.SerchOilgasFragment;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.CompanyImage;
import com.pelredor.clds.ythcxy.model.HomeTopImages;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.clds.ythcxy.presenter.serch.SaveTyreHcxyFragmentPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainIndexFragment extends BaseFragment implements SaveTyreHcxyFragmentContract.View {
    private String SourceType;
    /**
     * The area code sent with every presenter request. It starts at "0315", and initDatas sets it
     * back to "0315" whenever MyApplication.cityBean is null.
     */
    private String resourcePlatform = "0315";
    /**
     * Limits the tyre fallback to one extra request per initDatas round. It is cleared just before
     * the tyre request and set when the first empty tyre result triggers the fallback.
     */
    private boolean tyreFallbackRequested;
    SerchMainTainFragment first;
    SerchOilgasFragment second;
    /*************
     * 查询前提条件begin
     *************/
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.select_city)
    TextView selectCity;
    @BindView(R.id.text_ine)
    TextView textIne;//搜索框
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.release_repair)
    LinearLayout releaseRepair;
    @BindView(R.id.relese_tyre)
    LinearLayout releseTyre;
    @BindView(R.id.relese_lube)
    LinearLayout releseLube;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.relese_oilgas)
    LinearLayout releseOilgas;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.image_noShow)
    ImageView imageNoShow;
    @BindView(R.id.main_ll_title_container)
    LinearLayout mainLlTitleContainer;
    @BindView(R.id.main_fl_title)
    FrameLayout mainFlTitle;
    @BindView(R.id.image_engine)
    ImageView imageEngine;
    @BindView(R.id.maintain_fadongji)
    RelativeLayout maintainFadongji;
    @BindView(R.id.image_vehicle)
    ImageView imageVehicle;
    @BindView(R.id.maintain_baoyang)
    RelativeLayout maintainBaoyang;
    @BindView(R.id.image_tires)
    ImageView imageTires;
    @BindView(R.id.maintain_huantai)
    RelativeLayout maintainHuantai;
    @BindView(R.id.image_cluchh)
    ImageView imageCluchh;
    @BindView(R.id.maintain_lihe)
    RelativeLayout maintainLihe;
    @BindView(R.id.image_electrical)
    ImageView imageElectrical;
    @BindView(R.id.maintain_yibiao)
    RelativeLayout maintainYibiao;
    @BindView(R.id.image_chassis)
    ImageView imageChassis;
    @BindView(R.id.image_braking)
    ImageView imageBraking;
    @BindView(R.id.maintain_zhidong)
    RelativeLayout maintainZhidong;
    @BindView(R.id.image_axle)
    ImageView imageAxle;
    @BindView(R.id.maintain_cheqiao)
    RelativeLayout maintainCheqiao;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.maintain_dingwei)
    RelativeLayout maintainDingwei;
    @BindView(R.id.image_correct)
    ImageView imageCorrect;
    @BindView(R.id.maintain_chezhou)
    RelativeLayout maintainChezhou;
    @BindView(R.id.maintain_dipan)
    LinearLayout maintainDipan;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_lube_grid)
    RecyclerView recyclerviewLubeGrid;
    @BindView(R.id.recyclerview_oilgas_grid)
    RecyclerView recyclerviewOilgasGrid;
    @BindView(R.id.aaa)
    RelativeLayout aaa;


    private RecyclerView.LayoutManager layoutManager;
    private IndicatorViewPager indicatorViewPager;
    Unbinder unbinder;
    /**
     * URLs of the current top images, handed to the banner by initLoopImage; cleared and refilled
     * in result order on each non-empty top image result.
     */
    private List<String> networkImages = new ArrayList<>();

    /**
     * Set by onActivityResult after a city pick. initDatas reads MyApplication.cityBean, not this
     * field, when choosing the area code.
     */
    public static Address.CityBean cityBean;
    private IndexAdapter mAdapter;
    private LubeIndexAdapter lubeAdapter;
    private OilgasIndexAdapter oilgasAdapter;
    /**
     * Replaced by a new instance, attached to this fragment with takeView, on every initDatas
     * call.
     */
    private SaveTyreHcxyFragmentPresenter imagePresenter;

/*****
 * 动画和透明度begin
 *************/

    ImageView[] tabImages;


    private int isCoutry=1;//是否是全国
    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f;
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;
    private static final int ALPHA_ANIMATIONS_DURATION = 200;

    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true; //整个标题的容器（titleToolbar+imgProfile）是否显示
    List<CompanyImage> contacts;
/*****动画和透明度end ******/

    public MainIndexFragment() {
    }

    /**
     * Stores both values in the fragment arguments under param1 and param2, so they survive the
     * system recreating the fragment.
     */
    public static MainIndexFragment newInstance(String param1, String param2) {
        MainIndexFragment fragment = new MainIndexFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so city events arrive even while the view is
        // hidden. The register and unregister calls must stay paired or EventBus keeps a reference
        // to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must contain every id the binder looks up, or ButterKnife.bind throws.
        // initDatas uses the bound views, so it has to run after the bind call.
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        //加在进行黄油汉斯
        ButterKnife.bind(this, view);


        initDatas();


        return view;

    }

    /**
     * Static helper usable from any activity: on API 19 and above it turns on the translucent
     * status bar flag, then tints the status bar with the buttb_c colour through
     * SystemBarTintManager.
     */
    public static void initSystemBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.buttb_c);
    }

    /**
     * 使状态栏透明
     * <p>
     * 适用于图片作为背景的界面,此时需要图片填充到状态栏
     *
     * @param activity 需要设置的activity
     * @param on       是否开启透明状态栏
     */
    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {

        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Setting or clearing only this bit leaves the other window flags unchanged; the
            // change takes effect once the params are written back with setAttributes.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    /**
     * The binder wires every listed id to this method. An id without a case, such as
     * convenientBanner, passes through the switch with no action.
     */
    @OnClick({R.id.search_layout, R.id.select_city, R.id.convenientBanner, R.id.release_repair, R.id.relese_tyre, R.id.relese_lube, R.id.relese_oilgas, R.id.maintain_fadongji, R.id.maintain_baoyang, R.id.maintain_huantai, R.id.maintain_lihe
            , R.id.maintain_yibiao, R.id.maintain_dipan, R.id.maintain_zhidong, R.id.maintain_cheqiao, R.id.maintain_dingwei, R.id.maintain_chezhou
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                Intent intent = new Intent(getContext(), SearchMainNewActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.select_city:
                Intent intent3 = new Intent(mContext, SelectCityActivity.class);
                // Started from the fragment itself with request code 8, so the result returns to
                // this fragment's onActivityResult, which checks for that code.
                startActivityForResult(intent3, 8);
                break;

            // These cases open SearchMainNewActivity with a fragment extra choosing its page: 5
            // from release_repair, 2 from relese_tyre, 3 from relese_lube and 4 from
            // relese_oilgas. They start it through the host activity with request code 0, so any
            // result goes to the activity's onActivityResult, not to this fragment's.
            case R.id.release_repair://发布维修消息
                Intent intentRepair = new Intent(getContext(), SearchMainNewActivity.class);
                intentRepair.putExtra("fragment", 5);
                getActivity().startActivityForResult(intentRepair, 0);
                break;
            case R.id.relese_tyre:
                Intent intentTyre = new Intent(getContext(), SearchMainNewActivity.class);
                intentTyre.putExtra("fragment", 2);
                getActivity().startActivityForResult(intentTyre, 0);
                break;
            case R.id.relese_lube:
                Intent intentLube = new Intent(getContext(), SearchMainNewActivity.class);
                intentLube.putExtra("fragment", 3);
                getActivity().startActivityForResult(intentLube, 0);
                break;
            case R.id.relese_oilgas://发布加油
                Intent intentoilgas = new Intent(getContext(), SearchMainNewActivity.class);
                intentoilgas.putExtra("fragment", 4);
                getActivity().startActivityForResult(intentoilgas, 0);
                break;
            // Each maintain_ entry opens the same page as release_repair (fragment 5) and adds
            // IndexRapstId. Its value is a string from "1" to "10" in the order fadongji, baoyang,
            // huantai, lihe, yibiao, dipan, zhidong, cheqiao, dingwei, chezhou.
            case R.id.maintain_fadongji:
                Intent intentfdj = new Intent(getContext(), SearchMainNewActivity.class);
                intentfdj.putExtra("fragment", 5);
                intentfdj.putExtra("IndexRapstId", "1");
                getActivity().startActivityForResult(intentfdj, 0);
                break;
            case R.id.maintain_baoyang :
                Intent intentbaoyang  = new Intent(getContext(), SearchMainNewActivity.class);
                intentbaoyang.putExtra("fragment", 5);
                intentbaoyang.putExtra("IndexRapstId", "2");
                getActivity().startActivityForResult(intentbaoyang, 0);
                break;
            case R.id.maintain_huantai:
                Intent intentht  = new Intent(getContext(), SearchMainNewActivity.class);
                intentht.putExtra("fragment", 5);
                intentht.putExtra("IndexRapstId", "3");
                getActivity().startActivityForResult(intentht, 0);
                break;
            case R.id.maintain_lihe:
                Intent intentlh  = new Intent(getContext(), SearchMainNewActivity.class);
                intentlh.putExtra("fragment", 5);
                intentlh.putExtra("IndexRapstId", "4");
                getActivity().startActivityForResult(intentlh, 0);
                break;
            case R.id.maintain_yibiao :
                Intent intentyb  = new Intent(getContext(), SearchMainNewActivity.class);
                intentyb.putExtra("fragment", 5);
                intentyb.putExtra("IndexRapstId", "5");
                getActivity().startActivityForResult(intentyb, 0);
                break;
            case R.id.maintain_dipan:
                Intent intentdp  = new Intent(getContext(), SearchMainNewActivity.class);
                intentdp.putExtra("fragment", 5);
                intentdp.putExtra("IndexRapstId", "6");
                getActivity().startActivityForResult(intentdp, 0);
                break;
            case R.id.maintain_zhidong:
                Intent intentzd  = new Intent(getContext(), SearchMainNewActivity.class);
                intentzd.putExtra("fragment", 5);
                intentzd.putExtra("IndexRapstId", "7");
                getActivity().startActivityForResult(intentzd, 0);
                break;
            case R.id.maintain_cheqiao :
                Intent intentcq  = new Intent(getContext(), SearchMainNewActivity.class);
                intentcq.putExtra("fragment", 5);
                intentcq.putExtra("IndexRapstId", "8");
                getActivity().startActivityForResult(intentcq, 0);
                break;
            case R.id.maintain_dingwei :
                Intent intentdw  = new Intent(getContext(), SearchMainNewActivity.class);
                intentdw.putExtra("fragment", 5);
                intentdw.putExtra("IndexRapstId", "9");
                getActivity().startActivityForResult(intentdw, 0);
                break;
            case R.id.maintain_chezhou :
                Intent intentcz  = new Intent(getContext(), SearchMainNewActivity.class);
                intentcz.putExtra("fragment", 5);
                intentcz.putExtra("IndexRapstId", "10");
                getActivity().startActivityForResult(intentcz, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 8, the city picker, is handled; any other result is
        // ignored. The picked city arrives as a serializable extra under "name". The label shows
        // its city name, or the province when the city name is null.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 8) {
                    cityBean = (Address.CityBean) data.getSerializableExtra("name");
                    if (cityBean.getNvc_city_name() == null) {
                        selectCity.setText(cityBean.getNvc_province());
                    } else {
                        selectCity.setText(cityBean.getNvc_city_name());

                    }
                }
                break;
        }
    }


    @Override
    public void GetProductImageSuccess(List<Image> data) {
        // On the first empty tyre answer in a round, one more request is sent with "2" and "086"
        // in place of the current area code. The empty list is still shown until that answer
        // arrives. If the second answer is also empty, the flag stops a third request.
        if (data.size() == 0 && !tyreFallbackRequested) {
            tyreFallbackRequested = true;
            imagePresenter.GetProductImage("2", "086");
        }
        mAdapter.setNewData(data);
    }

    @Override
    public void GetLeubProductImageSuccess(List<Image> data) {
        lubeAdapter.setNewData(data);
    }

    @Override
    public void GetGetOilgasImageSuccess(List<Image> data) {
        oilgasAdapter.setNewData(data);
    }

    @Override
    public void loadTopImageFail() {
        // Hides the banner and shows the nullshow placeholder in its place; an empty success
        // result makes the same switch.
        banner.setVisibility(View.GONE);
        imageNoShow.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.nullshow).into(imageNoShow);
    }


    @Override
    public void loadTopImageSuccess(final List<HomeTopImages> result) {
    // An empty list is treated like a failure. Otherwise the URL list is rebuilt and given to the
    // banner. One image gets a plain click listener on the banner view; two or more get a banner
    // listener that receives the clicked position.
    if (result.size() == 0) {
            banner.setVisibility(View.GONE);
            imageNoShow.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.nullshow).into(imageNoShow);
            }
            else {
            banner.setVisibility(View.VISIBLE);
            imageNoShow.setVisibility(View.GONE);
            networkImages.clear();
            for (HomeTopImages ls : result) {
            networkImages.add(ls.getImageUrl());
            initLoopImage();
        }
        if (result.size() == 1) {
            // This replaces the debouncing listener the binder put on the same view, so after a
            // one-image result banner clicks no longer reach onViewClicked.
            banner.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Only an image whose userId is null opens a page: its url goes to
                    // WebLBTActivity under "url". Clicking an image with a userId does nothing.
                    if (result.get(0).getUserId() == null) {
                        Intent intent2 = new Intent(mContext, WebLBTActivity.class);
                        intent2.putExtra("url", result.get(0).getUrl());
                        startActivity(intent2);
                    }

                }
            });
        } else {
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The position indexes result, which is in the same order as networkImages.
                    // Position 2, for example, opens the url of the third image.
                    if (result.get(position).getUserId() == null) {
                        Intent intent2 = new Intent(mContext, WebLBTActivity.class);
                        intent2.putExtra("url", result.get(position).getUrl());
                        Log.e("url+++", result.get(position).getUrl());
                        startActivity(intent2);
                    }
                }
            });
        }
    }
}


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads on both hiding and showing, since the hidden flag is not checked; each call
        // sends four new requests.
        initDatas();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        // Because onResume follows onCreateView, the first display runs initDatas twice and sends
        // each request twice.
        initDatas();
        super.onResume();
    }

    /**
     * 轮播图
     */
    @BindView(R.id.convenientBanner)
    Banner banner;


    /**
     * Rebuilds the screen state in one pass. It picks the area code, creates and attaches a new
     * presenter, and sends the lube, oil and gas, tyre and top image requests. It then restarts
     * the banner with the current URL list and replaces the three adapters and their item
     * handlers. The bound views must exist, so it can only run while the view is alive.
     */
    private void initDatas() {

        // A chosen city supplies the area code. Its name is shown only when non-null, so a choice
        // without a city name leaves the label as it was.
        if(MyApplication.cityBean!=null){
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
            if (MyApplication.cityBean.getNvc_city_name() != null) {
                selectCity.setText( MyApplication.cityBean.getNvc_city_name());
            }
        }
        else {
            resourcePlatform = "0315";
        }
        imagePresenter = new SaveTyreHcxyFragmentPresenter();
        imagePresenter.takeView(this);
        imagePresenter.GetLubeImage("3", resourcePlatform);//查询润滑油
        imagePresenter.GetOilgasImage("4", resourcePlatform);//查询加油
        // Cleared right before the tyre request so this round may send its own single fallback.
        tyreFallbackRequested = false;
        imagePresenter.GetProductImage("2", resourcePlatform);//查询轮胎


        imagePresenter.loadTopImage("hcxy", resourcePlatform);

        // Restarts the banner with whatever URLs the last top image result left in networkImages;
        // loadTopImageSuccess refreshes it when the new answer arrives.
        initLoopImage();//轮播图


        // New adapters replace the old ones on every call. Tyre, lube and oil and gas results that
        // reach the callbacks after this point fill these new adapters.
        mAdapter = new IndexAdapter();
        lubeAdapter = new LubeIndexAdapter();
        oilgasAdapter = new OilgasIndexAdapter();
        // The three item handlers differ only in the extra key. The clicked Image, found by
        // position in the adapter data, is sent under intentTyre, intentLube or intentOilgas
        // depending on the grid it came from.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Image img = (Image) adapter.getData().get(position);
                Intent intentTyre = new Intent(getContext(), SearchMainNewActivity.class);
                intentTyre.putExtra("intentTyre", img);
                getActivity().startActivityForResult(intentTyre, 0);
            }
        });
        lubeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               Image img = (Image) adapter.getData().get(position);
                Intent intentTyre = new Intent(getContext(), SearchMainNewActivity.class);
                intentTyre.putExtra("intentLube", img);
                getActivity().startActivityForResult(intentTyre, 0);
            }
        });
        oilgasAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Image img = (Image) adapter.getData().get(position);
                Intent intentTyre = new Intent(getContext(), SearchMainNewActivity.class);
                intentTyre.putExtra("intentOilgas", img);
                getActivity().startActivityForResult(intentTyre, 0);
            }
        });

        recyclerview.setLayoutManager(layoutManager);
        // Each grid gets a fresh three-column GridLayoutManager. Focus and nested scrolling are
        // turned off so the grid does not take focus and scrolls with the enclosing page rather
        // than on its own.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.setFocusable(false);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(mAdapter);
        recyclerviewLubeGrid.setLayoutManager(layoutManager);
        recyclerviewLubeGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerviewLubeGrid.setFocusable(false);
        recyclerviewLubeGrid.setNestedScrollingEnabled(false);
        recyclerviewLubeGrid.setAdapter(lubeAdapter);
        recyclerviewOilgasGrid.setLayoutManager(layoutManager);
        recyclerviewOilgasGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerviewOilgasGrid.setFocusable(false);
        recyclerviewOilgasGrid.setNestedScrollingEnabled(false);
        recyclerviewOilgasGrid.setAdapter(oilgasAdapter);
    }

    /*************** Eventbus begin  ****************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent)
    {
        // Runs on the main thread, so the label can be updated directly. The first two branches do
        // the same thing: a non-null city name other than "" is shown and its area code used. For
        // example, a bean named 全国 fails the first test but passes the second. A name of null or
        // "" shows the province instead. No request is sent here, and the next initDatas
        // overwrites resourcePlatform from MyApplication.cityBean.
        Address.CityBean cityBean= messageEvent.getCityBean();
        if(cityBean!=null) {
            if(cityBean.getNvc_city_name()!=null&&!"全国".equals(cityBean.getNvc_city_name())){
                resourcePlatform = cityBean.getNvc_areacode();
                selectCity.setText( cityBean.getNvc_city_name());
            }
           else if (cityBean.getNvc_city_name()!=null&&!"".equals(cityBean.getNvc_city_name())) {
                resourcePlatform = cityBean.getNvc_areacode();
                selectCity.setText(cityBean.getNvc_city_name());
            }
            else {
                resourcePlatform = cityBean.getNvc_areacode();
                selectCity.setText(cityBean.getNvc_province());
            }
        }
    }
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The cast requires path to be a String, which holds for every entry of networkImages;
            // Glide sets the image when its load completes.
            Uri uri = Uri.parse((String) path);
            imageView.setImageURI(uri);
            Glide.with(context).load(path).into(imageView);
        }
    }


    /**
     * 初始化轮播图
     */
    void initLoopImage() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(networkImages);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /*************** Eventbus end  ****************/
    @Override
    public void onStart() {
        // Autoplay runs only while the fragment is started; onStop stops it so the banner does not
        // keep cycling while not visible.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * Interface a host activity can implement to receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
