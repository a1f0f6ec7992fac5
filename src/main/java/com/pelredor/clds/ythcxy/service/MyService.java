/*
 * Background service that, once started, polls for nearby rescue requests and opens a screen for
 * the newest one. Each poll tick runs on the main thread. It asks the presenter only when the
 * user's type is "1" and the app's process is in the foreground. The presenter reports back
 * through this class's view callbacks, and a non-empty result starts HelpRexcueActivity in a new
 * task. The poll subscription is replaced on every start and disposed in onDestroy, and bound
 * clients reach the service through MyBinder.
 */
package com.pelredor.clds.ythcxy.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.help.HelpRexcueActivity;
import com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.ythcxy.constract.MyServiceConstract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.MyServicePresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class MyService extends Service implements MyServiceConstract.View {
    /**
     * One binder instance is returned for every bind; its getService hands back this service
     * object.
     */
    private MyBinder mBinder = new MyBinder();
    public static final String TAG = "MyService";
    /**
     * Created and attached with takeView in onCreate, which Android runs before onStartCommand, so
     * the poll ticks always find it set.
     */
    MyServicePresenter mPresenter;
    private LatLng mCurrentLatLng;
    /**
     * Newest rescue entry from the last non-empty poll result, and the source of every field
     * showNoteDialog fills in; it stays null until such a result arrives.
     */
    private RescueInfor mData;
    /**
     * Held so that the next start request or onDestroy can dispose the running stream; otherwise
     * each start would leave another 60-second poll running.
     */
    private ResourceSubscriber<Long> mPollSubscriber;
    Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate() executed");
        mPresenter = new MyServicePresenter();
        mPresenter.takeView(this);
    }
    /**
     * Scans the running app processes for the one named after this package and returns true only
     * if its importance is IMPORTANCE_FOREGROUND; a null context or no matching process gives
     * false.
     */
    private boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Every start request replaces the previous stream with a new one, and the first tick fires at once
     * because the initial delay is 0.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 每60秒轮询一次附近的救援信息
        if (mPollSubscriber != null) {
            mPollSubscriber.dispose();
        }
        // The interval emits 0, 1, 2 and so on, at 0 s, 60 s, 120 s and later, on the io
        // scheduler; observeOn moves onNext to the main thread, where the presenter call and the
        // later startActivity run.
        mPollSubscriber = Flowable.interval(0,60, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ResourceSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // The checks run left to right, so getUserType is never called on a null user and
                // equals is never called on a null type.
                if (MyApplication.user != null && MyApplication.user.getUserType() != null && MyApplication.user.getUserType().equals("1")) {
                    if (isForeground(MyService.this)) {
                        // The coordinates are turned into strings by concatenation with an empty
                        // string before they are passed to the presenter.
                        mPresenter.GetRescueHcxy(MyApplication.longitude + "", MyApplication.latitude + "", "0315");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // After onError the interval stream has ended, so no more polls run until the
                // service gets another start request.
                t.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
        Log.d(TAG, "onStartCommand() executed");
        // Returns the start mode that the base Service class chooses.
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * 倒计时，持续 value 秒
     */
    public void CountDown(int value) {

        // Both tasks share one Timer thread: one logs every 1000 ms starting now, and a one-shot
        // task at end cancels the timer. For example, value 3 gives end = start + 3000 ms, so the
        // log runs at about 0, 1, 2 and perhaps 3 seconds.
        final long start = System.currentTimeMillis();//获取系统当前时间
        // 结束时间
        long end = start + value * 1000;
        // 创建一个计时器
        final Timer timer = new Timer();
        // 每隔1秒后执行一次，时间为指定时长{end - start}
        timer.schedule(new TimerTask() {
            public void run() {
                Log.e("MainActivity", "此处实现倒计时，指定时长内，每隔1秒执行一次该任务");
            }
        }, 0, 1 * 1000);
        timer.schedule(new TimerTask() {
            public void run() {
                // Cancelling the timer drops every task still scheduled on it, including the
                // repeating log task, and ends the timer's thread.
                timer.cancel();
            }
        }, new Date(end));
    }

    @Override
    public void onDestroy() {
        // Disposing here stops the interval, so no tick reaches the presenter after the service is
        // destroyed.
        if (mPollSubscriber != null) {
            mPollSubscriber.dispose();
        }
        super.onDestroy();
        Log.d(TAG, "onDestroy() executed");
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return  mBinder;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorInfo(String message, int errorCode) {

    }

    @Override
    public void GetRescueHcxySuccess(List<RescueInfor> data) {
        // Only user type "1" reacts to results, and an empty list leaves mData and the screen
        // unchanged.
        if (MyApplication.user != null && MyApplication.user.getUserType().equals("1")) {
            if (data.size() > 0) {
                // The last list element is taken; with three entries that is index 2. It is stored
                // in mData and passed as the "RescueInfor" extra.
                mData = data.get(data.size() - 1);
                Intent intent = new Intent(getApplicationContext(), HelpRexcueActivity.class);
                intent.putExtra("RescueInfor", mData);
                // The context here is the service, not an activity, so starting an activity from
                // it needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }
    public class MyBinder extends Binder {
        MyService myService;
        public void startDownload() {
            Log.d( TAG,"onBind executed");

        }

        public MyService getService(){
            return MyService.this;
        }
    }

    /**
     * The dialog needs an activity window, so it is shown only when the library records a top
     * activity and reports that the app is running in the foreground.
     */
    private void showNoteDialogIfForeground(){
        if (com.pelredor.fastlibrary.ActivityManager.topActivity != null) {
            if (com.pelredor.fastlibrary.ActivityManager.isAppRunningForground()) {
                showNoteDialog(com.pelredor.fastlibrary.ActivityManager.topActivity);
            }
        }
    }
    private void showNoteDialog(BaseActivity topActivity) {
        View layout = LayoutInflater.from(this).inflate(R.layout.rescue_distance_item, null);
        // The layout is inflated with the service context, but the builder uses the top activity
        // so that the dialog attaches to that activity's window.
        AlertDialog.Builder mBuilderCourse = new AlertDialog.Builder(topActivity).setView(layout);
        mBuilderCourse.setCancelable(true);
        final AlertDialog mAlertDialog = mBuilderCourse.create();
        TextView tvSure = (TextView) layout.findViewById(R.id.look_map);


        CircleImageView imageClose = (CircleImageView) layout.findViewById(R.id.image_close);
        TextView tvCancel = (TextView) layout.findViewById(R.id.contact_he);
        TextView adress = (TextView) layout.findViewById(R.id.adress);
        TextView worry = (TextView) layout.findViewById(R.id.worry);
        TextView juli = (TextView) layout.findViewById(R.id.juli);
        TextView cat_type = (TextView) layout.findViewById(R.id.cat_type);
        RelativeLayout ToXingQing = (RelativeLayout) layout.findViewById(R.id.xiangqing);


        if (mData != null) {
            DecimalFormat df = new DecimalFormat("######0.0");
            // The distance is treated as metres. Anything above 1000 is shown in kilometres with
            // one decimal, so 2345 becomes "2.3". Exactly 1000 is not above 1, so it shows as
            // "1000.0" metres, and 850 shows as "850.0".
            if (mData.getDistance() / 1000.0 > 1) {
                juli.setText("距您" + df.format(mData.getDistance() / 1000.0) + "公里");
            } else {
                juli.setText("距您" + df.format(mData.getDistance()) + "米");
            }
            adress.setText(mData.getNvc_describe());
            worry.setText(mData.getDetails());
            cat_type.setText(mData.getNvc_car_plate_number() + "       " + mData.getNvc_brand_name() + "/" + mData.getNvc_load_weight() + "/" + mData.getNvc_car_long());
        }


        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses the cancelable dialog the same way the back key does.
                mAlertDialog.onBackPressed();
            }
        });
        ToXingQing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RescueDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a non-cancelable confirm dialog showing the contact number. Its positive
                // button opens the dialer with the number filled in, and ACTION_DIAL leaves
                // placing the call to the user.
                new CircleDialog.Builder(topActivity)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("0000-1234567")
                        .setWidth(0.6f)
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.gray);//字体颜色
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);//字体颜色
                            }
                        })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "00001234567");
                                intent.setData(data);
                                startActivity(intent);

                            }
                        })
                        .show();

            }
        });
        mAlertDialog.show();

    }
}
