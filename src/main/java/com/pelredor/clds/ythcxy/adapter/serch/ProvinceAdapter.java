/*
 * Lists provinces as expandable rows, each holding a four-column grid of its cities driven by a
 * CityAdapter. Selections made in any grid are collected in cityBeanList through the grid's
 * listener callbacks. Each province's expanded state is kept on its Address, so it survives
 * scrolling and rebinding.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.base.NormalAdapter;
import com.pelredor.clds.ythcxy.model.Address;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAdapter extends NormalAdapter<Address, ProvinceAdapter.ProvinceAdapterViewHolder> {
    /**
     * Shared by every province's grid: onAdd appends and onRemove drops the first equal entry, and
     * removing a bean that is not in the list changes nothing.
     */
    List<Address.CityBean> cityBeanList = new ArrayList<>();
    List<CityAdapter> cityAdapters = new ArrayList<>();

    public List<Address.CityBean> getCityBeanList() {
        return cityBeanList;
    }

    /**
     * The listeners read this field at each callback, so a replacement list receives all later
     * adds and removes.
     */
    public void setCityBeanList(List<Address.CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    /**
     * Clears every city's flag in every province and rebinds so all tiles show as unselected;
     * cityBeanList itself is not changed here.
     */
    public void setCitysIsUnCheck() {
        for (Address ad : getDatas()) {
            List<Address.CityBean> cityBeanList = ad.getCity();
            for (Address.CityBean bean : cityBeanList) {
                bean.setClicked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ProvinceAdapterViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ProvinceAdapterViewHolder(inflateView(R.layout.fragment_address_item, parent));
    }


    @Override
    public void bindCustomViewHolder(final ProvinceAdapterViewHolder holder, final Address address, int position) {
        // Visibility and arrow icon follow the flag stored on address, not whatever the recycled
        // holder showed before.
        if (address.isShown()) {
            holder.gradeRecycle.setVisibility(View.VISIBLE);
            holder.imageArrows.setImageResource(R.mipmap.gengduo);
        } else {
            holder.gradeRecycle.setVisibility(View.GONE);
            holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
        }
        holder.addressProvince.setText(address.getNvc_province());
        // Each holder makes one CityAdapter and appends it to cityAdapters; rebinds reuse it.
        if (holder.cityGridAdapter == null) {
            holder.cityGridAdapter = new CityAdapter();
            cityAdapters.add(holder.cityGridAdapter);
            holder.gradeRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        }
        // Data is set on every bind because the holder, and its grid adapter with it, may now show
        // a different province.
        holder.cityGridAdapter.setDatas(address.getCity());
        holder.gradeRecycle.setAdapter(holder.cityGridAdapter);
        // A fresh listener is set on each bind and replaces the one from the holder's previous
        // province; both write to the same cityBeanList.
        holder.cityGridAdapter.setmListener(new CityAdapter.MyOnClickListener() {
            @Override
            public void onRemove(Address.CityBean bean) {
                cityBeanList.remove(bean);
                Logger.e("onRemove" + cityBeanList.size());
            }

            @Override
            public void onAdd(Address.CityBean bean) {
                cityBeanList.add(bean);
                Logger.e("onAdd" + cityBeanList.size());
            }
        });

        holder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only VISIBLE and GONE are ever set on the grid here, so these two cases cover
                // every tap; the flag on address is updated too, so the next bind keeps the
                // choice.
                switch (holder.gradeRecycle.getVisibility()) {
                    case View.VISIBLE://显示==》隐藏
                        address.setShown(false);
                        holder.gradeRecycle.setVisibility(View.GONE);
                        holder.imageArrows.setImageResource(R.mipmap.sousuoxiala);
                        break;
                    case View.GONE://隐藏==》显示
                        address.setShown(true);
                        holder.gradeRecycle.setVisibility(View.VISIBLE);
                        holder.imageArrows.setImageResource(R.mipmap.gengduo);
                        break;

                }
            }
        });
    }


    class ProvinceAdapterViewHolder extends BaseViewHolder {

        @BindView(R.id.address_province)
        TextView addressProvince;
        @BindView(R.id.image_arrows)
        ImageView imageArrows;
        @BindView(R.id.address_layout)
        RelativeLayout addressLayout;
        @BindView(R.id.grade_recycle)
        RecyclerView gradeRecycle;
        /**
         * Stays null until the holder's first bind and then lives as long as the holder.
         */
        private CityAdapter cityGridAdapter;


        public ProvinceAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
