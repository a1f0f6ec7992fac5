/*
 * Renders each Contact into a card with its person, post, department, mobile, phone, fax and
 * email, and marks whether it is the first contact. Clicks on the update, delete and first-person
 * views are registered with the adapter, so the host receives them through its item child click
 * listener.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Contact;

public class ContactAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {
    public ContactAdapter() {
        super(R.layout.fragment_me_contact_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.first_person);
        // Icon, label and text color are all set in both branches, so a recycled row never keeps
        // the previous contact's first-contact look.
        if (item.isIsFirstContact()){
            helper.setImageResource(R.id.first_person,R.mipmap.choose);
            helper.setText(R.id.btn_ok,"第一联系人");
            helper.setTextColor(R.id.btn_ok, Color.parseColor("#fa4739"));
        }else{
            helper.setImageResource(R.id.first_person,R.mipmap.choose_no);
            helper.setText(R.id.btn_ok,"设为第一联系人");
            helper.setTextColor(R.id.btn_ok, Color.parseColor("#A5AAB1"));
        }

        helper.setText(R.id.text_person,item.getContactPerson());
        helper.setText(R.id.text_post,item.getContactPost());
        helper.setText(R.id.text_department,item.getContactDepartment());
        helper.setText(R.id.text_modile,item.getContactMobile());
        helper.setText(R.id.text_phone,item.getContactPhone());
        helper.setText(R.id.text_fax,item.getContactFax());
        helper.setText(R.id.text_mail,item.getContactEmail());
    }
}
