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

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * des:城市选择adapter
 */

public  class MutilGridCityAdapter extends BaseAdapter {
    /**
     * 上下文环境
     */
    Context context;
    List<Address.CityBean> datas = new ArrayList<>();
    changeStateAll  changeStateAll;

    public MutilGridCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current list and does not notify; callers add once per new adapter.
     */
    public void addData(List<Address.CityBean> aDatas) {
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
        // convertView is ignored, so every call inflates a new item view.
        View view = LayoutInflater.from(context).inflate(com.pelredor.clds.ythcxy.R.layout.search_gridview_select_item, parent, false);
        final Address.CityBean cityBean = datas.get(position);
        final TextView textView = view.findViewById(com.pelredor.clds.ythcxy.R.id.type_text);

        // Each draw shows the city's clicked flag: a clicked city is drawn checked, any other
        // city unchecked.
        if (cityBean.isClicked()) {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background_checked);
            textView.setBackground(background);
        } else {
            Drawable background = ContextCompat.getDrawable(context, R.drawable.new_search_background);
            textView.setBackground(background);
        }

        return view;
    }

    public void setchangeStateAllListener(final changeStateAll changeStateAll) {
        MutilGridCityAdapter.this.changeStateAll = changeStateAll;
    }

    public interface changeStateAll {
        void OntopicClickListener(View view,int position);
    }

    /**
     * 点击改变 checkbox 的选中状态
     *
     * @param position 被点击的 checkbox 的下标
     */
    public void changeState(int position) {
        // position must lie within datas, or get throws. The row's flag and the shared
        // MyApplication.cityBean are both set to the opposite of the row's flag.
        if (datas.get(position).isClicked() == true) {
            datas.get(position).setClicked(false);
            MyApplication.cityBean.setClicked(false);
        } else {
            datas.get(position).setClicked(true);
            MyApplication.cityBean.setClicked(true);
        }
        // The refresh redraws every row, so each shows its current flag.
        this.notifyDataSetChanged();
    }

}
