/*
 * Inflates R.layout.index_content for each Contact, but convert sets nothing, so every row shows
 * the layout exactly as defined whatever the item holds.
 */
package com.pelredor.clds.ythcxy.adapter.index;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Contact;

public class IndexContentAdapter extends BaseQuickAdapter<Contact,BaseViewHolder> {

    public IndexContentAdapter() {
        super(R.layout.index_content);
    }
    @Override
    protected void convert(BaseViewHolder helper, Contact item) {

    }
}
