/*
 * Adapts one list to a RecyclerView by passing RecyclerView's three callbacks on to subclass
 * hooks: row type to customItemViewType, holder creation to createCustomViewHolder, and binding to
 * bindCustomViewHolder. Binding receives the item already looked up by position. The list starts
 * empty, and setDatas replaces it and redraws every row.
 */
package com.pelredor.fastlibrary.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list with several row types: subclasses name the type of each
 * position, make its holder and bind it.
 */
public abstract class MultipleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private List<T> datas = new ArrayList<>();

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        // A null list becomes an empty one, so getItemCount and getDatas never see null. A
        // non-null list is kept as the same reference and is not copied.
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    protected View inflateView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public abstract int customItemViewType(int position);

    public abstract VH createCustomViewHolder(ViewGroup parent, int viewType);

    public abstract void bindCustomViewHolder(VH holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return customItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is only set once a holder is created, so it is null before the first row is
        // built.
        mContext = parent.getContext();
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position must be inside the current list; get throws otherwise.
        bindCustomViewHolder(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
