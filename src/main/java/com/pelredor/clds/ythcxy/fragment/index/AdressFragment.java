/*
 * Shows a Baidu map centred on the location stored in MyApplication, draws a driving route taken
 * from the host activity's intent, and plots the results of a presenter search as tappable
 * markers. onCreateView binds the views, attaches the search listener and asks the presenter for
 * data; onStart, onResume and onHiddenChanged rerun the map setup in initDatas, which also clears
 * earlier markers. The presenter answers through GetAutoRepairByMapSuccess, which fills a summary
 * panel, adds markers and installs the click listener that opens an info window. mBaiduMap, isOpen
 * and the last plotted shop's x and y are shared between these callbacks.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.map.MainMapRecyclerViewActivity;
import com.pelredor.clds.ythcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.ythcxy.constract.index.AdressFragmentContract;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.index.AdressFragmentPresenter;
import com.pelredor.clds.ythcxy.util.DrivingRouteOverlay;
import com.pelredor.clds.ythcxy.util.OverlayManager;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.List;

/**
 * As the contract's view, it receives results from the presenter through
 * GetAutoRepairByMapSuccess.
 */
public class AdressFragment extends BaseFragment implements AdressFragmentContract.View {
    private LocationClient locationClient;
    /**
     * newInstance stores its two parameters under these keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.id_mapView)
    TextureMapView idMapView;
    /**
     * Holds the result of ButterKnife.bind from onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.id_relativelayout)
    RelativeLayout idRelativelayout;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.dingwei)
    ImageView dingwei;
    @BindView(R.id.s)
    RelativeLayout s;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.w1)
    TextView w1;
    @BindView(R.id.w2)
    TextView w2;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.no_flash)
    TextView noFlash;
    @BindView(R.id.go_detail)
    ImageView goDetail;
    @BindView(R.id.sousoguanbi)
    ImageView sousoguanbi;
    /**
     * Reassigned from idMapView.getMap() on each initDatas call.
     */
    private BaiduMap mBaiduMap;
    /**
     * Replaced by a fresh presenter on each initViews call.
     */
    private AdressFragmentContract.Presenter mPresenter;

    private static final boolean TODO = true;

    /**
     * After the result loop these hold the last shop's coordinates; with three shops, the list
     * screen is opened with the third shop's position.
     */
    private Double x, y;
    private LatLng point;

    /**
     * Only empties the search field and hides this clear button; markers and the result panel stay
     * as they are.
     */
    @OnClick(R.id.sousoguanbi)
    public void onViewClicked() {
        sousuo.setText("");
        sousoguanbi.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ditu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The map view must receive onCreate before its map is used in initDatas.
        idMapView.onCreate(getActivity(), savedInstanceState);
        mAppBarLayout.setVisibility(View.GONE);
        idMapView.showZoomControls(false);
        // The listener is attached before initViews, since initViews issues the first request
        // using the current search text.
        initListener();
        initViews();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hiding and showing, each time recentring the map, reattaching the listener,
        // creating a new presenter and issuing a new request.
        initDatas();
        initListener();
        initViews();
        super.onHiddenChanged(hidden);
    }

    private void initViews() {

        mPresenter = new AdressFragmentPresenter();
        mPresenter.takeView(this);
        // Longitude is passed before latitude, both as strings from MyApplication's statics; on
        // first load the search text is empty.
        mPresenter.GetAutoRepairByMap("4", "0315", MyApplication.longitude + "", MyApplication.latitude + "", sousuo.getText().toString(), null, null, null, null, null, null);

    }

    @Override
    public void onStart() {
        initDatas();
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state is saved into the same bundle the fragment receives.
        idMapView.onSaveInstanceState(outState);
    }

