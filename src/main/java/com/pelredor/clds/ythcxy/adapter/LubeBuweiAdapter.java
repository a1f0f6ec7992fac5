package com.pelredor.clds.ythcxy.adapter;

import android.content.Context;

import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;

/**
 * The "use position" tags of PublishLubeActivity: the same tags as adapter.publish.LubeAdapter.
 */
public class LubeBuweiAdapter<T> extends LubeAdapter<T> {

    public LubeBuweiAdapter(Context context) {
        super(context);
    }
}
