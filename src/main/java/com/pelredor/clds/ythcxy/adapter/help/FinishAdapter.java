/*
 * Fills one fragment_finish_item row per finished RescueInfor record with the title, plate,
 * vehicle description and publish day. It also makes the resend, delete and help views child click
 * targets.
 */
package com.pelredor.clds.ythcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.RescueInfor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FinishAdapter extends BaseQuickAdapter<RescueInfor, BaseViewHolder> {
    public FinishAdapter() {
        super(R.layout.fragment_finish_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.setText(R.id.guzhang, item.getNvc_title());
        helper.setText(R.id.chepai, item.getNvc_car_plate_number());
        // Here a missing vehicle value is a Java null, not the text "null", and the four branches
        // exclude each other, so exactly one writes car_type. A null weight with long "9.6" gives
        // brand/9.6.
        if (item.getNvc_load_weight() != null && item.getNvc_car_long() != null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight() + "/" + item.getNvc_car_long());
        } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() != null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_car_long());
        } else if (item.getNvc_load_weight() != null && item.getNvc_car_long() == null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight());
        } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() == null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name());
        }
        helper.addOnClickListener(R.id.resend);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.help);


        String publishText=item.getDt_publish_time();
        // Takes the characters between the first "(" and the first ")" as epoch milliseconds, so
        // "x(123)y" gives 123. A missing parenthesis or non-numeric content throws here.
        String publishMillis=publishText.substring(publishText.indexOf("(")+1,publishText.indexOf(")"));
        Date publishDate=new Date(Long.parseLong(publishMillis));
        // The pattern ends in a space, and the day is rendered in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        helper.setText(R.id.text_time,simpleDateFormat.format(publishDate));
    }
}
