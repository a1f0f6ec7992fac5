/*
 * Fills one lubricant row from a LuBe item: name, price, brand, viscosity, API grade, volume and
 * picture, with the company field hidden. Delete, update and whole-row taps reach the host through
 * the item child click listener.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.fastlibrary.glide.GlideApp;

public class LubeAdapter extends BaseQuickAdapter<LuBe, BaseViewHolder> {
    public LubeAdapter() {
        super(R.layout.activity_lube_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuBe item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setVisible(R.id.company,false);
        helper.setText(R.id.name,item.getNvc_name());
        // A zero price blanks the field instead of showing ￥0. Any other value is written as ￥,
        // then the number in its default string form, then 桶.
        if(item.getD_price()!=0){
            helper.setText(R.id.price_lube,"￥"+item.getD_price()+"桶");
        }else{
            helper.setText(R.id.price_lube,"");
        }
        helper.setText(R.id.pinpai_lube,item.getNvc_brand_name());
        helper.setText(R.id.nianchoudu,item.getNvc_viscosity_name());
        helper.setText(R.id.api_dengji,item.getAPIGrade());
        helper.setText(R.id.weight,item.getNvc_cubage());
        final AppCompatImageView imageView = helper.getView(R.id.image);
        // getImage must not return null. An empty string shows the default truck picture.
        if(!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage()).into(imageView);
        } else {
            // Clearing first cancels any load still pending for a recycled row, so an earlier
            // image cannot later replace the default picture.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.truck);
        }
    }
}
