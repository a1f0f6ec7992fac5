package com.pelredor.clds.ythcxy.base;

import android.support.v7.widget.RecyclerView;

import com.pelredor.fastlibrary.base.MultipleAdapter;

/**
 * A RecyclerView adapter over a list whose rows all have one type: subclasses make the holder and
 * bind each item.
 */
public abstract class NormalAdapter<T, VH extends RecyclerView.ViewHolder> extends MultipleAdapter<T, VH> {

    @Override
    public int customItemViewType(int position) {
        return 0;
    }
}