    public static AdressFragment newInstance(String param1, String param2) {
        AdressFragment fragment = new AdressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void initListener() {

        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String ss = sousuo.getEditableText().toString();

                // The clear button appears on any editor action, before the action id is checked.
                sousoguanbi.setVisibility(View.VISIBLE);
                // 3 is EditorInfo.IME_ACTION_SEARCH; other actions only reveal the clear button.
                if (actionId == 3) {
                    // Clearing the map also removes any open info window, so isOpen is reset to
                    // match.
                    mBaiduMap.clear();
                    isOpen = true;
                    relative.setVisibility(View.VISIBLE);
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) sousuo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.GetAutoRepairByMap("4", "0315", MyApplication.longitude + "", MyApplication.latitude + "", sousuo.getText().toString(), null, null, null, null, null, null);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

    }

    private void initDatas() {
        mBaiduMap = idMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Zoom is fixed at level 15 before the map is animated to the stored position.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(msu);
        locationClient = new LocationClient(mContext);          //没有用上，用这个可以获取到定位信息
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(MyApplication.latitude)
                .longitude(MyApplication.longitude)
                .build();

        mBaiduMap.setMyLocationData(locData);

        // LatLng takes latitude first, the opposite of the order used in the presenter request.
        LatLng xy = new LatLng(MyApplication.latitude, MyApplication.longitude);
        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(xy);                 //地图展示
        mBaiduMap.animateMapStatus(status);
        // Clearing here wipes markers from an earlier search each time setup reruns, before the
        // route overlay is redrawn.
        mBaiduMap.clear();
        isOpen = true;
        // The route comes from the host activity's intent under the key "line".
        mRouteLine = getActivity().getIntent().getParcelableExtra("line");
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
        routeOverlay = overlay;
        // The route overlay handles marker taps until GetAutoRepairByMapSuccess installs its own
        // listener.
        mBaiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(mRouteLine);
        overlay.addToMap();
        // Adjusts the view so the whole route fits on screen.
        overlay.zoomToSpan();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The map view is destroyed after the fragment's own teardown, and the field is dropped.
        idMapView.onDestroy();   //idMapView是MapView对象，Activity或者Fragment中的展示地图View
        idMapView = null;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Setup reruns before idMapView.onResume, so the map is recentred and a new request issued
        // every time the fragment resumes.
        initDatas();
        initListener();
        initViews();
        idMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        idMapView.onPause();
    }

    @Override
    public void onStop() {
        // Turns off the location layer that initDatas turns back on.
        mBaiduMap.setMyLocationEnabled(false);
        super.onStop();
    }

    @OnClick({R.id.sousuo, R.id.right_image, R.id.Image, R.id.dingwei})
    public void onClick(View view) {
        // sousuo and Image are routed here but have no case, so tapping them does nothing in this
        // method.
        switch (view.getId()) {
            case R.id.right_image:
                sousuo.setText("");
                relative.setVisibility(View.GONE);
                break;
            case R.id.dingwei:
                sousuo.setText("");
                relative.setVisibility(View.GONE);
                // Resets the search to empty and reruns setup, so the request is repeated without
                // search text.
                initListener();
                initViews();
                initDatas();
                break;

        }
    }


    DrivingRouteLine mRouteLine;
    OverlayManager routeOverlay = null;
    Marker marker;
    MarkerOptions overlayOptions;
    boolean isOpen = true;

    @Override
    public void GetAutoRepairByMapSuccess(List<Tain> data) {
        // An empty result shows a message built around the search text and hides the count, name
        // and detail views.
        if (data.size() == 0) {
            noFlash.setVisibility(View.VISIBLE);
            noFlash.setText("没有找到与" + sousuo.getText().toString() + "相关的数据");
            w2.setVisibility(View.GONE);
            w1.setVisibility(View.GONE);
            idName.setVisibility(View.GONE);
            goDetail.setVisibility(View.GONE);
        } else {
            noFlash.setVisibility(View.GONE);
            w1.setVisibility(View.VISIBLE);
            goDetail.setVisibility(View.VISIBLE);
            w2.setVisibility(View.VISIBLE);
            idName.setVisibility(View.VISIBLE);
            // w2 shows the number of results, for example "3" for three shops.
            w2.setText(data.size() + "");
            for (int i = 0; i < data.size(); i++) {
                Tain shop = data.get(i);
                x = Double.valueOf(shop.getNvc_baidu_map_x());
                y = Double.valueOf(shop.getNvc_baidu_map_y());
                // nvc_baidu_map_y is used as latitude and nvc_baidu_map_x as longitude.
                point = new LatLng(y, x);
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_positioning);
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap)
                        .animateType(MarkerOptions.MarkerAnimateType.grow);
                // This first marker carries no extra info, so the click listener below returns
                // false for it.
                mBaiduMap.addOverlay(option);
                overlayOptions = new MarkerOptions()
                        .position(point)
                        .icon(bitmap)
                        .zIndex(5)
                        .animateType(MarkerOptions.MarkerAnimateType.grow);
                // A second marker at the same point, drawn above the first by zIndex 5, carries
                // the shop data for the click listener.
                marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", shop);
                marker.setExtraInfo(bundle);

                // Set on each loop pass, each call replacing the previous listener; the installed
                // one reads the shop from the tapped marker, so it serves every marker.
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Markers without attached data, such as the first of each pair, are left
                        // to the map's default handling.
                        if (marker.getExtraInfo() == null) {
                            return false;
                        }
                        Tain p = (Tain) marker.getExtraInfo().get("info");
                        Button button = new Button(getContext());
                        button.setText(p.getNvc_company());
                        Log.e("ding", p.getNvc_company());
                        button.setTextSize(14);
                        button.setBackgroundResource(R.mipmap.popup);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                                intent.putExtra("userId", p.getI_ui_identifier());
                                intent.putExtra("companyName", p.getNvc_company());
                                mContext.startActivity(intent);
                            }
                        });
                        // The window is placed 70 pixels above the marker's position.
                        InfoWindow mInfoWindow = new InfoWindow(button, marker.getPosition(), -70);

                        // isOpen starts true and is shared by all markers. The first click shows,
                        // the second hides, and so on, whichever marker is tapped.
                        // clear() drops the window, so isOpen is reset to true there.
                        if (isOpen) {
                            mBaiduMap.showInfoWindow(mInfoWindow);
                            isOpen = false;
                        } else {
                            mBaiduMap.hideInfoWindow();
                            isOpen = true;
                        }
                        return true;
                    }
                });

            }
            // The panel opens the list screen with the last plotted shop's position, the user's
            // stored position and the current search text.
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MainMapRecyclerViewActivity.class);
                    intent.putExtra("lat", y);
                    intent.putExtra("lng", x);
                    intent.putExtra("my_lat", MyApplication.latitude);
                    intent.putExtra("my_lng", MyApplication.longitude);
                    intent.putExtra("key", sousuo.getEditableText().toString());
                    startActivity(intent);
                }
            });
        }

    }

}
