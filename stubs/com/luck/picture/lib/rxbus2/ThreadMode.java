// Stand-in for the PictureSelector library's RxBus: the thread a subscriber method runs on.
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** The main thread. */
    MAIN
}
