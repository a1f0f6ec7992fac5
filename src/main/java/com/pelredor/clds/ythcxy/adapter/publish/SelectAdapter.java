/*
 * Inflates R.layout.select_menu_item for each Contact; convert binds no fields, so each row shows
 * only the layout's fixed content.
 */
package com.pelredor.clds.ythcxy.adapter.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Contact;

public class SelectAdapter extends BaseQuickAdapter<Contact,BaseViewHolder> {

    public SelectAdapter() {
        super(R.layout.select_menu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {

    }
}
