/*
 * Feeds a grid of city search results, showing each SearchCity's name in the type_text view of
 * search_gridview_select_item.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.SearchCity;

import java.util.List;

/**
 * des:城市搜索结果, one name a cell
 */
public class SearchCityResultAdapter extends BaseAdapter {

    private final Context context;
    private final List<SearchCity> cities;

    public SearchCityResultAdapter(Context context, List<SearchCity> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id only stays stable while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only its text is set again below; e.g. a cell
        // that showed one city is relabelled with the next.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.type_text)).setText(cities.get(position).getNvc_name());
        return convertView;
    }
}
