// Stand-in for the PictureSelector library: the picker's options, kept as extras of the Intent that opens it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Each option is put in the Intent under its own name. The picker screen uses theme,
 * maxSelectNum, minSelectNum, selectionMode and selectionMedia (the paths chosen before); the
 * others only describe the real library's screens (crop, preview, compression, camera tile).
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, PicturePickerActivity.class).putExtra(PicturePickerActivity.EXTRA_CAMERA, camera);
    }

    private PictureSelectionModel put(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    private PictureSelectionModel put(String name, boolean value) {
        intent.putExtra(name, value);
        return this;
    }

    public PictureSelectionModel theme(int styleId) {
        return put("theme", styleId);
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return put("maxSelectNum", max);
    }

    public PictureSelectionModel minSelectNum(int min) {
        return put("minSelectNum", min);
    }

    public PictureSelectionModel selectionMode(int mode) {
        return put("selectionMode", mode);
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : selected) {
            paths.add(media.getPath());
        }
        intent.putStringArrayListExtra("selectionMedia", paths);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return put("imageSpanCount", count);
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return put("previewImage", enable);
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return put("previewVideo", enable);
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return put("enablePreviewAudio", enable);
    }

    public PictureSelectionModel compressGrade(int grade) {
        return put("compressGrade", grade);
    }

    public PictureSelectionModel isCamera(boolean show) {
        return put("isCamera", show);
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return put("isZoomAnim", enable);
    }

    /**
     * This option is only stored. No crop screen opens here, while the real library sends each
     * picked image through its crop screen.
     */
    public PictureSelectionModel enableCrop(boolean enable) {
        return put("enableCrop", enable);
    }

    /**
     * This option is only stored. No image is compressed here, while in the real library it fills
     * each LocalMedia's compressed path.
     */
    public PictureSelectionModel compress(boolean enable) {
        return put("compress", enable);
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return put("glideOverrideWidth", width).put("glideOverrideHeight", height);
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return put("hideBottomControls", hide);
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return put("freeStyleCropEnabled", enable);
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return put("circleDimmedLayer", enable);
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return put("showCropFrame", show);
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return put("showCropGrid", show);
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return put("openClickSound", enable);
    }

    public PictureSelectionModel isGif(boolean enable) {
        return put("isGif", enable);
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return put("previewEggs", enable);
    }

    /**
     * Opens the picker; its result comes back to the activity's onActivityResult under requestCode.
     */
    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
