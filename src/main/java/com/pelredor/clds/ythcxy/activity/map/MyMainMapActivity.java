/*
 * Shows a Baidu map, follows the device through a LocationClient, and lets the user pick a place
 * by panning or by typing an address. When panning stops, the map centre is reverse-geocoded into
 * address text. A typed search is geocoded, and the map animates to the result. Tapping "add"
 * returns the last address, its semantic description and its coordinates as a RESULT_OK result.
 * onCreate must build mBaiduMap, locationClient and mSearch before onStart, onStop or onDestroy
 * use them. One GeoCoder serves both lookups, and each request replaces its listener.
 */
package com.pelredor.clds.ythcxy.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.me.DocumentActivity;
import com.pelredor.fastlibrary.base.BaseActivity;

public class MyMainMapActivity extends BaseActivity {
    @BindView(R.id.id_mymapView)
    MapView idMymapView;
    @BindView(R.id.id_Relat)
    RelativeLayout idRelat;
    @BindView(R.id.ssss)
    RelativeLayout ssss;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.right_image)
    TextView rightImage;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.id_page)
    TextView idPage;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.id_page3)
    ImageView idPage3;
    @BindView(R.id.id_relativelayout)
    RelativeLayout idRelativelayout;
    private MyOrientationListener myOrientationListener;
    private int totalPage;
    private RelativeLayout topRL;
    private ListView searchPois;
    // 声明LocationClient类
    private LocationClient locationClient;

    private EditText searchAddress;
    private MapView mMapView;
    private BaiduMap mBaiduMap; // 定位时用到
    /**
     * Set true in onCreate and cleared on the first accepted fix, so the camera jumps to the user
     * only once per activity instance.
     */
    private boolean firstLocation;
    /**
     * Shared by the address search and the pan reverse geocode. Whichever listener was registered
     * last receives the result.
     */
    private GeoCoder mSearch;

    /**
     * Semantic description from the last successful reverse geocode. It stays null until one
     * succeeds.
     */
    private String address2;
    private String address;

    /**
     * All setup happens in onCreate instead.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Recentres with an animation and leaves the zoom level unchanged.
     */
    private void getMyLatestLocation(double latitude, double longtitude) { // 根据经纬度，将地图跳转到指定的位置
        LatLng latLng = new LatLng(latitude, longtitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开启图层定位
        mBaiduMap.setMyLocationEnabled(true);
        // onStart runs each time the activity becomes visible, so the check avoids starting an
        // already running client.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView is nulled after being destroyed, which the location callback checks so that
        // late fixes are ignored.
        mMapView.onDestroy();
        mMapView = null;
        mSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume and pause forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        //关闭图层定位
        mBaiduMap.setMyLocationEnabled(false);
        // Stops fixes while hidden; onStart restarts them.
        locationClient.stop();
        super.onStop();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK must be initialised before the layout containing the MapView is inflated.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_myditu);
        ButterKnife.bind(this);
        // Refers to the same view that ButterKnife bound to idMymapView.
        mMapView = (MapView) findViewById(R.id.id_mymapView);
        mBaiduMap = mMapView.getMap();
        mSearch = GeoCoder.newInstance();
        // The starting zoom is 15.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15);
        mBaiduMap.setMapStatus(msu);
        mMapView.showZoomControls(false);
        MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
        msu = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        locationClient = new LocationClient(this);

        // Must follow ButterKnife.bind, because initListener uses the bound sousuo field.
        initListener();
        firstLocation = true;
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // bd09ll asks for fixes in the coordinate system the Baidu map draws in, so the positions
        // line up without conversion.
        option.setCoorType("bd09ll");
        // With a 1000 ms span the client reports roughly once per second while started.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);

        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only fixes that MyApplication.isFix accepts are used, and only while the MapView
                // still exists.
                if (MyApplication.isFix(bdLocation) && mMapView != null) {
                    mCurrentLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // The marker's accuracy circle comes from the fix radius. Its direction is a
                    // constant 100 and is not read from bdLocation.
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(100)
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    mBaiduMap.setMyLocationData(locData);
                    // 第一次定位时，将地图位置移动到当前位置
                    if (firstLocation) {
                        // Cleared before animating, so later fixes only move the location marker
                        // and never the camera.
                        firstLocation = false;
                        // 将地图位置移动到当前位置
                        LatLng xy = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(xy);
                        mBaiduMap.animateMapStatus(status);
                    }
                }
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             * @param status 地图状态改变开始时的地图状态
             */
            public void onMapStatusChangeStart(MapStatus status) {
            }

            // This overload also receives a reason code; it does nothing here.
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            /**
             * 地图状态变化中
             * @param mapStatus 当前地图状态
             */
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            /**
             * 地图状态改变结束
             * @param mapStatus 地图状态改变结束后的地图状态
             */
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The target is the map centre after any movement, including the first-fix and
                // search animations. So a successful search is followed by a reverse geocode of
                // the new centre.
                LatLng ll = mapStatus.target;
                my_lat = ll.latitude;
                my_lng = ll.longitude;
                ptCenter = new LatLng(my_lat, my_lng);

                //调用逆地理编码服务，获得当前位置的地址信息
                OnGetGeoCoderResultListener listener1 = new OnGetGeoCoderResultListener() {
                    // Unused in this path, since only a reverse geocode is requested here.
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        if (result == null
                                || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        }
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        // On failure, the previous address, address2 and label text stay as they
                        // were.
                        if (reverseGeoCodeResult == null
                                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                            return;
                        }
                        // The label, address and address2 are all updated from the same result, so
                        // they always describe the same centre.
                        idPage.setText(reverseGeoCodeResult.getAddress());
                        address = reverseGeoCodeResult.getAddress();
                        address2 = reverseGeoCodeResult.getSematicDescription();
                    }

                };
                // Reverse Geo code
                mSearch.setOnGetGeoCodeResultListener(listener1);
                // The listener is set just before this request, because the search path may have
                // replaced it.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));//ptCenter为地图中心点
            }
        });


    }

    private LatLng mCurrentLatlng;
    double my_lat;
    double my_lng;
    LatLng ptCenter;

    @OnClick({R.id.Image, R.id.right_image, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Image:
                finish();
                break;
            case R.id.right_image:
                // Clears only the search text; the map position and stored address are kept.
                sousuo.setText("");
                break;
            case R.id.add:
                // The intent is passed to setResult rather than started, so only its extras reach
                // the caller. The address extras are null until a reverse geocode succeeds. The
                // coordinates are 0.0 until a pan finishes or a search succeeds.
                Intent intent = new Intent(mContext, DocumentActivity.class);
                intent.putExtra("add2", address2);
                intent.putExtra("add", address);
                intent.putExtra("my_lat", my_lat);
                intent.putExtra("my_lng", my_lng);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }


    private void initListener() {
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action clears overlays and hides the keyboard. Other action ids
                // skip this but still run the lookup below.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        mBaiduMap.clear();//清除地图所有覆盖物
                        InputMethodManager inputManager = (InputMethodManager) (sousuo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                        inputManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        break;
                }
                final String editableText = sousuo.getEditableText().toString();
                // For example, an input of "   " trims to empty, so a toast is shown and no
                // request is sent.
                if (editableText == null || editableText.trim().equals("")) {
                    Toast.makeText(mContext, "请输入搜索信息", Toast.LENGTH_SHORT).show();
                } else {
                    //百度地图搜索地址
                    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                        // 地理编码查询结果回调函数
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult result) {

                            // On success, the coordinates are stored and the map is animated to
                            // them. That animation then triggers the pan handler, which
                            // reverse-geocodes the new centre.
                            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                                //如果根据地址查到了数据。我们取到地址位置的经纬度数据

                                LatLng latLng = result.getLocation();
                                my_lat = latLng.latitude;
                                my_lng = latLng.longitude;
                                Log.e("ding", my_lat + ".................." + my_lng);//根据输入的地址重新设置地图位置
                                //地图中心点
                                LatLng xy = new LatLng(my_lat, my_lng);
                                MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(xy);
                                mBaiduMap.animateMapStatus(status);

                            } else {
                                //用户输入的地址查不到数据
                                Toast.makeText(mContext, "未找到" + editableText + "相关数据", Toast.LENGTH_SHORT).show();
                            }

                        }

                        // 反地理编码查询结果回调函数
                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                            if (result == null
                                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            }
                        }
                    };
                    // Geo搜索
                    mSearch.setOnGetGeoCodeResultListener(listener);
                    // The same text is passed as both the city and the address.
                    mSearch.geocode(new GeoCodeOption().city(editableText).address(editableText));
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }
}
