/*
 * Fills one fragment_publish_item row per active RescueInfor record and makes the chexiao, finish
 * and help views child click targets. Besides the title, plate and vehicle description, each row
 * shows how long ago the record was published. For the first three hours it also passes a
 * countdown to a TimeViewComm. Both values come from one elapsed figure: the current time minus
 * the milliseconds found between the parentheses of the publish time.
 */
package com.pelredor.clds.ythcxy.adapter.help;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.view.TimeView.TimeViewComm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PublishAdapter extends BaseQuickAdapter<RescueInfor, BaseViewHolder> {
    /**
     * These fields are shared by all rows but fully rewritten on each bind before use, so no row
     * sees another row's values.
     */
    private long hour;
    private long min;
    private long sec;

    public PublishAdapter() {
        super(R.layout.fragment_publish_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueInfor item) {

        helper.setText(R.id.guzhang, item.getNvc_title());
        helper.setText(R.id.guzhang, item.getNvc_title());
        helper.setText(R.id.chepai, item.getNvc_car_plate_number());
        // The four null checks exclude each other, so exactly one branch writes car_type.
        if (item.getNvc_load_weight() != null && item.getNvc_car_long() != null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight() + "/" + item.getNvc_car_long());
        } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() != null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_car_long());
        } else if (item.getNvc_load_weight() != null && item.getNvc_car_long() == null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name() + "/" + item.getNvc_load_weight());
        } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() == null) {
            helper.setText(R.id.car_type, item.getNvc_brand_name());
        }
        helper.addOnClickListener(R.id.chexiao);
        helper.addOnClickListener(R.id.finish);
        helper.addOnClickListener(R.id.help);

        // elapsed time since publishing, in milliseconds
        String publishText = item.getDt_publish_time();
        String publishMillis = publishText.substring(publishText.indexOf("(") + 1, publishText.indexOf(")"));
        long s = System.currentTimeMillis();
        // If the stamp lies ahead of the device clock the result is negative; its minute count is
        // then below 1, so the row reads 刚刚.
        long elapsed = s - Long.parseLong(publishMillis);

        // The thresholds are one minute, 3600000 ms (one hour) and 86400000 ms (one day), and the
        // counts are truncated, so 95 minutes shows "1小时以前". At exactly 3600000 or 86400000 ms no
        // branch matches and the label keeps its earlier text.
        if ((((elapsed / 1000) / 60) >= 1) && (elapsed < 3600000)) {
            helper.setText(R.id.ganggang, ((elapsed / 1000) / 60) + "分钟以前");
        } else if (3600000 < elapsed && elapsed < 86400000) {
            helper.setText(R.id.ganggang, (((elapsed / 1000) / 60) / 60) + "小时以前");

        } else if (elapsed > 86400000 && elapsed > 86400000) {
            helper.setText(R.id.ganggang, (((elapsed / 1000) / 60) / 60) / 24 + "天以前");
        } else if (((elapsed / 1000) / 60) < 1) {
            helper.setText(R.id.ganggang, "刚刚");
        }


        Date publishDate = new Date(Long.parseLong(publishMillis));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");


        Log.d("dd", "2");

        // remaining countdown time
        hour = (2 - (((elapsed / 1000) / 60) / 60));

        // Together with hour, these count down to three hours after publishing. After 1 h 15 min
        // 20 s, hour is 1, min is 44 and sec is 40, which is 3 h minus the elapsed time. sec reads
        // 60 when the elapsed seconds make a whole minute.
        min = 59 - (((elapsed / 1000) / 60) % 60);


        sec = 60 - ((elapsed / 1000) % 60);
        // Hides the countdown once three or more whole hours have passed.
        if (((elapsed / 1000) / 60) / 60 > 2) {
            helper.setVisible(R.id.img_time, false);
            helper.setVisible(R.id.publish_time, false);

        } else {
            // Both views are set visible again because a recycled row may have had them hidden for
            // an older record. The computed parts are then passed to startTime as ints.
            TimeViewComm time1 = helper.getView(R.id.publish_time);
            helper.setVisible(R.id.img_time, true);
            helper.setVisible(R.id.publish_time, true);

            time1.startTime((int) hour, (int) min, (int) sec);
        }
    }
}
