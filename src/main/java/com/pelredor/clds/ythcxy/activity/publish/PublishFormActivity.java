package com.pelredor.clds.ythcxy.activity.publish;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.OptionPicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * What the repair, tyre and oil/gas publish screens share with PublishLubeActivity: photos from
 * the picker (add_pictures) sent as "file" parts, option pickers, the save button (save_miaoshu)
 * and the refusals of the checks.
 */
abstract class PublishFormActivity extends BaseActivity {

    private List<LocalMedia> selectList = new ArrayList<>();

    /** Sends the form when its checks pass. */
    protected abstract void save();

    /** Sets the title and joins the photo and save buttons. */
    protected void initForm(String title) {
        initToolBar(title, true);
        findViewById(R.id.add_pictures).setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(6)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST));
        findViewById(R.id.save_miaoshu).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            selectList = PictureSelector.obtainMultipleResult(data);
            ((TextView) findViewById(R.id.add_pictures)).setText("已选图片 " + selectList.size() + " 张");
        }
    }

    /**
     * The picked photos as "file" parts. A new offer (Id null) is refused without one; an edit
     * without new photos keeps the ones it has.
     */
    protected List<MultipartBody.Part> parts(String Id) {
        if (Id == null && selectList.isEmpty()) {
            refused(null, "请上传图片");
            return null;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : selectList) {
            File file = new File(media.getPath());
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/jpg"), file)));
        }
        return parts;
    }

    protected String text(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }

    protected void setText(int id, Object value) {
        ((TextView) findViewById(id)).setText(String.valueOf(value));
    }

    /** True, after showing message, when value is empty. */
    protected boolean refused(String value, String message) {
        if (StringUtils.isEmpty(value)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /** What a picker shows for an item. */
    protected interface Named<T> {
        String name(T item);
    }

    protected interface Picked<T> {
        void picked(T item);
    }

    /** A picker over the items' names; the name picked is shown in the view id, the item handed to picked (if any). */
    protected <T> void pick(final int id, final List<T> items, Named<T> named, final Picked<T> picked) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = named.name(items.get(i));
        }
        OptionPicker picker = new OptionPicker(this, names);
        picker.setSubmitText("完 成");
        picker.setOnItemPickListener((index, item) -> {
            setText(id, item);
            if (picked != null) {
                picked.picked(items.get(index));
            }
        });
        picker.show();
    }

    /** The save succeeded. */
    protected void published() {
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
