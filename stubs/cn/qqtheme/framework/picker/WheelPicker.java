// Stand-in for the qqtheme WheelPicker library's base picker: a dialog of item columns with a submit button.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * show() opens an android.app.AlertDialog whose view is a row of ListViews, one column per level,
 * each showing its items' toString(). Tapping an item selects it (the first item of each column is
 * selected at the start); the positive button (the submit text) closes the dialog and reports the
 * selection. In a test: take ShadowAlertDialog.getLatestAlertDialog(), the columns are the children
 * of the LinearLayout in its android.R.id.custom frame; call performItemClick(null, i, i) on a column,
 * then getButton(BUTTON_POSITIVE).performClick().
 */
public abstract class WheelPicker {

    private final Activity activity;
    private CharSequence submitText = "确定";
    private int submitTextColor;
    private int submitTextSize;
    private int textColor;
    private int textSize;
    private boolean cancelVisible = true;
    private boolean canceledOnTouchOutside = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds the columns to the dialog's row. */
    protected abstract void addColumns(LinearLayout row);

    /** Reports the selection to the listener. */
    protected abstract void onSubmit();

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        addColumns(row);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(row)
                .setPositiveButton(submitText, (dialog, which) -> onSubmit());
        if (cancelVisible) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (submitTextColor != 0) {
            submit.setTextColor(submitTextColor);
        }
        if (submitTextSize > 0) {
            submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        }
    }

    /** A new column in the row; a tap on an item selects it and calls the listener. */
    protected ListView addColumn(LinearLayout row, AdapterView.OnItemClickListener listener) {
        ListView column = new ListView(activity);
        column.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        column.setOnItemClickListener(listener);
        int height = (int) (240 * activity.getResources().getDisplayMetrics().density);
        row.addView(column, new LinearLayout.LayoutParams(0, height, 1));
        return column;
    }

    /** Shows the items in the column with the one at selected checked. */
    protected void fill(ListView column, List<?> items, int selected) {
        column.setAdapter(new ArrayAdapter<Object>(activity, android.R.layout.simple_list_item_single_choice,
                items.toArray()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (textColor != 0) {
                    view.setTextColor(textColor);
                }
                if (textSize > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                return view;
            }
        });
        if (selected < items.size()) {
            column.setItemChecked(selected, true);
        }
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setCancelVisible(boolean visible) {
        cancelVisible = visible;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    // Wheel looks that a list column has no place for: accepted and ignored.

    public void setLineColor(int color) {
    }

    public void setTopLineColor(int color) {
    }

    public void setDividerRatio(float ratio) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setShadowVisible(boolean visible) {
    }

    public void setCycleDisable(boolean disable) {
    }
}
