/*
 * Fills one fragment_revoke_item row per revoked RescueInfor record with the title, plate, vehicle
 * description and publish day. It also makes the resend, delete and help views child click
 * targets.
 */
package com.pelredor.clds.ythcxy.adapter.help;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.RescueInfor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RevokeAdapter extends BaseQuickAdapter<RescueInfor, BaseViewHolder> {
    public RevokeAdapter() {
        super(R.layout.fragment_revoke_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.setText(R.id.guzhang, item.getNvc_title());
        helper.setText(R.id.chepai, item.getNvc_car_plate_number());
        // Here missing values are Java nulls and the branches exclude each other, so exactly one
        // writes car_type; for example, both null gives the brand alone.
        if (item.getNvc_load_weight() != null && item.getNvc_car_long() != null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight() + "/" + item.getNvc_car_long());
        } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() != null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_car_long());
        } else if (item.getNvc_load_weight() != null && item.getNvc_car_long() == null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight());
        } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() == null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name());
        }
        // The raw publish text written here stays only until the formatted day replaces it below.
        helper.setText(R.id.text_time,item.getDt_publish_time());
        helper.addOnClickListener(R.id.resend);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.help);

        // 将字符串转换为时间

        String publishText=item.getDt_publish_time();
        // The text must have a whole number between its first "(" and first ")", as "x(7)y" gives
        // 7; otherwise substring or parseLong throws.
        String publishMillis=publishText.substring(publishText.indexOf("(")+1,publishText.indexOf(")"));
        // Logs the extracted digits under the tag ssssssss before they are parsed.
        Log.d("ssssssss",publishMillis);

        Date publishDate=new Date(Long.parseLong(publishMillis));




        // The pattern ends in a space and uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
         // Replaces the raw text set earlier on this row with the formatted day.
         helper.setText(R.id.text_time,simpleDateFormat.format(publishDate));


    }
}
