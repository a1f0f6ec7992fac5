/*
 * Runnable that downloads the image at a URL through Glide at its original size and reports the
 * cached File, or a failure, to a callback. run blocks on the Glide future, so it belongs on a
 * background thread. The gallery-save step is switched off by a local flag, so a run only
 * downloads and reports.
 */
package com.pelredor.clds.ythcxy.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadImageService implements Runnable {

    private String url;
    private ImageDownLoadCallBack callBack;
    private Context context;
    /**
     * @param context  上下文
     * @param url      图像的url地址
     * @param callBack 下载完成的回调接口
     */
    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context=context;
    }


    @Override
    public void run() {
        // Stays null if Glide throws, and the finally block then chooses the failure callback.
        File result = null;
        // 保存到图库的功能未启用
        boolean saveToGallery = false;
        Bitmap bitmap = null;
        try {
            FutureTarget<File> future = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            result = future.get();
            if (saveToGallery) {
                saveImageToGallery(context, bitmap);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on both success and exception, so each run calls exactly one
            // of onDownLoadSuccess(File) or onDownLoadFailed.
            if (result != null) {
                callBack.onDownLoadSuccess(result);
            } else {
                callBack.onDownLoadFailed();
            }
        }
    }
    private File currentFile;
    /**
     * Writes the bitmap as a JPEG at quality 100 into a folder under the public Pictures
     * directory, names the file after the current milliseconds, and then broadcasts a media-scan
     * intent so that gallery apps index it. currentFile keeps the path of the most recent save.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        String fileName = "新建文件夹";

        File file = new File(appDir, fileName);
        // mkdirs creates the folder along with any missing parent directories.
        if (!file.exists()) {
            file.mkdirs();
        }

        String fileNameSuffix = System.currentTimeMillis() + ".jpg";
        currentFile = new File(file, fileNameSuffix);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }
}
