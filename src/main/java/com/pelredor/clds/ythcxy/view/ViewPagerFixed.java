/*
 * A ViewPager that adds no behaviour: its two constructors just pass their arguments on to
 * ViewPager's.
 */
package com.pelredor.clds.ythcxy.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of PicViewerActivity.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
