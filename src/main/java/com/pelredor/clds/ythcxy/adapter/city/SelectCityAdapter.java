/*
 * Fills a list with one header row followed by one row per province Address. Row position 0 maps
 * to the header and position n to data item n-1. The header shows the whole-country choice, the
 * search box, the located city, the current city, up to three recent cities and a four-column
 * hot-city grid. Each province row expands into a grid of its cities, and every grid adapter in
 * use is tracked so that a tap clears the selection in all of them. All user choices go out
 * through OnItemClickListener.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.HotCity;
import com.pelredor.clds.ythcxy.model.RecentCity;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.clds.ythcxy.view.InnerGridView;
import com.pelredor.fastlibrary.base.MultipleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择适配
 */

public class SelectCityAdapter extends MultipleAdapter<Address, BaseViewHolder> {

    /**
     * The header and province rows need different holders, so these two values pick the layout in
     * createCustomViewHolder.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 2;

    /**
     * Holds the grid adapter of each bound province row, so a tap in one grid can clear the
     * selection shown in every other grid.
     */
    List<GridCitySelectAdapter> adapters = new ArrayList<>();
    String prizeResult;
    Context context;
    List<HotCity> hotCities = new ArrayList<>();
    HotCityAdapter hotCityAdapter;

    OnItemClickListener onItemClickListener;

    public void setMutualAidInfo(String prizeResult) {

        this.prizeResult = prizeResult;
    }

