/*
 * Builds one tag view per item for a flow layout, each a TextView whose text comes from label().
 * The held list only grows through onlyAddAll, and setItems records a single selected position.
 * Both call notifyDataSetChanged so the host rebuilds its tags, and getView then marks the tag at
 * the stored position as selected. That flag switches the text colour through a ColorStateList.
 * The selected index is a plain int and is not shifted when items are appended, so it always
 * points at a position rather than at an item.
 */
package com.pelredor.clds.ythcxy.adapter.publish;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a FlowTagLayout: one text per item, a String as it is and a dictionary item by its
 * name. setItems marks one position as chosen before the items arrive.
 */
public class LubeAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    /**
     * -1 never matches a position in getView, since positions start at 0, so no tag starts out
     * selected.
     */
    private int selectedPosition = -1;

    public LubeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh TextView is made on every call and convertView is ignored, so no text or
        // selected state carries over from another position.
        TextView tag = new TextView(mContext);
        // Converts 8 dp to pixels and truncates: at density 1.5 this gives 12 px of horizontal
        // padding and 6 px of vertical padding (pad / 2).
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        tag.setPadding(pad, pad / 2, pad, pad / 2);
        // The first matching state set wins. A selected tag takes orange, and any other tag falls
        // through to the empty set and takes key_color. Putting the empty set first would make it
        // match every state.
        tag.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{mContext.getResources().getColor(R.color.orange), mContext.getResources().getColor(R.color.key_color)}));
        tag.setText(label(mDataList.get(position)));
        // Only this flag drives the colour list above, so setItems changes colour and nothing
        // else.
        tag.setSelected(position == selectedPosition);
        return tag;
    }

    /** Adds the items after those already held. */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /** The position shown as chosen; -1 for none. */
    public void setItems(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Tests the dictionary types in order and returns the name getter of the first match. Anything
     * else, a String included, goes through String.valueOf, so a null item is shown as "null".
     */
    static String label(Object item) {
        if (item instanceof LubeBrand) return ((LubeBrand) item).getNvc_brand_name();
        if (item instanceof TyreBrand) return ((TyreBrand) item).getNvc_brand_name();
        if (item instanceof OilBrand) return ((OilBrand) item).getNvc_brand_name();
        if (item instanceof ApiGrade) return ((ApiGrade) item).getNvc_name();
        if (item instanceof TyreType) return ((TyreType) item).getNvc_name();
        if (item instanceof TyreLine) return ((TyreLine) item).getNvc_lines_name();
        if (item instanceof Load) return ((Load) item).getNvc_load_weight();
        if (item instanceof GetRepairAutoPartServiceType) return ((GetRepairAutoPartServiceType) item).getNvc_rapst();
        return String.valueOf(item);
    }
}
