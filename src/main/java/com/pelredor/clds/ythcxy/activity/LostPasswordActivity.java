/*
 * Password-reset screen where the user enters a mobile number, requests a verification code, then
 * types the code and a new password and submits them. initDatas attaches two presenters:
 * SendCodePresenter for the code request and LostPasswordPresenter for the save. They report back
 * through the SendCodeContract and LostPasswordContract view callbacks implemented here.
 * Requesting a code starts a 60-second TimeCount that disables the request text and shows the
 * remaining seconds. onError and onDestroy cancel that timer, and a successful save closes the
 * activity.
 */
package com.pelredor.clds.ythcxy.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.me.LostPasswordContract;
import com.pelredor.clds.ythcxy.constract.me.SendCodeContract;
import com.pelredor.clds.ythcxy.presenter.me.LostPasswordPresenter;
import com.pelredor.clds.ythcxy.presenter.me.SendCodePresenter;
import com.pelredor.clds.ythcxy.util.PhoneUtil;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

public class LostPasswordActivity extends BaseActivity implements LostPasswordContract.View, SendCodeContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.lost_password_phone)
    EditText lostPasswordPhone;
    @BindView(R.id.lost_code_text)
    EditText lostCodeText;
    @BindView(R.id.lost_code_click)
    TextView lostCodeClick;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.show_password)
    ImageView showPassword;
    @BindView(R.id.keep_button)
    Button keepButton;

    /**
     * time stays null until the first valid code request, which is why onError and onDestroy check
     * it before cancelling.
     */
    private TimeCount time;
    /**
     * passwordVisible only chooses the eye icon, while showOrHide works out the actual input type
     * from the field itself.
     */
    private boolean passwordVisible = false;
    private String  password;
    private String code;
    LostPasswordContract.Presenter mPresenter;
    SendCodeContract.Presenter sendCodePresenter;
    private String Mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_password);
        ButterKnife.bind(this);
        this.code = lostCodeText.getText().toString();
        this.password = newPassword.getText().toString();
    }

    @Override
    protected void initDatas() {
        // Both presenters must be attached before any click, because onViewClicked calls them
        // without a null check.
        mPresenter = new LostPasswordPresenter();
        mPresenter.takeView(this);
        sendCodePresenter = new SendCodePresenter();
        sendCodePresenter.takeView(this);
    }

    @Override
    protected void initViews() {

    }



    @OnClick({R.id.toolbar_return, R.id.lost_code_click, R.id.show_password, R.id.keep_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.lost_code_click:
                // An invalid number is cleared and a toast is shown, and neither a request nor a
                // timer is started.
                if (!PhoneUtil.isMobile(lostPasswordPhone.getText().toString())) {
                    lostPasswordPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    // The entered number is passed as both of the first two arguments.
                    sendCodePresenter.SendCodePassword(lostPasswordPhone.getText().toString(),lostPasswordPhone.getText().toString(),"hcxy");
                    // The timer runs for 60,000 ms in 1,000 ms steps, so the label counts down
                    // about once a second for a minute. It starts when the request is sent,
                    // without waiting for SendCodeSuccess.
                    time = new TimeCount(60000, 1000);
                    time.start();
                }
                break;
            case R.id.show_password:
                // Both branches call the same toggle, and only the order of the flag update and
                // the icon chosen differ.
                if (passwordVisible) {//密码可见
                    showOrHide(newPassword);
                    passwordVisible = false;
                    showPassword.setImageResource(R.mipmap.hides);
                } else {
                    passwordVisible = true;
                    showOrHide(newPassword);
                    showPassword.setImageResource(R.mipmap.zheng);
                }
                break;
            case R.id.keep_button:
                // The fields are checked in the order phone, code, new password, and only the
                // first empty one is reported.
                if(StringUtils.isEmpty(lostPasswordPhone.getText().toString())){
                    Toast.makeText(mContext,"请输入第一联系人手机号",Toast.LENGTH_SHORT).show();
                }else if (StringUtils.isEmpty(lostCodeText.getText().toString())){
                    Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
                }else if (StringUtils.isEmpty(newPassword.getText().toString())){
                    Toast.makeText(mContext,"请输入新密码",Toast.LENGTH_SHORT).show();
                }else {
                    // The same number fills the first two arguments, followed by the typed code
                    // and new password; the result arrives in SaveSuccess or loadNoMoreData.
                    mPresenter.SaveLostPassword(lostPasswordPhone.getText().toString(),lostPasswordPhone.getText().toString(),lostCodeText.getText().toString(),newPassword.getText().toString());
                }
                break;
        }
    }


    /**
     * The timer is an inner class so it can reach lostCodeClick and the activity context directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // On finish the request text becomes clickable again and is shown in the orange color
            // as a retry option.
            lostCodeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this, R.color.orange));
            lostCodeClick.setText("重新获取");
            lostCodeClick.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            lostCodeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this, R.color.orangered_c));
            lostCodeClick.setClickable(false);
            // Integer division drops the fraction, so 4,999 ms left shows "4s".
            lostCodeClick.setText(millisUntilFinished / 1000 + "s 后重试");
        }
    }


    /**
     * If the input type is exactly the plain password type, the field switches to
     * visible-password; any other type, including the initial one, switches it to hidden password.
     * The caret position is saved first and restored afterwards, so changing the input type does
     * not move the cursor.
     */
    private void showOrHide(EditText etPassword) {
        int pos = etPassword.getSelectionStart();
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etPassword.setSelection(pos);
    }

    @Override
    public void onError(String reason) {
        super.onError(reason);
        // the countdown only exists once a code has been requested
        if (time != null) {
            // After cancel, calling onFinish by hand re-enables the request text at once instead
            // of leaving it greyed out.
            time.cancel();
            time.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            // Cancelling here keeps pending ticks from updating views of a destroyed activity.
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void SendCodeSuccess() {

    }

    @Override
    public void SaveSuccess() {
        // A successful save just closes the screen, which returns the user to the previous
        // activity.
        finish();
    }

    @Override
    public void loadNoMoreData() {
        // The presenter uses this callback for a rejected save, and it shows the
        // incorrect-account-or-password toast.
        Toast.makeText(mContext,"账号或密码不正确",Toast.LENGTH_SHORT).show();
    }
}
