/*
 * Fills rows of R.layout.index_oilgas from Image items: the title goes into oilgas_text_view,
 * Glide puts the picture into image10, and image10 is also reported to the child-click listener.
 */
package com.pelredor.clds.ythcxy.adapter.index;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.fastlibrary.glide.GlideApp;

public class OilgasIndexAdapter extends BaseQuickAdapter<Image, BaseViewHolder> {

    public OilgasIndexAdapter() {
        super(R.layout.index_oilgas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Image item) {
        helper.setText(R.id.oilgas_text_view, item.getNvc_title());
        helper.addOnClickListener(R.id.image10);
        ImageView imageView = helper.getView(R.id.image10);
        // Glide loads into the recycled ImageView and replaces any request still pending from the
        // item it showed before.
        GlideApp.with(mContext).load(item.getNvc_image()).into(imageView);
    }
}
