/*
 * Feeds a RecyclerView of hot cities, one TextView per city, styled pressed or normal from each
 * city's checked flag. setData must come first: the context it stores is used to inflate rows and
 * resolve colors, and the list it stores backs the count and the binding. A click redraws all rows
 * and reports the city and its position to the listener set through setMyClickListener.
 * setHotCityUnCheck clears every flag and redraws.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.HotCity;

import java.util.List;

/**
 * des:热点城市选择
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    private Context mContext;
    private List<HotCity> itemName;
    private HotCityListener myClickListener;


    public void setData(Context context, List<HotCity> name) {
        this.mContext = context;
        this.itemName = name;
    }

    /**
     * 设置热点城市全部成未选中状态
     */
    public void setHotCityUnCheck() {
        // The list must have been set by setData. A null list throws here, unlike getItemCount,
        // which reports 0.
        for (int i = 0; i < itemName.size(); i++) {
            itemName.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public HotCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent, so the root's layout attributes from the XML are not applied.
        View view = View.inflate(mContext, R.layout.fragment_grade_item, null);
        HotCityViewHolder hotCityViewHolder = new HotCityViewHolder(view);

        return hotCityViewHolder;
    }

    @Override
    public void onBindViewHolder(HotCityViewHolder holder, final int position) {
        if (itemName != null) {
            holder.gradeItemView.setText(itemName.get(position).getNvc_city_name());
            if (itemName.get(position).isChecked()) {
                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_pressed_shape);
                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext,R.color.reminder_color));
            } else {
                holder.gradeItemView.setBackgroundResource(R.drawable.city_item_normal_shape);
                holder.gradeItemView.setTextColor(ContextCompat.getColor(mContext,R.color.value_color));
            }
        }

        // The handler changes no checked flag itself. It redraws every row and passes the
        // bind-time position and its city to the listener, if one is set.
        holder.gradeItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                if (myClickListener != null) {
                    myClickListener.OntopicClickListener(v, itemName.get(position), position);
                }
            }
        });

    }

    public void setMyClickListener(HotCityListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public int getItemCount() {
        return itemName != null ? itemName.size() : 0;
    }

    class HotCityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grade_item_view)
        TextView gradeItemView;

        public HotCityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface HotCityListener {
        void OntopicClickListener(View view, HotCity city, int position);
    }
}
