// Stand-in for the CircleDialog library: its Builder shows a platform AlertDialog with the text or items and buttons it was given.
package com.mylhyl.circledialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

public final class CircleDialog {

    private CircleDialog() {
    }

    /**
     * Collects the dialog's parts; show() builds an android.app.AlertDialog on the activity. A
     * button press closes the dialog after calling its listener (with the pressed Button); an item
     * tap closes it after calling the item listener with the list and the position.
     */
    public static class Builder {

        private final Activity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private float width;
        private CharSequence text;
        private CharSequence[] items;
        private AdapterView.OnItemClickListener itemListener;
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        private CharSequence negativeText;
        private View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /** The dialog's width as a fraction of the screen's. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setItems(CharSequence[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setPositive(CharSequence text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegative(CharSequence text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * show() never reads the dialog params, nor the title params from configTitle; it applies
         * only the buttons' text colour. The real library draws the radius, padding and title
         * height from them.
         */
        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public AlertDialog show() {
            // This builds a platform AlertDialog with the theme's frame and no title, unlike the
            // real CircleDialog, which lays out its own rounded dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
            if (items != null) {
                builder.setItems(items, (dialog, which) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    View row = list.getChildAt(which - list.getFirstVisiblePosition());
                    itemListener.onItemClick(list, row, which, which);
                });
            } else {
                builder.setMessage(text);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, buttonListener(positiveListener));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, buttonListener(negativeListener));
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveParams);
            color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeParams);
            if (width > 0) {
                int screen = activity.getResources().getDisplayMetrics().widthPixels;
                dialog.getWindow().setLayout((int) (screen * width), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private static DialogInterface.OnClickListener buttonListener(View.OnClickListener listener) {
            if (listener == null) {
                return null;
            }
            return (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which));
        }

        private static void color(Button button, ButtonParams params) {
            if (button != null && params.textColor != 0) {
                button.setTextColor(params.textColor);
            }
        }
    }
}
