/*
 * Binds a list of Msg to chat rows of feedback_msg_item: each row's gravity places the message by
 * its type, and its time and content fill two text views cached in the ViewHolder.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Msg;

import java.util.List;

/**
 * The feedback chat: the user's own messages (type 1) on the right, replies (type 0) on the left.
 */
public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

    private List<Msg> msgList;

    public FeedbackAdapter(List<Msg> msgList) {
        this.msgList = msgList;
    }

    /**
     * Replaces the whole list and redraws every row, so callers pass the full conversation, not
     * just the new messages.
     */
    public void setData(List<Msg> msgList) {
        this.msgList = msgList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_msg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Type 1 aligns the row to the end; any other type, not only 0, aligns it to the start.
        Msg msg = msgList.get(position);
        ((LinearLayout) holder.itemView).setGravity(msg.getType() == 1 ? Gravity.END : Gravity.START);
        holder.time.setText(msg.getTime());
        holder.content.setText(msg.getContent());
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView content;

        /**
         * Looks the two text views up once per row view, so binding does not search the layout
         * again.
         */
        ViewHolder(View view) {
            super(view);
            time = (TextView) view.findViewById(R.id.msg_time);
            content = (TextView) view.findViewById(R.id.msg_content);
        }
    }
}
