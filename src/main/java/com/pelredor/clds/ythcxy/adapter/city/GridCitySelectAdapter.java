/*
 * Shows a grid of city names, each cell drawn with a checked or plain background from a boolean
 * array whose size is fixed at construction. Callers add cities with addData, flip a cell with
 * changeState and clear every cell with cleanSelect. Each of these changes calls
 * notifyDataSetChanged, so getView redraws the cells from the flags. In single mode a click clears
 * all flags before it flips the clicked one.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * des:城市选择adapter
 */

public class GridCitySelectAdapter extends BaseAdapter {
    /**
     * 上下文环境
     */
    Context context;
    List<Address.CityBean> datas = new ArrayList<>();
    /**
     * 单级选择还是多级选择
     */
    boolean isCheck, isSingle;
    /**
     * One flag per grid position, sized by the constructor's count. getView reads this array by
     * position, so count must be at least the number of cities added, or drawing the extra cells
     * throws.
     */
    boolean[] checkedFlags;

    public GridCitySelectAdapter(Context context, int count, boolean isSingle) {
        this.context = context;
        this.isCheck = false;
        this.isSingle = isSingle;
        checkedFlags = new boolean[count];

    }

    void addData(List<Address.CityBean> aDatas) {
        datas.addAll(aDatas);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so no view state carries over from one cell to
        // another.
        View view = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        final Address.CityBean cityBean = datas.get(position);
        final TextView textView = view.findViewById(R.id.type_text);

        if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
            textView.setText(cityBean.getNvc_city_name());
        } else {
            textView.setText("全部");
        }


        if (checkedFlags[position]==true) {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background_checked);
            textView.setBackground(background);
        } else {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background);
            textView.setBackground(background);
        }

        return view;
    }

    /*****
     * 全部重置取消选中状态
     */
    public void cleanSelect() {
        for (int i=0;i<checkedFlags.length;i++) {
            checkedFlags[i] = false;
        }
        this.notifyDataSetChanged();
    }

    /**
     * 点击改变 checkbox 的选中状态
     *
     * @param position 被点击的 checkbox 的下标
     */
    public void changeState(int position) {
        // Example in single mode with flags [F,F,T]: clicking 2 clears all flags and then flips 2
        // back to true, so a checked cell stays checked. Clicking 0 leaves only 0 checked. A
        // position outside the array still clears the flags in single mode.
        if (isSingle){
            for (int i = 0;i<checkedFlags.length; i++){
                checkedFlags[i] = false;
            }
        }
        // Both branches do the same thing: they flip the flag for a valid position and invert
        // isCheck, so isCheck alternates on each in-range click.
        if (!isCheck) {
            if (position >= 0 && position < checkedFlags.length) {
                checkedFlags[position] = !checkedFlags[position];
                isCheck = isCheck ? false : true;
            }
        } else {
            if (position >= 0 && position < checkedFlags.length) {
                checkedFlags[position] = !checkedFlags[position];
                isCheck = isCheck ? false : true;
            }
        }

        notifyDataSetChanged();
    }

}
