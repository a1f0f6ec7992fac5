/*
 * Shows one Image per row of R.layout.index: its title goes into the text view, Glide loads its
 * picture into image10, and image10 is registered so taps on it reach the adapter's child-click
 * listener.
 */
package com.pelredor.clds.ythcxy.adapter.index;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.fastlibrary.glide.GlideApp;

public class IndexAdapter extends BaseQuickAdapter<Image, BaseViewHolder> {

    public IndexAdapter() {
        super(R.layout.index);
    }

    @Override
    protected void convert(BaseViewHolder helper, Image item) {
        helper.addOnClickListener(R.id.image10);
        helper.setText(R.id.oilgas_text_view, item.getNvc_title());
        ImageView imageView = helper.getView(R.id.image10);
        GlideApp.with(mContext).load(item.getNvc_image()).into(imageView);
    }
}
