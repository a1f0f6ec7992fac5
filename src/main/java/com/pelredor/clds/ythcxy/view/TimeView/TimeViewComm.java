package com.pelredor.clds.ythcxy.view.TimeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown text of a published rescue request (PublishAdapter): startTime(h, m, s) shows
 * "hh:mm:ss" and counts it down once a second until it reaches zero.
 */
public class TimeViewComm extends TextView {

    private long seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            if (seconds > 0) {
                seconds--;
                postDelayed(this, 1000);
            }
        }
    };

    public TimeViewComm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts again from h:m:s; a row bound again drops its former countdown. */
    public void startTime(int h, int m, int s) {
        removeCallbacks(tick);
        seconds = Math.max(0, h * 3600L + m * 60L + s);
        tick.run();
    }

    private void show() {
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
