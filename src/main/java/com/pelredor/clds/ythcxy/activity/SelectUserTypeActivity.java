/*
 * Lets a user pick one of two roles and submit it. Tapping a role row swaps both images to mark
 * the choice and sets status to "2" or "1". The register button sends that status, with the id
 * from the starting intent, to the presenter, which calls SelectUserTypeSuccess to finish with
 * result code 1008.
 */
package com.pelredor.clds.ythcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.collection.SelectUserTypeConstract;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.presenter.SelectUserTypePresenter;
import com.pelredor.fastlibrary.base.BaseActivity;

public class SelectUserTypeActivity extends BaseActivity implements SelectUserTypeConstract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.chezhu_img)
    ImageView chezhuImg;

    @BindView(R.id.shangjia_img)
    ImageView shangjiaImg;
    @BindView(R.id.register_button)
    Button registerButton;
    SelectUserTypeConstract.Presenter mPresenter;
    private String id;
    Users users;
    /**
     * Null until a role row is tapped. The register branch checks it before calling the presenter.
     */
    private String status;
    @BindView(R.id.my_car)
    LinearLayout myCar;
    @BindView(R.id.my_store)
    LinearLayout myStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_type);
        ButterKnife.bind(this);

    }

    @Override
    protected void initDatas() {
        mPresenter = new SelectUserTypePresenter();
        mPresenter.takeView(this);
        Intent intent = getIntent();
        // The id extra goes unchanged to SelectUserType. A missing extra leaves it null.
        id = intent.getStringExtra("id");
        users = (Users) intent.getSerializableExtra("user");

    }

    @Override
    protected void initViews() {

    }


    @OnClick({R.id.toolbar_return, R.id.my_car, R.id.my_store, R.id.register_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                finish();
                break;
            case R.id.my_car:
                //车主
                shangjiaImg.setImageResource(R.mipmap.businessmen);
                chezhuImg.setImageResource(R.mipmap.owner);
                status = "2";
                break;
            case R.id.my_store:
                //商家
                chezhuImg.setImageResource(R.mipmap.owner_2);
                shangjiaImg.setImageResource(R.mipmap.businessmen_2);

                status = "1";//2  选择车主
                break;
            case R.id.register_button:

                // Without a chosen role, no request is sent and only a toast appears.
                if (status == null) {
                    Toast.makeText(mContext, "请选择您的身份", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.SelectUserType(id, status);

                }
                break;
        }
    }

    @Override
    public void SelectUserTypeSuccess() {

        // The returned intent is empty, so the caller can read only the result code 1008.
        Intent bundle = new Intent();
        setResult(1008, bundle);
        finish();
        finish();
    }
}
