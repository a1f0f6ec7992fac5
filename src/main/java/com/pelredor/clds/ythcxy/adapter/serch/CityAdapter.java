/*
 * Shows one province's cities as selectable tiles and lets the user pick several cities or the
 * single "全部" entry, which excludes the rest. Each tap flips the clicked flag on the CityBean
 * items, reports every change to the registered listener through onAdd or onRemove, and then
 * rebinds all tiles, so a tile's look always comes from its bean's flag.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.base.NormalAdapter;
import com.pelredor.clds.ythcxy.model.Address;

public class CityAdapter extends NormalAdapter<Address.CityBean, CityAdapter.CityAdapterViewHolder> {

    /**
     * Receives onAdd and onRemove for each bean whose selection the click handler sets; while it
     * is null, changes happen without any report.
     */
    private MyOnClickListener mListener;

    public void setmListener(MyOnClickListener mListener) {
        this.mListener = mListener;
    }



    @Override
    public CityAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new CityAdapterViewHolder(inflateView(R.layout.fragment_grade_item, parent));
    }


    @Override
    public void bindCustomViewHolder(final CityAdapterViewHolder holder, final Address.CityBean cityBean, int position) {


        // Style comes from the bean's flag, so a recycled tile shows the state of the bean now
        // bound rather than of an earlier one.
        if (cityBean.isClicked()) {//处于选中状态
            cityBean.setClicked(true);
            holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
            holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
        } else {
            cityBean.setClicked(false);
            holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
            holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
        }

        holder.gradeItemView.setText(cityBean.getNvc_city_name());
        // Holder and bean are captured here, and each rebind sets a new listener, so a tap acts on
        // the bean currently shown.
        holder.gradeItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果当前是选中的 ,需要变成未选中
                if (cityBean.isClicked()) {
                    // Deselecting works the same for any tile, "全部" included, and touches no other
                    // bean.
                    cityBean.setClicked(false);
                    holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                    holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                    if (mListener != null) {
                        mListener.onRemove(cityBean);
                    }
                } else { //如果当前是未选中,需要变成选中

                    //点了“全部”, 其它变非选中,“全部”变选中
                    if (cityBean.getNvc_city_name().equals("全部")) {
                        // Choosing "全部" marks it selected and reports onAdd, and it reports
                        // onRemove for every other city, whether selected or not, leaving "全部" as
                        // the only selection.
                        for (Address.CityBean bean : getDatas()) {
                            if (bean.getNvc_city_name().equals("全部")) {
                                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                                bean.setClicked(true);
                                if (mListener != null) {
                                    mListener.onAdd(bean);
                                }
                            } else {
                                bean.setClicked(false);
                                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                                if (mListener != null) {
                                    mListener.onRemove(bean);
                                }
                            }
                        }
                    } else {
                        // Choosing a normal city clears "全部" and reports onRemove for it, then
                        // selects the tapped bean, matched by equals, with onAdd. Cities already
                        // selected stay selected: with A chosen, tapping B gives A and B.
                        for (Address.CityBean bean : getDatas()) {
                            if (bean.getNvc_city_name().equals("全部")) {
                                bean.setClicked(false);
                                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.value_color));
                                if (mListener != null) {
                                    mListener.onRemove(bean);
                                }
                            } else {

                                if (bean.equals(cityBean)) {
                                    holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                                    holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext, R.color.reminder_color));
                                    cityBean.setClicked(true);
                                    if (mListener != null) {
                                        mListener.onAdd(cityBean);
                                    }
                                }
                            }
                        }

                    }

                }

                // Rebinding every tile is what brings the other tiles' backgrounds and colours in
                // line with their new flags.
                notifyDataSetChanged();

            }
        });
    }


    /**
     * ButterKnife fills gradeItemView from the row view when the holder is created.
     */
    class CityAdapterViewHolder extends BaseViewHolder {
        @BindView(R.id.grade_item_view)
        TextView gradeItemView;


        public CityAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Called once per bean touched by a tap; onRemove may name a bean that was never added.
     */
    interface MyOnClickListener {
        void onRemove(Address.CityBean bean);

        void onAdd(Address.CityBean bean);
    }

}
