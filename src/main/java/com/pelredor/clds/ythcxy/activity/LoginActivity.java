/*
 * Login screen that reads an account and password, hashes the password with MD5 through StrUtil
 * and passes both to a LoginPresenter, which answers through the LoginContract.View callbacks.
 * onCreate fills the view fields with ButterKnife, and initDatas creates the presenter; mPresenter
 * is null until then. A user returned without a user type goes to SelectUserTypeActivity for a
 * result, and when that result comes back the stored account and hash are submitted again. Any
 * other user is saved to preferences, set on MyApplication and handed back to the caller with
 * RESULT_OK.
 */
package com.pelredor.clds.ythcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.me.LoginContract;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.presenter.me.LoginPresenter;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.ythcxy.util.StrUtil;
import com.pelredor.fastlibrary.base.BaseActivity;

public class LoginActivity extends BaseActivity implements LoginContract.View {


    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.UsersName)
    EditText usersName;
    @BindView(R.id.PasswordMd5)
    EditText passwordMd5;
    @BindView(R.id.miss_password)
    TextView missPassword;
    @BindView(R.id.first_register)
    TextView firstRegister;
    @BindView(R.id.login_button)
    Button loginButton;
    /**
     * The hash and account from the last login click are kept so that onActivityResult can repeat
     * the same login.
     */
    private String password;
    private String account;
    LoginContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {

        mPresenter = new LoginPresenter();
        // takeView links the presenter to this activity so that LoginSuccess, loadNoMoreData and
        // the error callbacks arrive here.
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {

    }





    /**
     * One handler serves all four clickable views and picks the action by view id.
     */
    @OnClick({R.id.toolbar_return, R.id.miss_password, R.id.first_register, R.id.login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.miss_password:
                startActivity(new Intent(this, LostPasswordActivity.class));
                break;
            case R.id.first_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_button:
                // The hash is computed before validation, and only the hash, never the typed text,
                // is sent to the presenter and kept.
                password = StrUtil.getMD5Str(passwordMd5.getText().toString());
                account = usersName.getText().toString();
                // trim() makes an input of only spaces, such as "   ", count as empty. In that
                // case a prompt toast is shown and nothing is sent.
                if (account.trim().equals("") || account.equals("")) {
                    Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (passwordMd5.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.getLogin(account, password);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 1008 from request code 1, the user-type selection, triggers a new login
        // with the account and hash saved earlier.
        switch (resultCode){
            case 1008:
            if (requestCode==1) {
                mPresenter.getLogin(account, password);
            }
            break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void LoginSuccess(Users users) {
        // A null user type sends the user to the type picker instead of completing login, and the
        // result comes back through onActivityResult.
        if (users.getUserType() == null) {//第一次登陆,跳转到选择界面
            Intent intent = new Intent(this, SelectUserTypeActivity.class);
            // The id is passed as a String built by concatenation, so a numeric id 42 becomes
            // "42".
            intent.putExtra("id",""+users.getUserId());
            intent.putExtra("user",users);
            startActivityForResult(intent, 1);
        } else {
            // The user is stored in the "five" preferences under "user" and also set on
            // MyApplication, which makes it readable both after a restart and in the current
            // process.
            SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(this, "five");
            sharedPreferencesUtils.setObject("user", users);
            MyApplication.user = users;
            // The caller receives RESULT_OK with the user as an extra before this screen closes.
            setResult(RESULT_OK,new Intent().putExtra("user",users));
            finish();
        }
    }

    @Override
    public void loadNoMoreData() {
        // The presenter uses this callback for a failed login, so it shows the wrong-credentials
        // toast.
        Toast.makeText(this,"用户名或密码错误",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String msg) {
        // Generic errors go only to BaseActivity's handling, with no screen-specific message.
        super.onError(msg);

    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Every error code produces the same wrong-credentials toast, whatever the msg text says.
        Toast.makeText(this,"用户名或密码错误",Toast.LENGTH_SHORT).show();
    }
}
