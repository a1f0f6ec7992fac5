// Stand-in for the hhl FlowTagLayout library's FlowTagLayout: the views of a ListAdapter in wrapping rows, selectable one or many at a time.
package com.hhl.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are laid out by the FlowLayout stand-in. A tap toggles the tag: in single mode it replaces
 * any other selection, in multi mode it adds to them, in none mode nothing is selected. After each
 * tap the listener gets the selected positions in ascending order (empty when none). Selected tags
 * have isSelected() true, so a selector background shows them.
 */
public class FlowTagLayout extends FlowLayout {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int checkedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener selectListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int mode) {
        checkedMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        selectListener = listener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's views, and shows them again whenever it reports a change. */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    /** Unselects every tag; the listener is not told. */
    public void clearAllOption() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private void reload() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(i, null, this);
            tag.setOnClickListener(this::onTagClick);
            addView(tag);
        }
    }

    private void onTagClick(View tag) {
        if (checkedMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        boolean select = !tag.isSelected();
        if (checkedMode == FLOW_TAG_CHECKED_SINGLE) {
            clearAllOption();
        }
        tag.setSelected(select);
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add(i);
            }
        }
        if (selectListener != null) {
            selectListener.onItemSelect(this, selected);
        }
    }
}
