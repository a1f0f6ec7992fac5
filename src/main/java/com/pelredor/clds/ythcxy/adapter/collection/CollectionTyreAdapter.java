/*
 * Renders MycollectionTyre items into activity_tyre_item rows. For each bound row, convert hides
 * the update and image views and registers three child click ids. It then sets company, name,
 * brand, lines name and tyre type text. The price label is chosen from the price and its unit
 * code, and every view is rewritten so recycled rows carry nothing from before.
 */
package com.pelredor.clds.ythcxy.adapter.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.MycollectionTyre;

public class CollectionTyreAdapter extends BaseQuickAdapter<MycollectionTyre, BaseViewHolder> {
    public CollectionTyreAdapter() {
        super(R.layout.activity_tyre_item);
    }

    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    protected void convert(BaseViewHolder helper, MycollectionTyre item) {
        helper.setVisible(R.id.tv_update, false);
        helper.setVisible(R.id.img_e, false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);

        helper.setText(R.id.title, item.getNvc_company());
        helper.setText(R.id.name, item.getNvc_name());
        // A zero price clears the text. Otherwise, unit code 2 appends the per-set suffix, and any
        // other code, such as 1 or 0, appends the per-piece suffix.
        if (item.getD_price() != 0){
            if(item.getI_price_unit() == 2){
                helper.setText(R.id.price_tyre, "￥" + item.getD_price() + "/套");
            }
            else{
                helper.setText(R.id.price_tyre, "￥" + item.getD_price() + "/条");
            }
        }else {
            helper.setText(R.id.price_tyre, "");
        }

        helper.setText(R.id.pinpai_tyre,item.getNvc_brand_name());
        helper.setText(R.id.huawen,item.getNvc_lines_name());
        helper.setText(R.id.type,item.getTyreType());
    }
}