    /**
     * The context stored here builds the hot-city GridLayoutManager and feeds HotCityAdapter, so
     * call this before the header is bound.
     */
    public void setHotCities(Context context, List<HotCity> hotCities) {
        this.hotCities = hotCities;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int customItemViewType(int position) {

        // Only the first position is the header; every later position is a province row.
        if (position == 0) {
            return HEADER_VIEW;
        }
        return NORMAL_VIEW;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == HEADER_VIEW) {
            bindHeaderView((HeaderViewHolder) holder);
        } else {
            // The header takes position 0, so data is read one index back; position 3 shows
            // getDatas().get(2).
            bindCustomViewHolder(holder, getDatas().get(position - 1), position);
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // HEADER_VIEW inflates the top layout, and any other type gets the province item layout.
        return viewType == HEADER_VIEW ? new HeaderViewHolder(inflateView(R.layout.select_city_top_layout, parent)) :
                new ItemAdapterViewHolder(inflateView(R.layout.select_city_item_layout, parent));
    }

    /**
     * Visibility and arrow are set from address.isShown() on every bind, so a recycled row does not
     * keep the previous province's expanded state.
     */
    @Override
    public void bindCustomViewHolder(BaseViewHolder hold, final Address address, int position) {

        final ItemAdapterViewHolder holder = (ItemAdapterViewHolder) hold;
        if (address.isShown()) {
            holder.cityFilterGrid.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(R.mipmap.gengduo);
        } else {
            holder.cityFilterGrid.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
        }
        holder.addressProvince.setText(address.getNvc_province());
        // For a province with two or more cities, an entry carrying only the province fields is
        // put first in the model's own city list. A list [A, B] becomes [province, A, B], so the
        // grid has 3 cells and the province can be picked as a whole.
        if (address.getCity().size() > 1) {
            Address.CityBean cityBean = new Address.CityBean();
            cityBean.setNvc_province(address.getNvc_province());
            cityBean.setI_province_identifier(address.getI_province_identifier());
            cityBean.setNvc_province_code(address.getNvc_province_code());
            // The insertion changes the shared Address itself, so this check stops a rebind of the
            // same row from adding the entry again.
            if (!address.getCity().contains(cityBean)) {
                address.getCity().add(0, cityBean);
            }
        }
        // A fresh grid adapter is built on every bind and kept in adapters in place of the holder's
        // previous one, so a tap can clear the selection in every province grid.
        adapters.remove(holder.cityGridAdapter);
        holder.cityGridAdapter = new GridCitySelectAdapter(mContext, address.getCity().size(), true);
        adapters.add(holder.cityGridAdapter);
        holder.cityGridAdapter.addData(address.getCity());
        holder.cityFilterGrid.setAdapter(holder.cityGridAdapter);
        holder.cityFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is cleared in every tracked grid before the tapped cell is marked,
                // so one city across all provinces is highlighted at a time.
                for (GridCitySelectAdapter ls : adapters) {
                    ls.cleanSelect();
                }
                holder.cityGridAdapter.changeState(position);
                if (onItemClickListener != null) {
                    // position indexes the same city list the grid was filled from, including the
                    // inserted province entry at index 0.
                    onItemClickListener.onButtonClick(address.getCity().get(position));
                }

            }
        });
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This class sets the grid only to VISIBLE or GONE, so these two cases flip it
                // between them and swap the arrow to match.
                switch (holder.cityFilterGrid.getVisibility()) {
                    case View.VISIBLE:
                        holder.cityFilterGrid.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
                        break;

                    case View.GONE:
                        holder.cityFilterGrid.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(R.mipmap.gengduo);
                        break;
                }
            }
        });
    }

    /**
     * The header callbacks call onItemClickListener with no null check, so setOnItemClickListener
     * must be called before the user taps anything in the header.
     */
    private void bindHeaderView(final HeaderViewHolder holder) {
        if (prizeResult != null) {

        }
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole-country choice is written into the shared MyApplication.cityBean,
                // which then goes to onShow, so the changed name and area code stay visible
                // elsewhere in the app.
                MyApplication.cityBean.setNvc_areacode("086");
                MyApplication.cityBean.setNvc_city_name("全 国");
                onItemClickListener.onShow(MyApplication.cityBean);

            }
        });
        // A new HotCityAdapter is made on each header bind and shown in four columns, filled from
        // the hotCities and context set through setHotCities.
        hotCityAdapter = new HotCityAdapter();
        holder.hot_city_grid.setLayoutManager(new GridLayoutManager(context, 4));
        holder.hot_city_grid.setAdapter(hotCityAdapter);
        hotCityAdapter.setData(context, hotCities);
        hotCityAdapter.setMyClickListener(new HotCityAdapter.HotCityListener() {
            @Override
            public void OntopicClickListener(View v, HotCity city, int position) {
                Address.CityBean cityBean = new Address.CityBean();
                // The city is read from hotCities by position, and its city code is copied into
                // the area code field of the new CityBean.
                HotCity h = hotCities.get(position);
                cityBean.setI_province_identifier(h.getI_province_identifier());
                cityBean.setI_city_identifier(h.getI_city_identifier());
                cityBean.setNvc_city_name(h.getNvc_city_name());
                cityBean.setNvc_areacode(h.getNvc_city_code());
                onItemClickListener.onButtonClick(cityBean);
            }
        });

        holder.keyWord.setOnKeyListener(new View.OnKeyListener() { //按回车键时发起搜索
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of ENTER starts a search, so one press sends one onSearch.
                // Returning false lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onItemClickListener.onSearch(holder.keyWord.getText().toString());
                }
                return false;
            }
        });
        // The located city is shown and clickable only when it exists and has a positive city
        // identifier; otherwise the label shows "--".
        if (MyApplication.defaultLocalcity != null && MyApplication.defaultLocalcity.getI_city_identifier() > 0) {
            holder.localCity.setText(MyApplication.defaultLocalcity.getNvc_city_name());
            holder.localCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onButtonClick(MyApplication.defaultLocalcity);
                }
            });
        } else {
            holder.localCity.setText("--");
        }

        if (MyApplication.cityBean != null) {
            // The city name is used when it is neither null nor empty; otherwise the province name
            // is shown.
            if (MyApplication.cityBean.getNvc_city_name() != null && !"".equals(MyApplication.cityBean.getNvc_city_name())) {
                holder.nowAddress.setText(MyApplication.cityBean.getNvc_city_name());
            } else {
                holder.nowAddress.setText(MyApplication.cityBean.getNvc_province());
            }
        }

        if (MyApplication.recentCity != null) {
            RecentCity recentCity = MyApplication.recentCity;
            final List<Address.CityBean> cityBeens = recentCity.getCityBeens();
            // The first three recent cities fill visitCity, visitCity2 and visitCity3 in list
            // order, each labelled by city name or by province when the name is empty. With two
            // recent cities, only the first two labels are made visible.
            if (cityBeens.size() > 0) {
                holder.visitCity.setVisibility(View.VISIBLE);
                holder.visitCity.setText(StringUtils.isEmpty(cityBeens.get(0).getNvc_city_name()) ? cityBeens.get(0).getNvc_province() : cityBeens.get(0).getNvc_city_name());
                holder.visitCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onButtonClick(cityBeens.get(0));
                    }
                });
            }
            if (cityBeens.size() > 1) {
                holder.visitCity2.setVisibility(View.VISIBLE);
                holder.visitCity2.setText(StringUtils.isEmpty(cityBeens.get(1).getNvc_city_name()) ? cityBeens.get(1).getNvc_province() : cityBeens.get(1).getNvc_city_name());
                holder.visitCity2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onButtonClick(cityBeens.get(1));
                    }
                });
            }
            if (cityBeens.size() > 2) {
                holder.visitCity3.setVisibility(View.VISIBLE);
                holder.visitCity3.setText(StringUtils.isEmpty(cityBeens.get(2).getNvc_city_name()) ? cityBeens.get(2).getNvc_province() : cityBeens.get(2).getNvc_city_name());
                holder.visitCity3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onButtonClick(cityBeens.get(2));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so 34 provinces give 35 rows and null data
        // gives the header alone.
        return getDatas() == null ? 1 : getDatas().size() + 1;
    }

    /**
     * cityGridAdapter is replaced on each bind, so it always belongs to the province currently shown.
     */
    class ItemAdapterViewHolder extends BaseViewHolder {

        GridCitySelectAdapter cityGridAdapter;
        @BindView(R.id.address_province)
        TextView addressProvince;
        @BindView(R.id.image_arrows)
        ImageView imageArrows;
        @BindView(R.id.address_layout)
        RelativeLayout addressLayout;
        @BindView(R.id.city_filter_type)
        InnerGridView cityFilterGrid;


        public ItemAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The nine fields are filled by ButterKnife.bind in the constructor and are read by
     * bindHeaderView on each header bind.
     */
    class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.keyWord)
        EditText keyWord;
        @BindView(R.id.now_address)
        TextView nowAddress;
        @BindView(R.id.local_city)
        TextView localCity;
        @BindView(R.id.visit_city)
        TextView visitCity;
        @BindView(R.id.visit_city2)
        TextView visitCity2;
        @BindView(R.id.visit_city3)
        TextView visitCity3;
        @BindView(R.id.tv_all)
        TextView tvAll;
        @BindView(R.id.all_layout)
        RelativeLayout allLayout;
        @BindView(R.id.hot_city_grid)
        RecyclerView hot_city_grid;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onButtonClick carries a chosen city from a grid, the hot list, the located city or the
     * recent list. onShow carries the whole-country choice, and onSearch carries the keyword typed
     * before ENTER.
     */
    public interface OnItemClickListener {

        void onButtonClick(Address.CityBean cityBean);

        void onDeleteClick(String delString, int type);

        void onShow(Address.CityBean address);

        void onSearch(String key);
    }
}
