/*
 * Renders CollectionOilgas items into activity_oilgas_item rows. For each bound row, convert hides
 * the update view and registers the delete, row and company ids for child clicks. It writes
 * company, title, brand, activity and the getNvc_bp value as text. The price text depends on both
 * the price and a unit code.
 */
package com.pelredor.clds.ythcxy.adapter.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.CollectionOilgas;

public class CollectionOilgasAdapter extends BaseQuickAdapter<CollectionOilgas, BaseViewHolder> {
    public CollectionOilgasAdapter() {
        super(R.layout.activity_oilgas_item);
    }

    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    protected void convert(BaseViewHolder helper, CollectionOilgas item) {
        helper.setVisible(R.id.tv_update,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);

        helper.setText(R.id.company_name,item.getNvc_company());
        helper.setText(R.id.name, item.getNvc_title());
        // A zero price clears the text. Otherwise, unit code 1 gives the litre suffix, and every
        // other code, for example 0 or 2, gives the cubic metre suffix.
        if (item.getD_price() != 0){
            if(item.getI_price_unit() == 1){
                helper.setText(R.id.price, "￥" + item.getD_price() + "升");
            }
            else{
                helper.setText(R.id.price, "￥" + item.getD_price() + "立方米");
            }
        }else {
            helper.setText(R.id.price, "");
        }

        helper.setText(R.id.pinpai_oilgas,item.getNvc_brand_name());
        helper.setText(R.id.activity,item.getNvc_activity());
        helper.setText(R.id.jinyingpinpai,item.getNvc_bp());
    }
}
