/*
 * Callback for image downloads that receives the result as a File or a Bitmap, or a failure
 * signal.
 */
package com.pelredor.clds.ythcxy.util;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {

    //返回文件
    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
