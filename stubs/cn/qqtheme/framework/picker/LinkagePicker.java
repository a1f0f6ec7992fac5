// Stand-in for the qqtheme WheelPicker library's LinkagePicker: picks linked items on two or three levels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

/**
 * The columns come from a DataProvider: choosing an item in one column refills the columns after
 * it from the provider and selects their first items. On submit the listener gets the selected
 * item of each level, or null for a level with no items (and for the third when there are two).
 */
public class LinkagePicker<Fst, Snd, Trd> extends WheelPicker {

    private final DataProvider<Fst, Snd, Trd> provider;
    private OnPickListener<Fst, Snd, Trd> listener;
    private int first;
    private int second;
    private int third;
    private ListView firstColumn;
    private ListView secondColumn;
    private ListView thirdColumn;

    public LinkagePicker(Activity activity, DataProvider<Fst, Snd, Trd> provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnPickListener(OnPickListener<Fst, Snd, Trd> listener) {
        this.listener = listener;
    }

    /** The first column, for pickers that hide it. */
    protected ListView getFirstColumn() {
        return firstColumn;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        firstColumn = addColumn(row, (parent, view, position, id) -> {
            first = position;
            second = 0;
            third = 0;
            fillAfterFirst();
        });
        secondColumn = addColumn(row, (parent, view, position, id) -> {
            second = position;
            third = 0;
            fillThird();
        });
        if (!provider.isOnlyTwo()) {
            thirdColumn = addColumn(row, (parent, view, position, id) -> third = position);
        }
        fill(firstColumn, provider.provideFirstData(), first);
        fillAfterFirst();
    }

    private void fillAfterFirst() {
        fill(secondColumn, secondData(), second);
        fillThird();
    }

    private void fillThird() {
        if (thirdColumn != null) {
            fill(thirdColumn, thirdData(), third);
        }
    }

    private List<Snd> secondData() {
        return provider.provideFirstData().isEmpty() ? Collections.emptyList() : provider.provideSecondData(first);
    }

    private List<Trd> thirdData() {
        return secondData().isEmpty() ? Collections.emptyList() : provider.provideThirdData(first, second);
    }

    @Override
    protected void onSubmit() {
        List<Fst> firsts = provider.provideFirstData();
        if (firsts.isEmpty()) {
            return;
        }
        List<Snd> seconds = secondData();
        List<Trd> thirds = provider.isOnlyTwo() ? Collections.emptyList() : thirdData();
        onPicked(firsts.get(first), seconds.isEmpty() ? null : seconds.get(second),
                thirds.isEmpty() ? null : thirds.get(third));
    }

    /** Hands the picked items to the listener. */
    protected void onPicked(Fst first, Snd second, Trd third) {
        if (listener != null) {
            listener.onPicked(first, second, third);
        }
    }

    public interface OnPickListener<Fst, Snd, Trd> {
        void onPicked(Fst first, Snd second, Trd third);
    }

    /** The items of each level; a level's items depend on the indexes chosen above it. */
    public interface DataProvider<Fst, Snd, Trd> {
        boolean isOnlyTwo();

        List<Fst> provideFirstData();

        List<Snd> provideSecondData(int firstIndex);

        List<Trd> provideThirdData(int firstIndex, int secondIndex);
    }
}
