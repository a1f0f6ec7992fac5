/*
 * A FrameLayout built in code around a SwipeRefreshLayout that wraps one RecyclerView. Callers set
 * the layout manager and adapter, register a refresh listener, and call setRefreshing(false) when
 * loading ends. A pull or autoRefresh reaches the listener through the same null-checked call.
 */
package com.pelredor.clds.ythcxy.view.SixRefreshView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A pull-to-refresh list for any RecyclerView adapter: a SwipeRefreshLayout holding a RecyclerView.
 */
public class SixRefreshView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private onRefreshListener refreshListener;

    public SixRefreshView(Context context) {
        this(context, null);
    }

    public SixRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both child views are built in code with default layout parameters, so the view needs no
        // layout file.
        refreshLayout = new SwipeRefreshLayout(context);
        addView(refreshLayout);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView);
        // Passes each pull on to whichever listener is set at that moment; with none set, the pull
        // just shows the spinner.
        refreshLayout.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    /** Shows the spinner and calls the refresh listener once the view's queue runs. */
    public void autoRefresh() {
        // Queued on the view rather than run now, so the spinner is set once the layout is ready.
        // SwipeRefreshLayout.setRefreshing(true) does not call its own listener, so the listener
        // is called here explicitly.
        refreshLayout.post(() -> {
            refreshLayout.setRefreshing(true);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnRefreshListener(onRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Passing false hides the spinner; neither value calls the refresh listener.
     */
    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public interface onRefreshListener {
        void onRefresh();
    }
}
