package com.pelredor.clds.ythcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Watchful;

/**
 * 关注
 */

public class MeFollowAdapter extends BaseQuickAdapter<Watchful, BaseViewHolder> {
    public MeFollowAdapter() {
        super(R.layout.activity_my_follow_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Watchful item) {
        // These ids route taps on the follow icon and on the row to the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.me_image_follow);
        helper.addOnClickListener(R.id.relativeLayout);
        AppCompatImageView imageView = helper.getView(R.id.me_image_logo);
        // The logo is loaded only when it is neither null nor empty. Otherwise the view is
        // cleared back to the default user icon.
        if (item.getNvc_business_logo() != null && !item.getNvc_business_logo().equals("")) {

            Glide.with(mContext).asDrawable().load(item.getNvc_business_logo()).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.user);
        }
        helper.setText(R.id.tv_company_name, item.getNvc_company());
    }
}
