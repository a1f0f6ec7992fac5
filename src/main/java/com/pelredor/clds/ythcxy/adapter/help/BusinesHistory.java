/*
 * Fills one business_del_rescue_item row per RescueInforHis record for a history list. The
 * contact, item_time and tv_update views are hidden. The contact, delete and help views become
 * child click targets. The row shows the title, the plate, a slash-joined vehicle description and,
 * when present, the day taken from the time text.
 */
package com.pelredor.clds.ythcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.RescueInforHis;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinesHistory extends BaseQuickAdapter<RescueInforHis, BaseViewHolder> {

    public BusinesHistory() {
        super(R.layout.business_del_rescue_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInforHis item) {
        helper.addOnClickListener(R.id.text_contact);
        helper.addOnClickListener(R.id.tv_delete);
        helper.setVisible(R.id.text_contact,false);
        helper.setVisible(R.id.item_time,false);
        helper.setVisible(R.id.tv_update,false);

        helper.addOnClickListener(R.id.help);
        helper.setText(R.id.guzhang,item.getNvc_title());
       helper.setText(R.id.chepai, item.getNvc_car_plate_number());
        // A missing vehicle value arrives as the text "null", so both getters must return non-null
        // strings here. The four checks run in order and later writes overwrite earlier ones. With
        // long "9.6" and weight "null", the first check writes brand/9.6 and neither of the last
        // two changes it. With both "null", the brand alone replaces both earlier writes.
        if (item.getNvc_load_weight().equals("null")) {
           helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_car_long());
        }
        if (item.getNvc_car_long().equals("null")) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight());
        }
        if (item.getNvc_car_long().equals("null") && item.getNvc_load_weight().equals("null")) {
            helper.setText(R.id.car_type, item.getNvc_brand_name());
        } else if (!item.getNvc_car_long().equals("null") && !item.getNvc_load_weight().equals("null")) {
           helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight() + "/" + item.getNvc_car_long());
        }

        // A null time leaves text_time1 with whatever it already showed. Otherwise the text needs
        // a "(" and a ")" around a whole number, so "x(123)y" yields 123; without them, substring
        // or parseLong throws while binding.
        if(item.getDt_time()!=null){
            // the time string holds the epoch millis between parentheses
            String publishText=item.getDt_time();
            String publishMillis=publishText.substring(publishText.indexOf("(")+1,publishText.indexOf(")"));
            Date publishDate=new Date(Long.parseLong(publishMillis));
            // The pattern ends in a space, so the shown day carries a trailing blank, and it is
            // rendered in the device's default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
            helper.setText(R.id.text_time1,simpleDateFormat.format(publishDate));

        }




 }

}
