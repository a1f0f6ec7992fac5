// Stand-in for the Umeng share SDK: there is no share service here; open() logs what would be shared and reports success.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * open() stands for the user choosing the first platform of the display list on the share
 * panel: it writes platform, link, title, text and image to the log (tag "ShareAction"),
 * remembers this share for {@link #getLastOpened()}, then posts onStart and onResult to the
 * callback on the main thread.
 */
public class ShareAction {
    private static final String TAG = "ShareAction";
    private static ShareAction lastOpened;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMWeb media;
    private UMShareListener callback;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (displayList.length == 0) {
            return;
        }
        final SHARE_MEDIA chosen = displayList[0];
        platform = chosen;
        lastOpened = this;
        Log.i(TAG, "share to " + chosen + ": link " + media.toUrl() + ", title " + media.getTitle()
                + ", text " + media.getDescription() + ", image " + media.getThumbImage());
        final UMShareListener listener = callback;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(chosen);
                    listener.onResult(chosen);
                }
            });
        }
    }

    /** The platform open() shared to, or null before it. */
    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getMedia() {
        return media;
    }

    /** The last share opened in this process, or null. */
    public static ShareAction getLastOpened() {
        return lastOpened;
    }
}
