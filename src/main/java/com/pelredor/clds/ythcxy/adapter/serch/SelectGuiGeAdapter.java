/*
 * Lists tyre standards grouped by head number and shows a section label above the first row of
 * each group. setData supplies the context and list that onCreateViewHolder and onBindViewHolder
 * read, and each holder gets its two TextViews through ButterKnife. Binding compares a row's head
 * number with the previous row's to decide whether the label shows. Tapping a name refreshes the
 * list and passes that row's item and position to the registered MyClickListener.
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
import com.pelredor.clds.ythcxy.activity.serch.TyreStandardActivity;
import com.pelredor.clds.ythcxy.model.TyreStandard;

import java.util.List;

public class SelectGuiGeAdapter extends RecyclerView.Adapter<SelectGuiGeAdapter.MyViewHolder> {
    private Context mContext;
    private List<TyreStandard> itemName;
    private MyClickListener myClickListener;
    private List<String> select;
    TyreStandardActivity tyreStandardActivity = new TyreStandardActivity();


    /**
     * Must run before the list is shown, because inflation uses mContext and binding reads
     * itemName. The list is kept by reference, so later changes to it show after a refresh.
     */
    public void setData(Context context, List<TyreStandard> name) {
        this.mContext = context;
        this.itemName = name;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取item xml
        View view = View.inflate(mContext, R.layout.guige_adapter, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Labels depend on list order. Head numbers 2, 2, 3 show the label on rows 0 and 2 only,
        // so the list needs to arrive sorted by head number.
        if (position > 0) {
            if (itemName.get(position).getI_head_num() == itemName.get(position - 1).getI_head_num()) {
                //如果和上一条的开头相同则不显示
                holder.tvName.setText(itemName.get(position).getNvc_standard_name());
                holder.tvLetter.setText("规格" + itemName.get(position).getI_head_num() + "开头");
                holder.tvLetter.setVisibility(View.GONE);
            } else {
                //如果和上一条不相同  把该条数据的字母显示出来
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvName.setText(itemName.get(position).getNvc_standard_name());
                holder.tvLetter.setText("规格" + itemName.get(position).getI_head_num() + "开头");
            }
        } else {
            //第一条数据  直接显示数据
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvName.setText(itemName.get(position).getNvc_standard_name());
            holder.tvLetter.setText("规格" + itemName.get(position).getI_head_num() + "开头");
        }
        //item的点击事件
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list is refreshed before the listener runs. The position is the one
                // captured when this row was bound, and with no listener set a tap only refreshes.
                notifyDataSetChanged();
                if (myClickListener != null) {
                    myClickListener.OntopicClickListener(v, itemName.get(position), position);
                }
            }
        });
    }


    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    //自定义接口
    public interface MyClickListener {
        void OntopicClickListener(View view, TyreStandard item, int position);
    }

    @Override
    public int getItemCount() {
        // A null list, before setData runs, gives an empty list instead of a crash.
        return itemName == null ? 0 : itemName.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
