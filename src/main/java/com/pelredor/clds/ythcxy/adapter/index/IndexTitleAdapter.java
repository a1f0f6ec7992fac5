/*
 * Inflates R.layout.index_title for each Contact; convert is empty, so rows keep the layout's own
 * contents and no Contact field reaches the screen.
 */
package com.pelredor.clds.ythcxy.adapter.index;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Contact;

public class IndexTitleAdapter extends BaseQuickAdapter<Contact,BaseViewHolder> {
    public IndexTitleAdapter() {
        super(R.layout.index_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {

    }
}
