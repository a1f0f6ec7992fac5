/*
 * Fills one tyre row from a Tyre item: name, price with its unit, brand, tread lines, type and
 * picture, with the company field hidden. Delete, update and whole-row taps reach the host through
 * the item child click listener.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.fastlibrary.glide.GlideApp;

public class TyreAdapter extends BaseQuickAdapter<Tyre, BaseViewHolder> {

    public TyreAdapter() {
        super(R.layout.activity_tyre_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tyre item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setText(R.id.name, item.getNvc_name());
        helper.setVisible(R.id.company,false);
        // A zero price blanks the field. Otherwise unit code 2 appends /套 and every other code
        // appends /条.
        if(item.getD_price()!=0){
            if (item.getI_price_unit()==2){
                helper.setText(R.id.price_tyre,"￥"+item.getD_price()+"/套");
            }else{
                helper.setText(R.id.price_tyre,"￥"+item.getD_price()+"/条");
            }
        }else{
            helper.setText(R.id.price_tyre,"");
        }
        helper.setText(R.id.pinpai_tyre,item.getNvc_brand_name());
        // Prepending the empty string turns the value into text, so a null value shows as the word
        // null rather than being passed on as null.
        helper.setText(R.id.huawen,""+item.getNvc_lines_name());
        helper.setText(R.id.type,""+item.getTyreType());
        final AppCompatImageView imageView = helper.getView(R.id.image);
        // getImage must not return null. An empty string shows the default truck picture.
        if(!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage()).into(imageView);
        } else {
            // Clearing first cancels a pending load for a recycled row, so the default truck
            // picture stays in place.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.truck);
        }
    }
}
