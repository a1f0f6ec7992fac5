/*
 * Lists provinces under a search header, and each province row expands to a grid of its cities.
 * Position 0 is always the header and position n shows province n-1 of getDatas(), so the count is
 * one more than the data size. Each province bind builds a new MutilGridCityAdapter for its grid.
 * A tap in the grid flips that city's state and passes the city to the OnItemClickListener, and
 * pressing Enter in the header's field passes the typed text to onSearch. Tapping a province row's
 * title area shows or hides its grid.
 */
package com.pelredor.clds.ythcxy.adapter.city;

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
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.view.InnerGridView;
import com.pelredor.fastlibrary.base.MultipleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des:城市选择adapter
 */

public class MarketingAdapter extends MultipleAdapter<Address, BaseViewHolder> {
    /**
     * One adapter is kept per bound row; a rebind replaces the row's previous adapter.
     */
    List<MutilGridCityAdapter> adapters = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    String prizeResult;

    /**
     * View-type codes: 0 for the header row at position 0 and 2 for every province row.
     */
    private static final int HEADER_VIEW = 0;
    private static final int NORMAL_VIEW = 2;

    public void setMutualAidInfo(String result) {
        this.prizeResult = result;
    }

    @Override
    public int customItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER_VIEW) {
            // The cast holds only because createCustomViewHolder builds a HeaderViewHolder for
            // HEADER_VIEW.
            bindHeaderView((HeaderViewHolder) holder);
        } else {
            // Shifts past the header: with three provinces getItemCount is 4, and position 3 binds
            // getDatas().get(2).
            Address demand = getDatas().get(position - 1);
            bindCustomViewHolder(holder, demand, position);
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new HeaderViewHolder(inflateView(com.pelredor.clds.ythcxy.R.layout.select_city_top_marketing, parent));
        } else {
            return new ItemAdapterViewHolder(inflateView(com.pelredor.clds.ythcxy.R.layout.select_city_item_marketing, parent));
        }
    }


    /**
     * content view
     *
     * @param hold
     * @param address
     * @param position
     */
    @Override
    public void bindCustomViewHolder(
            BaseViewHolder hold, final Address address, final int position) {
        final ItemAdapterViewHolder holder = (ItemAdapterViewHolder) hold;
        // The grid's initial visibility and arrow icon come from the province's shown flag. Taps
        // on the title change only the views, so a later rebind restores the state from that flag.
        if (address.isShown()) {
            holder.cityFilterGrid.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(com.pelredor.clds.ythcxy.R.mipmap.gengduo);
        } else {
            holder.cityFilterGrid.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(com.pelredor.clds.ythcxy.R.mipmap.sousuoxiala);
        }
        holder.addressProvince.setText(address.getNvc_province());
        // On a holder's first bind cityGridAdapter is null, and the removal finds nothing to
        // remove.
        adapters.remove(holder.cityGridAdapter);
        // A fresh adapter means each rebind starts the grid from the current city list, instead of
        // appending those cities to an earlier adapter's list.
        holder.cityGridAdapter = new MutilGridCityAdapter(mContext);
        adapters.add(holder.cityGridAdapter);
        holder.cityGridAdapter.addData(address.getCity());

        holder.cityFilterGrid.setAdapter(holder.cityGridAdapter);
        holder.cityFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes the same city list handed to addData, so changeState and the
                // listener refer to the same city.
                holder.cityGridAdapter.changeState(pos);

                if (onItemClickListener != null) {
                    onItemClickListener.onButtonClick(address.getCity().get(pos));
                }
            }
        });
        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE and GONE are handled, so a grid left INVISIBLE would not respond to
                // the tap.
                switch (holder.cityFilterGrid.getVisibility()) {
                    case View.VISIBLE:
                        holder.cityFilterGrid.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(com.pelredor.clds.ythcxy.R.mipmap.sousuoxiala);
                        break;
                    case View.GONE:
                        holder.cityFilterGrid.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(com.pelredor.clds.ythcxy.R.mipmap.gengduo);
                        break;
                }
            }
        });

    }

    class ItemAdapterViewHolder extends BaseViewHolder {

        @BindView(com.pelredor.clds.ythcxy.R.id.address_province)
        TextView addressProvince;
        @BindView(com.pelredor.clds.ythcxy.R.id.image_arrows)
        ImageView imageArrows;
        @BindView(com.pelredor.clds.ythcxy.R.id.address_layout)
        RelativeLayout addressLayout;
        @BindView(com.pelredor.clds.ythcxy.R.id.city_filter_type)
        InnerGridView cityFilterGrid;

        /**
         * Set on each bind, and the same object is held in the adapters list until the next bind
         * of this holder replaces it.
         */
        MutilGridCityAdapter cityGridAdapter;

        public ItemAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * headView
     *
     * @param holder
     */
    private void bindHeaderView(final HeaderViewHolder holder) {
        if (prizeResult != null) {
        }
        holder.keyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // This searches on the Enter press only; the release is ignored.
                // onItemClickListener must be set before Enter is pressed. Returning false lets
                // the EditText handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onItemClickListener.onSearch(holder.keyWord.getText().toString());
                }

                return false;
            }


        });


    }


    @Override
    public int getItemCount() {
        // With no data the list still has its single header row.
        return getDatas() == null ? 1 : getDatas().size() + 1;
    }


    class HeaderViewHolder extends BaseViewHolder {
        @BindView(com.pelredor.clds.ythcxy.R.id.keyWord)
        EditText keyWord;
        @BindView(com.pelredor.clds.ythcxy.R.id.search_layout)
        RelativeLayout searchLayout;

        public HeaderViewHolder(View itemView) {


            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for this adapter: onButtonClick fires for a tapped city and onSearch for an Enter
     * press in the header.
     */
    public interface OnItemClickListener {
        void onButtonClick(Address.CityBean obj);

        void onDeleteClick(String shopCart, int value);

        void onSearch(String word);
    }
}
