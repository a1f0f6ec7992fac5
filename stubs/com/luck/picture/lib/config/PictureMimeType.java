// Stand-in for the PictureSelector library: the kinds of media it can pick; only images here.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
