/*
 * Shows an incoming rescue request. It plays a looping ring, fills the screen from a RescueInfor
 * passed in the Intent, and reverse-geocodes the request's coordinates into an address. Two Timers
 * stop the ring after 2 seconds and close the screen after 50 seconds; onDestroy cancels them and
 * frees the player and the map search objects. Taps arrive in onViewClicked, which can close the
 * screen, open the details screen, plan a driving route, or show a call dialog. A driving route
 * comes back through onGetDrivingRouteResult and opens the map screen, and the call dialog records
 * the contact through the presenter.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.map.MainMapActivity;
import com.pelredor.clds.ythcxy.activity.map.MainMapRecyclerViewActivity;
import com.pelredor.clds.ythcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.SaveRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own driving-route listener for mSearch and as the view that
 * SaveRescueHcxyHistoryPresenter reports to.
 */
public class HelpRexcueActivity extends BaseActivity implements OnGetRoutePlanResultListener, SaveRescueHcxyHistoryConstract.View {
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.image_positioning)
    ImageView imagePositioning;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.relativelayout2)
    RelativeLayout relativelayout2;
    @BindView(R.id.worry_type)
    TextView worryType;
    @BindView(R.id.relativelayout3)
    RelativeLayout relativelayout3;
    @BindView(R.id.car_brand)
    TextView carBrand;
    @BindView(R.id.xiangqing)
    RelativeLayout xiangqing;
    @BindView(R.id.look_map)
    TextView lookMap;
    @BindView(R.id.contact_he)
    TextView contactHe;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.image_close)
    CircleImageView imageClose;
    @BindView(R.id.cetenr_top)
    RelativeLayout cetenrTop;
    @BindView(R.id.cetenr_below)
    RelativeLayout cetenrBelow;
    @BindView(R.id.cetenr_left)
    RelativeLayout cetenrLeft;
    @BindView(R.id.cetenr_right)
    RelativeLayout cetenrRight;
    @BindView(R.id.cetenr)
    RelativeLayout cetenr;
    @BindView(R.id.car_long)
    TextView carLong;
    /**
     * The request shown on screen. It is read once in initDatas and reused by the details, map and
     * call branches.
     */
    private RescueInfor mData;
    /**
     * Ringtone player. Every click branch and stopRingAfter stop it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * The last route picked in onGetDrivingRouteResult, which is also sent to MainMapActivity.
     */
    RouteLine route = null;
    RoutePlanSearch mSearch = null;    // 搜索模块，也可去掉地图模块独立使用
    /**
     * Filled from MyApplication's latitude and longitude when look_map is tapped, not at startup.
     */
    private LatLng mCurrentLatLng;
    SaveRescueHcxyHistoryConstract.Presenter mPresenter;
    /**
     * Both timers are kept so that onDestroy can cancel them if the screen closes before they
     * fire.
     */
    private Timer mRingTimer;
    private Timer mCloseTimer;
    /**
     * Holds the newest reverse-geocode GeoCoder. onMapStatusChangeFinish destroys the previous one
     * before replacing it, and onDestroy destroys the last one.
     */
    private GeoCoder mAddressCoder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields
        // already exist when it runs.
        setContentView(R.layout.activity_help_rexcue);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initSearch();
        mPresenter = new SaveRescueHcxyHistoryPresenter();
        // The presenter gets this view at once because the call dialog may use it at any time
        // afterwards.
        mPresenter.takeView(this);
        geocode = GeoCoder.newInstance();
        mMediaPlayer = new MediaPlayer();
        // MediaPlayer.create returns an already prepared player, so start() can follow without
        // prepare(). The instance from the line above is released and replaced.
        mMediaPlayer.release();
        mMediaPlayer = MediaPlayer.create(mContext, R.raw.avchat_ring);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Looping keeps the ring going until a stop() call: stopRingAfter after 2 s or any clickable
        // view.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        // The ring lasts 2 seconds unless a tap stops it first. The screen closes by itself 50
        // seconds after creation.
        stopRingAfter(2);
        finishAfter(50);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // If the extra is missing, every view keeps its layout text and no reverse-geocode request
        // is made.
        mData = (RescueInfor) getIntent().getSerializableExtra("RescueInfor");
        if (mData != null) {
            DecimalFormat df = new DecimalFormat("######0.00");
            // Distances above 1000 switch to kilometres. For example, 1500 gives 1.5 > 1 and shows
            // 1.50 km, while exactly 1000 gives 1.0, fails the test and shows 1000.00 m. The
            // pattern always prints two decimals.
            if (mData.getDistance()/1000.0 > 1) {
                juli.setText("距您" + df.format(mData.getDistance()/1000.0) + "公里");
            } else {
                juli.setText("距您" + df.format(mData.getDistance()) + "米");
            }
            // The phone number is kept for the call dialog.
            tel = mData.getNvc_mobile();
            worryType.setText(mData.getNvc_title());
            // The four branches cover each null combination of load weight and length, joining the
            // present parts to the brand with slashes. Brand B with weight W and no length gives
            // B/W.
            if (mData.getNvc_load_weight() != null && mData.getNvc_car_long() != null) {
                carLong.setText(mData.getNvc_brand_name() + "/" + mData.getNvc_load_weight() + "/" + mData.getNvc_car_long());
            } else if (mData.getNvc_load_weight() == null && mData.getNvc_car_long() != null) {
                carLong.setText(mData.getNvc_brand_name() + "/" + mData.getNvc_car_long());
            } else if (mData.getNvc_load_weight() != null && mData.getNvc_car_long() == null) {
                carLong.setText(mData.getNvc_brand_name() + "/" + mData.getNvc_load_weight());
            } else if (mData.getNvc_load_weight() == null && mData.getNvc_car_long() == null) {
                carLong.setText(mData.getNvc_brand_name());
            }
            carBrand.setText(mData.getNvc_car_plate_number());
            // The stored y value goes in as latitude and x as longitude, the same order the
            // look_map branch uses when it builds the destination LatLng.
            onMapStatusChangeFinish(mData.getNvc_baidu_map_y(), mData.getNvc_baidu_map_x());
        }
    }

    /**
     * 初始化搜索信息
     */
    private void initSearch() {
        // 初始化搜索模块，注册搜索事件监听
        mSearch = RoutePlanSearch.newInstance();
        // Route results come back to this activity's onGet...RouteResult methods, and only the
        // driving one acts on them.
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    //坐标
    LatLng ptCenter;
    private GeoCoder geocode;
    private String tel;
    /**
     * Calls finish() s seconds from now on the Timer's own thread. onDestroy cancels the timer
     * if the activity goes sooner.
     */
    public void finishAfter(int s){
        long start = System.currentTimeMillis();//当前时间

        // s*1000 is computed as an int before widening; for s = 50 the end time is 50000 ms after
        // start.
        long end = start + s*1000;//结束时间
        final Timer timer =new Timer();
        mCloseTimer = timer;

        // Runs now and then every second until the timer is cancelled, and it only writes a log
        // line.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("MainActivity", "此处实现倒计时，指定时长内，每隔1秒执行一次该任务");
            }
        }, 0, 1000);

        // finish() runs on the Timer's background thread at start + s seconds. Cancelling the
        // timer afterwards also ends the repeating log task, so the timer schedules nothing more.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                HelpRexcueActivity.this.finish();
                timer.cancel();
            }
        }, new Date(end));
    }
    /**
     * Stops the ringtone s seconds from now. It uses the same two-task timer as finishAfter;
     * onDestroy cancels it.
     */
    public void stopRingAfter(int s){
        long start = System.currentTimeMillis();//当前时间

        long end = start + s*1000;//结束时间
        final Timer timer =new Timer();
        mRingTimer = timer;

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("MainActivity", "此处实现倒计时，指定时长内，每隔1秒执行一次该任务");
            }
        }, 0, 1000);

        // stop() runs on the Timer thread. onDestroy cancels this timer before it releases the
        // player, because stop() on a released MediaPlayer throws.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mMediaPlayer.stop();
                timer.cancel();
            }
        }, new Date(end));
    }
    @OnClick({R.id.image_close, R.id.cetenr_top, R.id.cetenr_below, R.id.cetenr_left, R.id.cetenr_right, R.id.xiangqing, R.id.look_map, R.id.contact_he})
    public void onViewClicked(View view) {
        // Five ids (image_close and the four cetenr views) share one action: stop the ring and
        // leave as the back key would. The other ids stop the ring and then start their own flow.
        switch (view.getId()) {
            case R.id.image_close:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_top:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_below:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_left:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_right:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.xiangqing:
                mMediaPlayer.stop();
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
                // The same RescueInfor goes to RescueDetailsActivity under the same key.
                Intent intent = new Intent(getApplicationContext(), RescueDetailsActivity.class);
                intent.putExtra("RescueInfor", mData);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.look_map:
                mMediaPlayer.stop();
                // 获取点坐标
                mCurrentLatLng = new LatLng(MyApplication.latitude, MyApplication.longitude);
                // The route search is sent only when ClickFilter.filter() returns true. Otherwise
                // the tap only stops the ring.
                if (MainMapRecyclerViewActivity.ClickFilter.filter()) {
                    // The coordinates must be numeric strings or parsing throws. map_x ends up in
                    // the longitude slot and map_y in the latitude slot of the LatLng below.
                    double mLat2 = Double.parseDouble("" + mData.getNvc_baidu_map_x());
                    double mLon2 = Double.parseDouble("" + mData.getNvc_baidu_map_y());
                    // 设置起终点信息
                    PlanNode stNode = PlanNode.withLocation(mCurrentLatLng);
                    PlanNode enNode = PlanNode.withLocation(new LatLng(mLon2, mLat2));
                    DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
                    drivingRoutePlanOption.from(stNode).to(enNode);
                    // The search is asynchronous, and its answer arrives in
                    // onGetDrivingRouteResult.
                    mSearch.drivingSearch(drivingRoutePlanOption);
                }
                break;
            case R.id.contact_he:
                mMediaPlayer.stop();
                // The dialog ignores the back key and taps outside it, so it is closed from its
                // buttons.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(tel)
                        .setWidth(0.6F)
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor =  ContextCompat.getColor(HelpRexcueActivity.this,R.color.gray);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor =  ContextCompat.getColor(HelpRexcueActivity.this,R.color.reminder_color);
                            }
                        })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The contact is recorded before the dialer opens. ACTION_DIAL
                                // only fills the number into the dialer and does not place the
                                // call.
                                mPresenter.SaveRescueHcxyHistory(""+MyApplication.user.getUserId(),""+mData.getI_rh_identifier());
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + tel));
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
        }
        // An ambiguous start or end point shows a toast and returns. Error codes other than this
        // one and NO_ERROR are passed over without any message.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            Toast.makeText(mContext, " 起终点或途经点地址有岐义", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() >= 1) {
                // Only the first returned line is used. It is stored in route and passed to
                // MainMapActivity as the "line" extra.
                route = result.getRouteLines().get(0);
                startActivity(new Intent(this, MainMapActivity.class).putExtra("line",
                        route = result.getRouteLines().get(0)));
            } else {
                Toast.makeText(mContext, "抱歉，未搜索到有效数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    protected void onPause() {
        // Called before super, so leaving this screen plays no transition animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timers are cancelled first, so neither finish() nor mMediaPlayer.stop() can fire
        // after the player below is released.
        if (mRingTimer != null) {
            mRingTimer.cancel();
        }
        if (mCloseTimer != null) {
            mCloseTimer.cancel();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (geocode != null) {
            geocode.destroy();
        }
        if (mAddressCoder != null) {
            mAddressCoder.destroy();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    public void onMapStatusChangeFinish(String my_lat, String my_lng) {

        // A fresh GeoCoder is made for each call. The previous one is destroyed, so at most one
        // reverse-geocode coder is held at a time.
        GeoCoder geoCoder = GeoCoder.newInstance();
        if (mAddressCoder != null) {
            mAddressCoder.destroy();
        }
        mAddressCoder = geoCoder;
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On a null result the toast shows and the method returns. On a result with an
                // error the toast shows and weizhi is still set to result.getAddress().
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 详情见ReverseGeoCodeResult
                    Toast.makeText(HelpRexcueActivity.this, "抱歉，未能找到结果",
                            Toast.LENGTH_LONG).show();
                    if (result == null) {
                        return;
                    }
                }
                weizhi.setText(result.getAddress());

            }

            //地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 详情见GeoCodeResult
                }
            }
        };
        //设置反地理编码位置坐标监听者
        geoCoder.setOnGetGeoCodeResultListener(listener);
        //发起反地理编码请求(经纬度->地址信息)
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        //设置反地理编码经纬度
        reverseGeoCodeOption.location(new LatLng(Double.valueOf(my_lat), Double.valueOf(my_lng)));
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }



    /**
     * The presenter calls this after a save, and nothing on screen changes.
     */
    @Override
    public void SaveRescueHcxyHistorySuccess() {

    }
}
