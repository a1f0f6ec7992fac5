// Stand-in for the qqtheme WheelPicker library's SinglePicker: picks one of the given items.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.List;

public class SinglePicker<T> extends WheelPicker {

    private final List<T> items;
    private int selected;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selected = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        fill(addColumn(row, (parent, view, position, id) -> selected = position), items, selected);
    }

    /** With no items nothing is picked and the listener is not called. */
    @Override
    protected void onSubmit() {
        if (listener != null && selected < items.size()) {
            listener.onItemPicked(selected, items.get(selected));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
