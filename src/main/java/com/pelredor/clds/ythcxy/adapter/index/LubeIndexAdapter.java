/*
 * Shows Image items in rows of R.layout.index_content: the title fills lube_text_view and Glide
 * loads the item's image into image10.
 */
package com.pelredor.clds.ythcxy.adapter.index;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.fastlibrary.glide.GlideApp;

public class LubeIndexAdapter extends BaseQuickAdapter<Image, BaseViewHolder> {

    public LubeIndexAdapter() {
        super(R.layout.index_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, Image item) {
        // Registers image10 so a tap on the picture reaches the child-click listener separately
        // from taps on the row.
        helper.addOnClickListener(R.id.image10);
        helper.setText(R.id.lube_text_view, item.getNvc_title());
        ImageView imageView = helper.getView(R.id.image10);
        GlideApp.with(mContext).load(item.getNvc_image()).into(imageView);
    }
}
