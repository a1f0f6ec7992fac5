/*
 * A custom view that draws index letters in equal-height cells, one per entry of indexArr. Touch
 * positions map to the same cells to report a letter. touchIndex remembers the last reported cell,
 * so sliding within one cell reports once, and lifting the finger clears it.
 */
package com.pelredor.clds.ythcxy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.pelredor.clds.ythcxy.R;

/**
 * A vertical bar of index letters. Touching or sliding over it reports the letter under the
 * finger and its position in the array, once per change of letter.
 */
public class QuickIndexBar extends View {

    /**
     * Starts empty, so the bar draws nothing until setIndexArr is called.
     */
    private String[] indexArr = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no cell is touched; it lets the first touch always report.
     */
    private int touchIndex = -1;
    private onTouchListener listener;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.gray));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexArr(String[] indexArr) {
        this.indexArr = indexArr;
        invalidate();
    }

    public void setonTouchListener(onTouchListener listener) {
        this.listener = listener;
    }

    private float cellHeight() {
        // Math.max avoids dividing by zero with an empty array; the cell is then the full height,
        // but no letter exists to draw or hit.
        return getHeight() / (float) Math.max(indexArr.length, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        for (int i = 0; i < indexArr.length; i++) {
            // Centres each letter in its cell. For example, with cell 10 and text size 12, letter
            // i has its baseline at y = 10i + 11.
            canvas.drawText(indexArr[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Cell index from the touch height, e.g. y 35 with cell 10 gives 3. The int cast
                // truncates toward zero, so y -5 gives 0, while y -15 gives -1 and is rejected
                // below.
                int index = (int) (event.getY() / cellHeight());
                // Reporting only on a new in-range cell avoids repeating the same letter on every
                // move event.
                if (index >= 0 && index < indexArr.length && index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onTouchLetter(indexArr[index], index);
                    }
                }
                break;
            default:
                // An up, cancel or other action clears the last cell, so the next touch on the
                // same letter reports it again.
                touchIndex = -1;
                break;
        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    public interface onTouchListener {
        void onTouchLetter(String letter, int position);
    }
}
