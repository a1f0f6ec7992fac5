/*
 * Shows a driving route on a Baidu map centred on the app's stored position, with a toolbar back
 * button and a locate button. onCreate initialises the map SDK, inflates and binds the layout and
 * creates a location client. initDatas configures location, places the my-location marker from
 * MyApplication's coordinates and draws the route passed in the intent under the key "line". The
 * lifecycle methods forward to the map view and switch the location layer and client on in onStart
 * and off in onStop.
 */
package com.pelredor.clds.ythcxy.activity.map;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.util.DrivingRouteOverlay;
import com.pelredor.clds.ythcxy.util.OverlayManager;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.text.BreakIterator;

public class MainMapActivity extends BaseActivity {
	private boolean isFirstIn = true;
	private LatLng mCurrentLatlng;
	private float myCurrentX;
	private double longtitude;
	private double longitude;
	private double latitude;
	private int totalPage;
	private PoiSearch poiSearch = PoiSearch.newInstance();
	DrivingRouteLine mRouteLine;
	OverlayManager routeOverlay = null;
	//定位用
	private BitmapDescriptor myBitmapLocation;
	private LocationClient locationClient;
	MyOrientationListener myOrientationListener;
	private String locationTextString;
	private boolean firstLocation;//标示是否是第一次定位
	
	@BindView(R.id.toolbar_return)
	ImageView toolbarReturn;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_layout)
	RelativeLayout toolbarLayout;
	@BindView(R.id.id_mapView)
	TextureMapView mMapView;
	@BindView(R.id.dingwei)
	ImageView dingwei;
	
	private EditText mSearch;
	private BreakIterator editSearchKeyEt;
	private BreakIterator editCityEt;
	private BaiduMap mBaiduMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The map SDK is initialised before setContentView because the inflated layout contains
		// the map view.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.activity_ditu1);
		ButterKnife.bind(this);
		// Views are bound before super.onCreate runs, so code in the base class's onCreate already
		// sees the bound fields.
		super.onCreate(savedInstanceState);
		locationClient = new LocationClient(this);
		//设置第一次定位
		firstLocation = true;
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initDatas() {
		//定位初始化
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度
		option.setOpenGps(true);//打开gps
		option.setCoorType("bd09ll");//坐标类型
		// Once the client is started, it requests a location fix every 500 ms.
		option.setScanSpan(500);
		// 获取地图控件引用
		mBaiduMap = mMapView.getMap();
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		// 设置地图缩放级别

		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(7.5f);

		mBaiduMap.setMapStatus(msu);
		MapStatus mMapStatus = new MapStatus.Builder().zoom(10).build();
		MapStatusUpdateFactory.newMapStatus(mMapStatus);
		// 定位初始化
		boolean wasStarted = locationClient != null && locationClient.isStarted();
		if (wasStarted) {
			locationClient.stop();
		}
		locationClient = new LocationClient(mContext);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度定位模式
		locationClient.setLocOption(option);
		if (wasStarted) {
			locationClient.start();
		}
		// The marker position comes from MyApplication's stored coordinates, not from this
		// activity's location client.
		MyLocationData locData = new MyLocationData.Builder().latitude(MyApplication.latitude).longitude(MyApplication.longitude).build();
		mBaiduMap.setMyLocationData(locData);
		LatLng xy = new LatLng(MyApplication.latitude,MyApplication.longitude);
		MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(xy);
		mBaiduMap.animateMapStatus(status);

		// Clearing first removes any route drawn by an earlier call, so pressing locate repeatedly
		// still leaves a single route on the map.
		mBaiduMap.clear();
		mRouteLine =  getIntent().getParcelableExtra("line");
		DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
		this.routeOverlay = overlay;
		// The route overlay itself handles clicks on the route's markers.
		mBaiduMap.setOnMarkerClickListener(overlay);
		overlay.setData(mRouteLine);
		overlay.addToMap();
		// zoomToSpan fits the camera to the route's extent after the earlier pan to the stored
		// position.
		overlay.zoomToSpan();
	}
	
	private void useLocationOrientationListener()
	{
		myOrientationListener = new MyOrientationListener(this);
		myOrientationListener.setMyOrientationListener(new MyOrientationListener.onOrientationListener() {
			@Override
			public void onOrientationChanged(float x) {
				// Stores the latest heading reported by the orientation listener.
				myCurrentX = x;

			}
		});
	}
	
	private void getMyLatestLocation(double latitude, double longtitude)
	{
		LatLng latLng = new LatLng(latitude, longtitude);
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
		// Pans the map to the given coordinates without changing the zoom level.
		mBaiduMap.animateMapStatus(msu);
	}
	
	
	@Override
	protected void onStart() {
		// mBaiduMap is assigned only in initDatas, so initDatas must have run before onStart;
		// otherwise this method fails on a null map.
		super.onStart();
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		// 开启定位
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
		mMapView = null;

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resume and pause are forwarded so the map view's rendering follows the activity's
		// lifecycle.
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onStop() {
		// 关闭定位图层
		mBaiduMap.setMyLocationEnabled(false);
		// Location is stopped before super.onStop, in reverse order to onStart, which starts it
		// after super.onStart.
		locationClient.stop();
		super.onStop();
	}
	
	@OnClick({R.id.toolbar_return, R.id.dingwei})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.toolbar_return:
			onBackPressed();
			break;
		case R.id.dingwei:

			// Pressing locate reruns the whole setup: it recreates the location client, recentres
			// on the stored position and redraws the route from the intent.
			initDatas();
		}
	}
	

}
