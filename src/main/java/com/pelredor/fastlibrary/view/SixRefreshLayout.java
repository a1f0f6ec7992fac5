/*
 * Wraps a SwipeRefreshLayout holding a vertical RecyclerView inside a FrameLayout, giving callers
 * a pull-to-refresh list as one view. Every constructor builds the same child tree through
 * initViews. The adapter given to setAdapter is kept in a field and used by the empty-view and
 * load-more methods, so setAdapter must be called before them or they throw NullPointerException.
 * The refresh listener is both stored and registered on the swipe layout, which lets autoRefresh
 * call it directly.
 */
package com.pelredor.fastlibrary.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.fastlibrary.R;

public class SixRefreshLayout extends FrameLayout {

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private onRefreshListener refreshListener;

    private BaseQuickAdapter mAdapter;

    public SixRefreshLayout(@NonNull Context context) {
        super(context, null);

        initViews(context);
    }

    public SixRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        initViews(context);
    }

    public SixRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    /**
     * Nests the list inside the swipe layout so the pull gesture wraps the list, and tints the
     * spinner with the library's primary color.
     */
    private void initViews(Context context){
        mRefreshLayout = new SwipeRefreshLayout(context);
        this.addView(mRefreshLayout);

        mRecyclerView = new RecyclerView(context);
        mRefreshLayout.addView(mRecyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    /**
     * setRefreshing(true) alone shows the spinner without firing OnRefreshListener, so the stored
     * listener is called by hand; posting defers both steps until the swipe layout's message queue
     * runs them.
     */
    public void autoRefresh(){

        mRefreshLayout.post(() -> {
            mRefreshLayout.setRefreshing(true);
            if (refreshListener != null){
                refreshListener.onRefresh();
            }
        });
    }

    public void setAdapter(BaseQuickAdapter mAdapter) {
        this.mAdapter = mAdapter;
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Delegates to the stored adapter, so setAdapter must come first.
     */
    public void setEmptyView(int layoutResId) {
        if (mAdapter == null){
            throw new NullPointerException("setEmptyView must after setAdapter");
        }

        mAdapter.setEmptyView(layoutResId);
    }

    public void setEmptyView(View emptyView) {
        if (mAdapter == null){
            throw new NullPointerException("setEmptyView must after setAdapter");
        }

        mAdapter.setEmptyView(emptyView);
    }


    public boolean isRefreshing() {
        return mRefreshLayout.isRefreshing();
    }

    /**
     * Only shows or hides the spinner and never calls the refresh listener.
     */
    public void setRefreshing(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    /**
     * Also kept in the field for autoRefresh; a later call replaces the earlier listener.
     */
    public void setRefreshListener(@NonNull onRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        mRefreshLayout.setOnRefreshListener(refreshListener::onRefresh);
    }

    /**
     * Load-more is handled by the adapter bound to this RecyclerView, so it throws unless
     * setAdapter ran first.
     */
    public void setLoadMoreListener(@NonNull onLoadMoreListener loadMoreListener) {
        if (mAdapter == null){
            throw new NullPointerException("setEmptyView must after setAdapter");
        }
        mAdapter.setOnLoadMoreListener(loadMoreListener::onLoadMore, mRecyclerView);
    }

    public interface onRefreshListener {
        void onRefresh();
    }

    public interface onLoadMoreListener {
        void onLoadMore();
    }
}
