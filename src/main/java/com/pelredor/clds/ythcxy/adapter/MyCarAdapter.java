/*
 * Renders one saved vehicle per row: the plate number, a type line joined from brand, load weight
 * and length, and a default-car marker. Taps on the default icon, delete and update are registered
 * for the host's item child click listener.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.MyCar;

//我的车辆的adapter
public class MyCarAdapter extends BaseQuickAdapter<MyCar, BaseViewHolder> {
    public MyCarAdapter() {
        super(R.layout.activity_my_car_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCar item) {
        TextView moren = helper.getView(R.id.moren);
        helper.addOnClickListener(R.id.default_car);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_update);
        helper.setText(R.id.car_code, item.getNvc_car_plate_number());

        // The type line joins the brand with whichever of load weight and length is not null,
        // separated by /. For example, brand A with weight 10 and no length gives A/10, and with
        // both null it gives just A.
        if (item.getNvc_load_weight() != null && item.getNvc_car_long() != null) {
            helper.setText(R.id.leixing, item.getNvc_brand_name() + "/" + item.getNvc_load_weight() + "/" + item.getNvc_car_long());
        } else {
            if (item.getNvc_load_weight() == null && item.getNvc_car_long() != null) {
                helper.setText(R.id.leixing, item.getNvc_brand_name() + "/" + item.getNvc_car_long());
            } else if (item.getNvc_load_weight() != null && item.getNvc_car_long() == null) {
                helper.setText(R.id.leixing, item.getNvc_brand_name() + "/" + item.getNvc_load_weight());
            } else if (item.getNvc_load_weight() == null && item.getNvc_car_long() == null) {
                helper.setText(R.id.leixing, item.getNvc_brand_name());
            }
        }
        // Label, icon and color are all set in both branches, so a recycled row shows the right
        // default state. The color is read from the context's resources because the TextView is
        // styled directly.
        if(item.is_default()){
            helper.setText(R.id.moren,"默认车辆");
            helper.setImageResource(R.id.default_car,R.mipmap.choose);
            moren.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
        }else{
            helper.setText(R.id.moren,"设为默认");
            helper.setImageResource(R.id.default_car,R.mipmap.choose_no);
            moren.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

    }
}
