/*
 * Screen for changing the signed-in user's password: it collects the old password and the new one
 * twice, checks them locally, and hands them to an UpdatePwdContract presenter. Views are bound in
 * onCreate, and the presenter is created and attached in initDatas, which must happen before the
 * save button is used. Every tap arrives in onViewClicked, which dispatches on view id to go back,
 * toggle visibility of either new-password field, or validate and submit. The presenter reports
 * back through EditPasswordSuccess, which closes the screen, or through onError and onErrorInfo.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.os.Bundle;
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

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.me.UpdatePwdContract;
import com.pelredor.clds.ythcxy.presenter.me.UpdatePwdPresenter;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

public class RevisePasswordActivity extends BaseActivity implements UpdatePwdContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.show_password1)
    ImageView showPassword1;
    @BindView(R.id.new_password2)
    EditText newPassword2;
    @BindView(R.id.show_password2)
    ImageView showPassword2;
    @BindView(R.id.updatePwd_save)
    Button updatePwdSave;

    /**
     * Created and given this activity in initDatas; only the save branch of onViewClicked uses it.
     */
    UpdatePwdContract.Presenter mPresenter;
    /**
     * Track which eye icon each new-password field shows; they flip on every tap alongside
     * showOrHide, which decides from the field's input type, not from these flags.
     */
    private boolean isPassword1Shown = false;
    private boolean isPassword2Shown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_password);
        // Binding comes after setContentView because the lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        mPresenter = new UpdatePwdPresenter();
        // Passes this activity, as an UpdatePwdContract.View, to the presenter.
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.toolbar_return, R.id.re_show1, R.id.re_show2, R.id.updatePwd_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.re_show1:
                // re_show1 toggles newPassword, not oldPassword; the flag picks the icon, hides
                // when masking again and zheng when revealing.
                if (isPassword1Shown) {
                    showOrHide(newPassword);
                    isPassword1Shown = false;
                    showPassword1.setImageResource(R.mipmap.hides);
                } else {
                    isPassword1Shown = true;
                    showOrHide(newPassword);
                    showPassword1.setImageResource(R.mipmap.zheng);
                }
                break;
            case R.id.re_show2:
                if (isPassword2Shown) {
                    isPassword2Shown = false;
                    showOrHide(newPassword2);
                    showPassword2.setImageResource(R.mipmap.hides);
                } else {
                    isPassword2Shown = true;
                    showOrHide(newPassword2);
                    showPassword2.setImageResource(R.mipmap.zheng);
                }
                break;
            case R.id.updatePwd_save:
                // Checks run in order and stop at the first failure with a toast: old password
                // empty, new empty, confirmation empty, then mismatch. Example: new "abc" and
                // confirmation "abd" pass the three empty checks and stop at the equality check.
                if (StringUtils.isEmpty(oldPassword.getText().toString())){
                    Toast.makeText(mContext,"请输入原密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(newPassword.getText().toString())){
                    Toast.makeText(mContext,"请输入新密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(newPassword2.getText().toString())){
                    Toast.makeText(mContext,"请确认新密码",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newPassword2.getText().toString().equals(newPassword.getText().toString())){
                    Toast.makeText(mContext,"两次密码输入的不一致",Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    // The user id becomes a string by concatenation with an empty string; both the
                    // new value and the confirmation are sent, and they are equal by this point.
                    mPresenter.EditPassword(""+ MyApplication.user.getUserId(),oldPassword.getText().toString(),newPassword.getText().toString(),newPassword2.getText().toString());
                }
                break;
        }
    }

    private void showOrHide(EditText etPassword) {
        //记录光标的位置
        int pos = etPassword.getSelectionStart();
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        etPassword.setSelection(pos);
    }

    @Override
    public void EditPasswordSuccess() {
        Toast.makeText(mContext,"修改密码成功",Toast.LENGTH_SHORT).show();
        // The screen closes only on success; the error callbacks leave it open for another try.
        finish();
    }

    @Override
    public void onError(String msg) {
        // Leaves error handling to BaseActivity.
        super.onError(msg);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Shows the same fixed message for every failure and does not use msg or code.
        Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }



}
