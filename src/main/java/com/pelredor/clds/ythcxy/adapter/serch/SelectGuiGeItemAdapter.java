/*
 * Shows one fixed text in a single-row list. setData stores the context used to inflate the row
 * and the string that every bind writes into tvName.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.clds.ythcxy.R;

/**
 * One row, showing itemName; setData must run first.
 */
public class SelectGuiGeItemAdapter extends RecyclerView.Adapter<SelectGuiGeItemAdapter.SelectAdapterViewHolder>{

    private String itemName;
    private Context mContext;

    public void setData(Context context, String name){
        this.mContext = context;
        this.itemName = name;
    }

    @Override
    public SelectAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取item xml
        View view = View.inflate(mContext, R.layout.guige_adapter_item, null);
        // The row is inflated with no parent, so it is not attached here; RecyclerView adds it to
        // the list itself.
        return new SelectAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectAdapterViewHolder holder,final int position) {
        holder.tvName.setText(itemName);

    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even when itemName is null; in that case the TextView
        // shows no text.
        return 1;
    }

    class SelectAdapterViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;

        public SelectAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
