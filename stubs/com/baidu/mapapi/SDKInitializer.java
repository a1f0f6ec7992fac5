// Stand-in for the Baidu map SDK: initialisation; there is no native engine to load here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    /**
     * Nothing to set up: the map views and searches of this stand-in work without it.
     */
    public static void initialize(Context context) {
    }
}
