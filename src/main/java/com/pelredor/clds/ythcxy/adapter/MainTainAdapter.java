/*
 * Fills one list row from a Tain item: picture, car brand, load weight, trailer and come-in flags,
 * distance, company people and repair level, with the company field hidden. Delete, update and
 * whole-row taps reach the host through the item child click listener.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.fastlibrary.glide.GlideApp;

import java.text.DecimalFormat;

public class MainTainAdapter extends BaseQuickAdapter<Tain, BaseViewHolder> {
    public MainTainAdapter() {
        super(R.layout.activity_maintain_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tain item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.linearlayout);
        helper.setVisible(R.id.company,false);
        AppCompatImageView imageView = helper.getView(R.id.image);

        // getImage must not return null. An empty string shows the default truck picture.
        if(!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage()).into(imageView);
        } else {
            // Clearing first cancels a pending load for a recycled row, so an earlier image cannot
            // overwrite the default picture.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.truck);
        }
        helper.setText(R.id.pinpai,item.getCarBrand());
        helper.setText(R.id.dunwei,item.getLoadWeight());
        // Each boolean flag maps to one of two fixed labels, and both branches set the text so
        // that recycled rows are always overwritten.
        if(item.isIs_trailer()){
            helper.setText(R.id.tuoche,"有拖车");
        }else{
            helper.setText(R.id.tuoche,"无拖车");
        }
        if(item.isIs_come()){
            helper.setText(R.id.service,"提供");
        }else{
            helper.setText(R.id.service,"不提供");
        }
        // The distance is divided by 1000.0 and shown with exactly two decimals. For example, 1234
        // gives 1.23KM and 500 gives 0.50KM, and the 0 before the point keeps a leading zero.
        DecimalFormat df = new DecimalFormat( "######0.00");
        helper.setText(R.id.juli,df.format(item.getDistance()/1000.0)+"KM");
        helper.setText(R.id.much_people,item.getNvc_company_people());
        helper.setText(R.id.type,item.getNvc_repair_level());
    }
}
