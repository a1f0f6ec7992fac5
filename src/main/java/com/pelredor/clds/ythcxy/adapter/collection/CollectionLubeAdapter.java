/*
 * Renders each CollectionLube item into an activity_lube_item row. For each bound row, convert
 * hides the update and image views, registers click targets and fills the text views from the
 * item's getters. Every view is written on every call, so a recycled row never shows a value left
 * by an earlier item.
 */
package com.pelredor.clds.ythcxy.adapter.collection;

import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.CollectionLube;

public class CollectionLubeAdapter extends BaseQuickAdapter<CollectionLube, BaseViewHolder> {

    public CollectionLubeAdapter() {
        super(R.layout.activity_lube_item);
    }

    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void convert(BaseViewHolder helper, CollectionLube item) {
        helper.setVisible(R.id.tv_update, false);
        helper.setVisible(R.id.img_e, false);
        // Registering these ids sends taps on the delete button, the row body and the company area
        // to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);

        helper.setText(R.id.company_name, item.getNvc_company());
        // A zero price is written as empty text instead of being skipped, which clears any price a
        // recycled row still shows. Any other price goes between the currency sign and the barrel
        // unit suffix.
        if (item.getD_price() != 0){
            helper.setText(R.id.price_lube, "￥" + item.getD_price() + "桶");
        }else {
            helper.setText(R.id.price_lube, "");
        }

        helper.setText(R.id.pinpai_lube, item.getNvc_brand_name());
        helper.setText(R.id.company_name, item.getNvc_company());
        helper.setText(R.id.nianchoudu, item.getNvc_viscosity_name());
        helper.setText(R.id.api_dengji, item.getAPIGrade());
        helper.setText(R.id.weight, item.getNvc_cubage());
    }
}
