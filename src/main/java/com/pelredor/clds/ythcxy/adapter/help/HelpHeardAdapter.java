/*
 * Lists MyCar entries in help_heard_adpter_item rows. Each row shows the plate and a slash-joined
 * vehicle description under one fault text shared by every row and supplied through getItem.
 */
package com.pelredor.clds.ythcxy.adapter.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.MyCar;

public class HelpHeardAdapter extends BaseQuickAdapter<MyCar, BaseViewHolder> {
    /**
     * A single value is read by every row on every bind. It stays null until getItem is called.
     */
    private   String FailureCause;
    public HelpHeardAdapter() {
        super(R.layout.help_heard_adpter_item);
    }

    /**
     * Only stores the text. Rows already on screen keep the old value until the adapter binds them
     * again, so call this before the data is set or notified.
     */
    public void getItem(String FailureCause) {

        this.FailureCause=FailureCause;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCar item) {
        helper.setText(R.id.car_fault,FailureCause);
        // Concatenating with "" turns a null plate into the text "null" instead of passing null
        // on.
        helper.setText(R.id.car_name2, "" + item.getNvc_car_plate_number());
        // This uses the same "null"-text overwrite chain as the rescue lists, so both vehicle
        // getters must return non-null strings.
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
    }
}
