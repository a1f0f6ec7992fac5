/*
 * Shows the account information menu: rows that open the document, company profile, company photo,
 * contact list and password screens, plus a logout button. Clicks from all seven bound views
 * arrive at one handler that branches on view id. Users whose type is "2" do not see the two
 * company rows or their divider lines. Logging out clears the in-memory user and the stored "user"
 * entry before leaving the screen.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.base.BaseActivity;

public class InformainActivity extends BaseActivity {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.basic_document)
    RelativeLayout basicDocument;
    @BindView(R.id.company_abstract)
    RelativeLayout companyAbstract;
    @BindView(R.id.company_picture)
    RelativeLayout companyPicture;
    @BindView(R.id.contact_way)
    RelativeLayout contactWay;
    @BindView(R.id.revise_password)
    RelativeLayout revisePassword;
    @BindView(R.id.exit_login)
    Button exitLogin;
    @BindView(R.id.lines_1)
    View lines1;
    @BindView(R.id.line_2)
    View line2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so any code the base
        // class runs there can already use the bound fields.
        setContentView(R.layout.activity_informain);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // A null user type leaves every row visible. Only the exact string "2" hides the two
        // company rows along with their dividers.
        if (MyApplication.user.getUserType() != null && MyApplication.user.getUserType().equals("2")) {
            companyAbstract.setVisibility(View.GONE);
            companyPicture.setVisibility(View.GONE);
            lines1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

        }

    }


    @OnClick({R.id.toolbar_return, R.id.basic_document, R.id.company_abstract, R.id.company_picture, R.id.contact_way, R.id.revise_password, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                // The toolbar back arrow behaves like the system back key.
                onBackPressed();

                break;
            case R.id.basic_document:
                startActivity(new Intent(InformainActivity.this, DocumentActivity.class));
                break;
            case R.id.company_abstract:
                startActivity(new Intent(InformainActivity.this, CompanyAbstractActivity.class));
                break;
            case R.id.company_picture:
                startActivity(new Intent(InformainActivity.this, CompanyPhotoActivity.class));
                break;
            case R.id.contact_way:
                startActivity(new Intent(InformainActivity.this, ContactListActivity.class));
                break;
            case R.id.revise_password:
                startActivity(new Intent(InformainActivity.this, RevisePasswordActivity.class));
                break;
            case R.id.exit_login:
                // The static user is cleared before the stored copy is removed. Any code that
                // reads MyApplication.user from now on sees no logged-in user.
                MyApplication.user = null;
                SharedPreferences settings = getSharedPreferences("five", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.remove("user");
                // commit writes synchronously, so the "user" key is gone from the "five"
                // preferences before onBackPressed closes the screen.
                editor.commit();
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
