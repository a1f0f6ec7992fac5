package com.pelredor.clds.ythcxy.adapter.publish;

import android.content.Context;

/**
 * Tags of a FlowTagLayout for tyre patterns (TyreLine); the same tags as LubeAdapter.
 */
public class TyreAdapter<T> extends LubeAdapter<T> {

    public TyreAdapter(Context context) {
        super(context);
    }
}
