/*
 * Fills one fuel row from an Oilgas item: title, price with its unit, brand, operating brand,
 * activity and picture, with the company field hidden. Delete, update and whole-row taps reach the
 * host through the item child click listener.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.fastlibrary.glide.GlideApp;

public class OilgasAdapter extends BaseQuickAdapter<Oilgas, BaseViewHolder> {
    public OilgasAdapter() {
        super(R.layout.activity_oilgas_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Oilgas item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setText(R.id.name, item.getNvc_title());
        helper.setVisible(R.id.company,false);
        // A zero price blanks the field. Otherwise unit code 1 appends 升 and any other code
        // appends 立方米, so a price with unit 2 reads ￥, the number, then 立方米.
        if(item.getD_price()!=0){
            if (item.getI_price_unit()==1){
                helper.setText(R.id.price,"￥"+item.getD_price()+"升");
            }else{
                helper.setText(R.id.price,"￥"+item.getD_price()+"立方米");
            }
        }else{
            helper.setText(R.id.price,"");
        }
        helper.setText(R.id.pinpai_oilgas,item.getNvc_brand_name());
        helper.setText(R.id.jinyingpinpai,item.getNvc_bp());
        helper.setText(R.id.activity,item.getNvc_activity());
        final AppCompatImageView imageView = helper.getView(R.id.image);
        // getImage must not return null. An empty string shows the default truck picture.
        if(!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage()).into(imageView);
        } else {
            // Clearing first cancels a pending load for a recycled row, so the default picture is
            // not overwritten later.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.truck);
        }
    }
}
