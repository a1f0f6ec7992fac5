// Stand-in for the Umeng share SDK: the picture of a share, a drawable resource or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String description;

    public UMImage(Context context, int resourceId) {
        description = "resource " + context.getResources().getResourceEntryName(resourceId);
    }

    public UMImage(Context context, Bitmap bitmap) {
        description = "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    /** Which picture it is, e.g. "resource truck" or "bitmap 120x120". */
    @Override
    public String toString() {
        return description;
    }
}
