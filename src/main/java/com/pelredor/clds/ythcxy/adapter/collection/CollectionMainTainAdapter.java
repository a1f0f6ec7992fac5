/*
 * Fills each CollectionMainTain item into an activity_maintain_item row. For each bound row,
 * convert hides the update and image views and registers three child click ids. It then copies
 * company, car brand, load weight, staff and repair-level text from the item. Two boolean flags
 * choose between fixed yes and no labels for trailer and on-site service.
 */
package com.pelredor.clds.ythcxy.adapter.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.CollectionMainTain;

public class CollectionMainTainAdapter extends BaseQuickAdapter<CollectionMainTain, BaseViewHolder> {


    public CollectionMainTainAdapter() {
        super(R.layout.activity_maintain_item);
    }

    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    protected void convert(BaseViewHolder helper, CollectionMainTain item) {
        helper.setVisible(R.id.tv_update,false);
        helper.setVisible(R.id.img_e,false);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.linearlayout);
        helper.addOnClickListener(R.id.company);
        helper.setText(R.id.title,item.getNvc_company());
        helper.setText(R.id.pinpai,item.getCarBrand());
        helper.setText(R.id.dunwei,item.getLoadWeight());
        // Both distance views get empty text instead of being left alone, so a recycled row shows
        // no distance carried over from an earlier item.
        helper.setText(R.id.juli,"");
        helper.setText(R.id.juli_c,"");
        helper.setText(R.id.much_people,item.getNvc_company_people());
        helper.setText(R.id.type,item.getNvc_repair_level());
        // true selects the has-trailer label and false the no-trailer label. Both branches write
        // text, so a reused row is always overwritten.
        if(item.isIs_trailer()){
            helper.setText(R.id.tuoche,"有拖车");
        }else{
            helper.setText(R.id.tuoche,"无拖车");
        }
        // The same two-way choice applies to the on-site flag: provided when true, not provided
        // when false.
        if(item.isIs_come()){
            helper.setText(R.id.service,"提供");
        }else{
            helper.setText(R.id.service,"不提供");
        }
    }
}
