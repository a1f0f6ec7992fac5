/*
 * Shows one rescue request's details, filled from a RescueInfor or a RescueInforHis extra in the
 * intent, and offers to dial the request's phone number. onCreate binds the views and then
 * attaches a presenter. initDatas reads the extras, fills the text views and decides whether the
 * call button stays visible. Confirming the call dialog first asks the presenter to save a history
 * entry for the user and the RescueInfor record, then opens the dialer.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.model.RescueInforHis;
import com.pelredor.clds.ythcxy.presenter.SaveRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RescueDetailsActivity extends BaseActivity implements SaveRescueHcxyHistoryConstract.View {


    @BindView(R.id.ans_type)
    TextView ansType;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.car_bra)
    TextView carBra;
    @BindView(R.id.car_load)
    TextView carLoad;
    @BindView(R.id.car_lo)
    TextView carLo;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.car_destribe)
    TextView carDestribe;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.call_iphone)
    RelativeLayout callIphone;
    /**
     * If both extras are present, mData1 is written last, so its values overwrite mData's in the
     * shared views.
     */
    RescueInfor mData;
    RescueInforHis mData1;
    /**
     * Set only from mData, so after opening with just a RescueInforHis it stays null; that path
     * also hides the call button.
     */
    private String tel;
    SaveRescueHcxyHistoryConstract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rescue_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initToolBar("救援", true);
        // The presenter is attached in onCreate, so it exists before any click on the call dialog
        // can use it.
        mPresenter = new SaveRescueHcxyHistoryPresenter();
        mPresenter.takeView(this);
    }


    @Override
    protected void initDatas() {
        Intent intent = getIntent();
         mData = (RescueInfor) intent.getSerializableExtra("RescueInfor");
        mData1 = (RescueInforHis) intent.getSerializableExtra("RescueInforHis");
        String chezhu = intent.getStringExtra("chezhu");
        // Any non-null chezhu value hides the call button; PublicRecordActivity sets it when
        // opening a record from its list.
        if(chezhu != null){
            callIphone.setVisibility(View.GONE);
        }
        if(mData != null){
            tel = mData.getNvc_mobile();
            ansType.setText(mData.getNvc_title());
            carNum.setText(mData.getNvc_car_plate_number());
            carBra.setText(mData.getNvc_brand_name());
            carLoad.setText(mData.getNvc_load_weight());
            carLo.setText(mData.getNvc_car_long());
            if(mData.getDt_publish_time() != null){
                // the millisecond timestamp sits between the parentheses
                String publishText=mData.getDt_publish_time();
                // If ")" is missing, the end index is -1 and substring throws. Non-digit text
                // between the parentheses makes parseLong throw instead.
                String publishMillis=publishText.substring(publishText.indexOf("(")+1,publishText.indexOf(")"));
                Date publishDate=new Date(Long.parseLong(publishMillis));
                // The pattern ends in a space, so the shown date carries a trailing space.
                // SimpleDateFormat uses the device's default time zone.
                SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                publishTime.setText(simpleDateFormat.format(publishDate));
            }

            carDestribe.setText(mData.getNvc_describe());
        }

        // The history record hides the call button whatever chezhu held, and never sets tel.
        if(mData1 != null){
            callIphone.setVisibility(View.GONE);
            ansType.setText(mData1.getNvc_title());
            carNum.setText(mData1.getNvc_car_plate_number());
            carBra.setText(mData1.getNvc_brand_name());
            carLoad.setText(mData1.getNvc_load_weight());
            carLo.setText(mData1.getNvc_car_long());
            if(mData1.getDt_time() != null){
                // Same parsing as above, but reading dt_time instead of the publish time.
                String publishText=mData1.getDt_time();
                String publishMillis=publishText.substring(publishText.indexOf("(")+1,publishText.indexOf(")"));
                Date publishDate=new Date(Long.parseLong(publishMillis));
                SimpleDateFormat  simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                publishTime.setText(simpleDateFormat.format(publishDate));
            }
        }
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.toolbar_return, R.id.call_iphone})
    public void onViewClicked(View view) {
        // Both bound views arrive here, and the view id picks between going back and opening the
        // call dialog.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.call_iphone:
                //弹出拨打电话的对话框
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(tel)
                        .setWidth(0.6f)
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(RescueDetailsActivity.this, R.color.gray);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(RescueDetailsActivity.this, R.color.reminder_color);
                            }
                        })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The history save is sent before the dialer opens. It uses
                                // mData's identifier, so it needs a RescueInfor to have been
                                // passed in.
                                mPresenter.SaveRescueHcxyHistory(MyApplication.user.getUserId()+"",mData.getI_rh_identifier()+"");
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + tel);
                                intent.setData(data);
                                // FLAG_ACTIVITY_NEW_TASK lets the dialer start through mContext
                                // even when that context is not an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            }
                        })

                        .show();
                break;
        }
    }

    /**
     * No follow-up is done when the history save succeeds.
     */
    @Override
    public void SaveRescueHcxyHistorySuccess() {

    }

}
