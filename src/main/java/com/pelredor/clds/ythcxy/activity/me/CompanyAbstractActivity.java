/*
 * Loads the logged-in user's company abstract text into an input field and saves edits back
 * through the CompanyAbstractContract presenter. onCreate binds the views and, when
 * MyApplication.user is set, requests the stored text, which GetContractSuccess puts into the
 * input. The save button sends non-empty text through SaveContract, and SaveContractSuccess
 * confirms with a toast and closes the screen. The presenter is created only in initDatas, so
 * initDatas must have run before onCreate makes its request.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.me.CompanyAbstractContract;
import com.pelredor.clds.ythcxy.model.QiYeJanJie;
import com.pelredor.clds.ythcxy.presenter.me.CompanyAbstractPresenter;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

public class CompanyAbstractActivity extends BaseActivity implements CompanyAbstractContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.input_abstract)
    EditText inputAbstract;
    @BindView(R.id.save_abstract)
    Button saveAbstract;

    /**
     * Assigned only in initDatas; both requests in this class go through it.
     */
    CompanyAbstractContract.Presenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_abstract);
        ButterKnife.bind(this);
        if (MyApplication.user != null) {
            mPresenter.GetContract("" + MyApplication.user.getUserId());
        }
    }


    @Override
    protected void initDatas() {
        mPresenter = new CompanyAbstractPresenter();
        mPresenter.takeView(this);

    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.toolbar_return, R.id.save_abstract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.save_abstract:
                if (StringUtils.isEmpty(inputAbstract.getText().toString())) {
                    Toast.makeText(mContext, "请输入企业简介", Toast.LENGTH_SHORT).show();
                } else if (MyApplication.user != null) {
                    // Nothing is saved when MyApplication.user is null.
                    mPresenter.SaveContract("" + MyApplication.user.getUserId(), inputAbstract.getText().toString());
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void GetContractSuccess(QiYeJanJie data) {
        // Replaces whatever the input currently holds with the stored text.
        inputAbstract.setText(data.getNvc_company_abstract());
    }

    @Override
    public void SaveContractSuccess() {
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        // The screen closes only after a successful save. A failed save reaches onErrorInfo, which
        // shows the message and leaves the screen and the input as they were.
        finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Shows the message from the failed request; onError instead passes the message to the
        // base class.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
