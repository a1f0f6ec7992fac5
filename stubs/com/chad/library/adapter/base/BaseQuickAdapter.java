// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one row layout per item filled by convert(), a header, an empty view, load-more and child clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over the list it is given (setNewData). Each row inflates the layout id the adapter was
 * built with and is filled by convert(helper, item). A header view, if set, comes first; positions
 * given to listeners are indexes into getData(). With an empty list and an empty view set, that
 * view is the only row after the header, filling the list. Load-more: binding the last row asks the
 * listener for the next page (posted to the RecyclerView), once per page, until loadMoreEnd;
 * loadMoreComplete or loadMoreFail allows the next request, setNewData starts paging over.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int ROW = 0;
    private static final int EMPTY = 1;
    private static final int HEADER = 2;

    protected Context mContext;
    private LayoutInflater inflater;
    private List<T> data = new ArrayList<>();
    private final int layoutResId;

    private View headerView;
    private int emptyLayoutResId;
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreView;
    private boolean loading;
    private boolean loadMoreEnded;

    private OnItemChildClickListener childClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        loading = false;
        loadMoreEnded = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void setHeaderView(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId) {
        emptyLayoutResId = layoutResId;
        emptyView = null;
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(View view) {
        emptyView = view;
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreView = recyclerView;
    }

    /** A page asked for by load-more has not come back yet (no complete, fail or end since). */
    public boolean isLoading() {
        return loading;
    }

    /** The page asked for has arrived; the next bind of the last row may ask again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There are no more pages: no further requests until setNewData. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
    }

    /** The page failed; it is asked for again the next time the last row is bound. */
    public void loadMoreFail() {
        loading = false;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    void onChildClick(View view, int layoutPosition) {
        if (childClickListener != null) {
            childClickListener.onItemChildClick(this, view, layoutPosition - headerCount());
        }
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && (emptyView != null || emptyLayoutResId != 0);
    }

    @Override
    public int getItemCount() {
        return headerCount() + (showsEmptyView() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER;
        }
        return showsEmptyView() ? EMPTY : ROW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        inflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == ROW) {
            view = inflater.inflate(layoutResId, parent, false);
        } else {
            // A box that holds whichever header or empty view is current when it is bound.
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == HEADER) {
            showIn((FrameLayout) holder.itemView, headerView);
            return;
        }
        if (holder.getItemViewType() == EMPTY) {
            if (emptyView == null) {
                emptyView = inflater.inflate(emptyLayoutResId, (FrameLayout) holder.itemView, false);
            }
            showIn((FrameLayout) holder.itemView, emptyView);
            return;
        }
        int index = position - headerCount();
        convert(holder, data.get(index));
        if (index == data.size() - 1 && loadMoreListener != null && !loading && !loadMoreEnded) {
            loading = true;
            loadMoreView.post(loadMoreListener::onLoadMoreRequested);
        }
    }

    private static void showIn(FrameLayout box, View view) {
        if (view.getParent() != box) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            box.removeAllViews();
            box.addView(view);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
