/*
 * Fills one business_rescue_item row per RescueInfor record for the open rescue list. It forces
 * the contact view visible, makes it and the help view child click targets, and writes the title,
 * plate, vehicle description and publish day.
 */
package com.pelredor.clds.ythcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.RescueInfor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusinessRescueAdapter extends BaseQuickAdapter<RescueInfor, BaseViewHolder> {

    public BusinessRescueAdapter() {
        super(R.layout.business_rescue_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {
        helper.addOnClickListener(R.id.text_contact);
        helper.setVisible(R.id.text_contact,true);
        helper.addOnClickListener(R.id.help);
        helper.setText(R.id.guzhang,item.getNvc_title());
       helper.setText(R.id.chepai, item.getNvc_car_plate_number());
        // This uses the same overwrite chain as the history list: the text "null" marks a missing
        // value and the last matching check decides the text. Weight "10" with long "null" gives
        // brand/10, and neither getter may return a Java null.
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

        // the publish time string holds the epoch millis between parentheses
        String publishText=item.getDt_publish_time();
        // The publish time must be non-null and hold a whole number between its first "(" and
        // first ")". For example, "x(42)y" gives 42 milliseconds since the epoch. Anything else
        // throws while the row binds.
        String publishMillis=publishText.substring(publishText.indexOf("(")+1,publishText.indexOf(")"));
        Date publishDate=new Date(Long.parseLong(publishMillis));
        // The trailing space in the pattern ends up in the shown text, and the day is computed in
        // the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        helper.setText(R.id.text_time,simpleDateFormat.format(publishDate));


 }

}
