/*
 * Runs a sign-up screen: the user picks one of two account kinds, requests a verification code for
 * a phone number, enters the code and a password, and submits. initDatas creates two presenters
 * and attaches this activity as their view. Clicks dispatched by onViewClicked call
 * SendCodeRegister or Register on them, and the presenters answer through SendCodeSuccess,
 * RegisterSuccess, onErrorInfo or onError. The status field carries the chosen kind into the
 * Register call, and time holds the resend countdown that onError and onDestroy stop.
 */
package com.pelredor.clds.ythcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.me.RegisterContract;
import com.pelredor.clds.ythcxy.constract.me.SendCodeContract;
import com.pelredor.clds.ythcxy.presenter.me.RegisterPresenter;
import com.pelredor.clds.ythcxy.presenter.me.SendCodePresenter;
import com.pelredor.clds.ythcxy.util.PhoneUtil;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

public class RegisterActivity extends BaseActivity implements RegisterContract.View, SendCodeContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.my_car)
    LinearLayout myCar;
    @BindView(R.id.my_store)
    LinearLayout myStore;
    @BindView(R.id.register_account)
    EditText telPhone;
    @BindView(R.id.code_text)
    EditText codeText;
    @BindView(R.id.code_click)
    TextView codeClick;
    @BindView(R.id.register_password_confirm)
    EditText registerPasswordConfirm;
    @BindView(R.id.show_password_confirm)
    ImageView showPasswordConfirm;
    @BindView(R.id.register_button)
    Button registerButton;
    @BindView(R.id.chezhu_img)
    ImageView chezhuImg;
    @BindView(R.id.shangjia_img)
    ImageView shangjiaImg;
    @BindView(R.id.join)
    LinearLayout joins;
    /**
     * Drives only which icon showPasswordConfirm shows; the masking itself follows the field's
     * current input type.
     */
    private boolean passwordVisible = false;
    /**
     * Stays null until the first valid code request, so onError and onDestroy check it before use.
     */
    private TimeCount time;
    /**
     * Defaults to 2, the same value a my_car click sets; it is sent to Register as text, so 2
     * becomes "2".
     */
    private int status = 2;
    /**
     * Any positive value from the "join" extra hides the joins layout; a missing extra reads as 0.
     */
    private int join;

    /**
     * Both presenters receive this activity through takeView in initDatas and report back through
     * the contract callbacks below.
     */
    RegisterContract.Presenter mPresenter;
    SendCodeContract.Presenter smPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields are bound before the base onCreate runs, so all bound
        // fields are filled by then.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new RegisterPresenter();
        mPresenter.takeView(this);

        smPresenter = new SendCodePresenter();
        smPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();

        // Only a positive extra replaces the default, so a missing or zero "chezhu" extra keeps
        // status 2; any positive number is kept as given, not only 1 or 2.
        if(intent.getIntExtra("chezhu",0)>0){
            status = intent.getIntExtra("chezhu",0);
        }

        join = intent.getIntExtra("join",0);
        if(join>0){
            joins.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all six clickable views, the same six that the binder wires and later
     * unwires.
     */
    @OnClick({R.id.toolbar_return, R.id.my_car, R.id.my_store, R.id.code_click, R.id.show_password_confirm, R.id.register_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            // my_car shows the owner and businessmen images and sets status 2; my_store switches
            // both images to their _2 variants and sets status 1.
            case R.id.my_car:
                shangjiaImg.setImageResource(R.mipmap.businessmen);
                chezhuImg.setImageResource(R.mipmap.owner);
                status = 2;
                break;
            case R.id.my_store:
                chezhuImg.setImageResource(R.mipmap.owner_2);
                shangjiaImg.setImageResource(R.mipmap.businessmen_2);
                status = 1;
                break;
            case R.id.code_click:
                // An invalid number clears the field and shows a toast, and no request or
                // countdown starts.
                if (!PhoneUtil.isMobile(telPhone.getText().toString())) {
                    telPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    smPresenter.SendCodeRegister(telPhone.getText().toString(),"hcxy");
                    // 60000 ms in 1000 ms steps gives a 60-second lock on codeClick. It starts
                    // before the presenter answers, and onError ends it early.
                    time = new TimeCount(60000, 1000);
                    time.start();
                }
                break;
            case R.id.show_password_confirm:
                // Both branches call showOrHide once, so each click flips the input type. The flag
                // only picks the icon: hides when it becomes false, zheng when it becomes true.
                if (passwordVisible) {
                    showOrHide(registerPasswordConfirm);
                    passwordVisible = false;
                    showPasswordConfirm.setImageResource(R.mipmap.hides);
                } else {
                    passwordVisible = true;
                    showOrHide(registerPasswordConfirm);
                    showPasswordConfirm.setImageResource(R.mipmap.zheng);
                }
                break;
            case R.id.register_button:
                // Phone, code and password are checked in that order, and only the first empty one
                // gets a toast. Only emptiness is tested here; the mobile-number format is tested
                // only on code_click.
                if(StringUtils.isEmpty(telPhone.getText().toString())){
                    Toast.makeText(mContext,"请输入手机号",Toast.LENGTH_SHORT).show();
                } else if(StringUtils.isEmpty(codeText.getText().toString())){
                    Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
                } else if(StringUtils.isEmpty(registerPasswordConfirm.getText().toString())){
                    Toast.makeText(mContext,"请输入密码",Toast.LENGTH_SHORT).show();
                } else {
                    // The last argument is status as text, for example "1" after a my_store click;
                    // the other literals are passed through as given.
                    mPresenter.Register("4", "0315", registerPasswordConfirm.getText().toString(), telPhone.getText().toString(), codeText.getText().toString(), "hcxy","4",status+"");
                }
                break;
        }
    }

    /**
     * Switches the field between masked and visible text while keeping the caret where it was.
     */
    private void showOrHide(EditText etPassword) {
        // The caret position is saved first because changing the input type can move the
        // selection.
        int pos = etPassword
                .getSelectionStart();
        // Any type other than exactly TEXT plus PASSWORD, including the visible-password type,
        // becomes masked, and only the exact masked type becomes visible.
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etPassword.setSelection(pos);
    }

    @Override
    public void onError(String reason) {
        super.onError(reason);
        // time is null when no code was ever requested, and then there is no countdown to reset.
        if (time != null) {
            time.cancel();
            // CountDownTimer.cancel does not invoke onFinish, so it is called directly to restore
            // the "重新获取" label, the orange color and clickability.
            time.onFinish();
        }
    }

    @Override
    public void RegisterSuccess() {
        Toast.makeText(mContext,"注册成功",Toast.LENGTH_SHORT).show();
        // Closes the screen right after the success toast, with no result returned.
        finish();
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SendCodeSuccess() {
        Toast.makeText(mContext,"获取验证码成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating codeClick after the activity
        // is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so it reaches codeClick through the enclosing activity and needs that
     * activity's context for colors.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.orangered_c));
            codeClick.setClickable(false);
            // Integer division truncates, so 59999 ms remaining shows "59s 后重试", and 999 ms shows
            // "0s 后重试".
            codeClick.setText("" + millisUntilFinished / 1000 + "s 后重试");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.orange));
            codeClick.setText("重新获取");
            // Clickability is restored last, after the label and color are reset, so a new request
            // can start the countdown again.
            codeClick.setClickable(true);
        }
    }
}
