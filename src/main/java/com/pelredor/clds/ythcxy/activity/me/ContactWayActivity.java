/*
 * Screen for entering or editing one contact's details and saving them through a ContactContract
 * presenter. onCreate binds the views; when the launching intent carries a Contact under
 * "contactc", it fills the inputs and keeps that contact's id, and otherwise Id stays 0. initDatas
 * creates the presenter and fixes the node type, platform code and current user id that go with
 * each save. Tapping save reads every input, requires a contact name and a mobile number, and
 * passes everything on. SaveContactSuccess shows a toast and closes the screen, while the list,
 * delete and set-first callbacks are empty here.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.me.ContactContract;
import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.clds.ythcxy.presenter.me.ContactPresenter;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;

public class ContactWayActivity extends BaseActivity implements ContactContract.View{
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.contact_person_c)
    EditText contactPersonC;
    @BindView(R.id.input_department)
    EditText inputDepartment;
    @BindView(R.id.company_type_c)
    LinearLayout companyTypeC;
    @BindView(R.id.input_work)
    EditText inputWork;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.input_tel)
    EditText inputTel;
    @BindView(R.id.input_fax)
    EditText inputFax;
    @BindView(R.id.input_mail)
    EditText inputMail;
    @BindView(R.id.save_person)
    TextView savePerson;
    /**
     * Snapshots of the input texts, refreshed on every click of return or save before the switch
     * runs.
     */
    private String ContactPerson;//联系人
    private String ContactMobile;//手机
    private String ContactPhone;//电话
    private String ContactPost;//职务
    private String ContactDepartment;//部门
    private String ContactFax;//传真
    private String ContactEmail;//邮箱

    /**
     * Set once in initDatas and sent unchanged with each save.
     */
    private String NodeType;
    private String ResourcePlatform;
    private int UserId;
    /**
     * Id of the contact being edited. It stays 0 when no contact was passed in, so the save then
     * sends the string "0".
     */
    private int Id=0;
    ContactContract.Presenter mPresenter;
    Contact contact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_way);
        // Binding must follow setContentView, because findRequiredView needs the ids to exist in
        // the inflated layout.
        ButterKnife.bind(this);
        // The cast yields null when the intent has no "contactc" extra, which leaves every input
        // empty.
        contact=(Contact)getIntent().getSerializableExtra("contactc");
        if (contact!=null){
            inputDepartment.setText(contact.getContactDepartment());
            contactPersonC.setText(contact.getContactPerson());
            inputTel.setText(contact.getContactPhone());
            inputPhone.setText(contact.getContactMobile());
            inputWork.setText(contact.getContactPost());
            inputFax.setText(contact.getContactFax());
            inputMail.setText(contact.getContactEmail());
            Id=contact.getId();
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // mPresenter is only created here, so the save branch of onViewClicked needs initDatas to
        // have run first; otherwise mPresenter is null.
        mPresenter=new ContactPresenter();
        mPresenter.takeView(this);
        NodeType="4";
        ResourcePlatform="0315";
        UserId= MyApplication.user.getUserId();
    }

    @OnClick({R.id.toolbar_return, R.id.save_person})
    public void onViewClicked(View view) {
        // All seven inputs are read before the view id is checked, so a tap on the return icon
        // also refreshes the snapshot fields.
        ContactPerson=contactPersonC.getText().toString();
        ContactMobile=inputPhone.getText().toString();
        ContactPhone=inputTel.getText().toString();
        ContactPost=inputWork.getText().toString();
        ContactDepartment=inputDepartment.getText().toString();
        ContactFax=inputFax.getText().toString();
        ContactEmail=inputMail.getText().toString();
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.save_person:
                // Name and mobile are the only required inputs. Each failed check shows a toast
                // and returns without calling the presenter, while the other fields may be empty.
                if (StringUtils.isEmpty(ContactPerson)){
                    Toast.makeText(mContext,"请输入联系人",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(ContactMobile)){
                    Toast.makeText(mContext,"请输入手机号码",Toast.LENGTH_SHORT).show();
                    return;
                }
                    // Argument order is node type, platform, id as text, user id, then person,
                    // mobile, phone, post, department, fax and email. For a new contact, Id 0
                    // becomes "0".
                    mPresenter.SaveContact(NodeType,ResourcePlatform,Id+"",UserId,ContactPerson,ContactMobile,ContactPhone+"",ContactPost+"",ContactDepartment+"",ContactFax+"",ContactEmail+"");
                break;
        }
    }

    @Override
    public void GetContactSuccess(List<Contact> contact) {

    }

    @Override
    public void DelectContactSuccess() {

    }

    @Override
    public void SaveContactSuccess() {
        // The screen is finished only after the presenter reports success; this class does not
        // close it on an error.
        Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void SetFirstContactSuccess() {

    }

    @Override
    public void onError(String msg) {
        // Passes the message to BaseActivity's handling unchanged.
        super.onError(msg);
    }
}
