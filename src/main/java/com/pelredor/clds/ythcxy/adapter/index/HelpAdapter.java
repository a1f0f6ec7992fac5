package com.pelredor.clds.ythcxy.adapter.index;

import android.content.Context;

import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;

/**
 * The fault tags of the rescue tab (HelpFragment's FlowTagLayout): the same text tags as
 * adapter.publish.LubeAdapter.
 */
public class HelpAdapter<T> extends LubeAdapter<T> {

    public HelpAdapter(Context context) {
        super(context);
    }
}
