// Stand-in for the PictureSelector library: a plain picker screen over the image files in the app's pictures folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * There is no gallery or camera here. The gallery lists, by name, the image files of
 * getExternalFilesDir(DIRECTORY_PICTURES) in a ListView (android.R.id.list), the ones passed in
 * selectionMedia already checked; the button android.R.id.button1 returns the checked ones once
 * at least minSelectNum are, and no more than maxSelectNum can be checked. The camera writes a
 * new 64x64 grey PNG into that folder and returns it at once. The paths go back in the result
 * Intent, which PictureSelector.obtainMultipleResult reads; back returns RESULT_CANCELED.
 */
public class PicturePickerActivity extends Activity {
    static final String EXTRA_CAMERA = "camera";
    static final String EXTRA_PATHS = "com.luck.picture.lib.paths";
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private final List<File> images = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent options = getIntent();
        if (options.getIntExtra("theme", 0) != 0) {
            setTheme(options.getIntExtra("theme", 0));
        }
        super.onCreate(savedInstanceState);
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (options.getBooleanExtra(EXTRA_CAMERA, false)) {
            File photo = takePhoto(folder);
            if (photo != null) {
                finishWith(new ArrayList<>(Arrays.asList(photo.getPath())));
            } else {
                finish();
            }
            return;
        }
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                // Images here are picked by file-name extension from this one folder, unlike the
                // real library, which lists the device's media through MediaStore.
                if (file.isFile() && IMAGE_TYPES.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US))) {
                    images.add(file);
                }
            }
        }
        showList(options);
    }

    private void showList(Intent options) {
        final int max = options.getIntExtra("maxSelectNum", 9);
        final int min = options.getIntExtra("minSelectNum", 0);
        boolean single = options.getIntExtra("selectionMode", PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        List<String> chosenBefore = options.getStringArrayListExtra("selectionMedia");
        for (int i = 0; i < images.size(); i++) {
            list.setItemChecked(i, chosenBefore != null && chosenBefore.contains(images.get(i).getPath()));
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list.getCheckedItemCount() > max) {
                    list.setItemChecked(position, false);
                    Toast.makeText(PicturePickerActivity.this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.getCheckedItemCount() < min) {
                    Toast.makeText(PicturePickerActivity.this, "至少选择" + min + "张", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<String> paths = new ArrayList<>();
                SparseBooleanArray checked = list.getCheckedItemPositions();
                for (int i = 0; i < images.size(); i++) {
                    if (checked.get(i)) {
                        paths.add(images.get(i).getPath());
                    }
                }
                finishWith(paths);
            }
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(screen);
    }

    /**
     * Writes a new small picture into the folder; null if it cannot be written.
     */
    private File takePhoto(File folder) {
        if (folder == null || !(folder.isDirectory() || folder.mkdirs())) {
            return null;
        }
        // The real library opens the device's camera app instead. Here a plain grey PNG named
        // after the current time stands in for the shot.
        File photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(photo)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? photo : null;
        } catch (IOException e) {
            return null;
        }
    }

    private void finishWith(ArrayList<String> paths) {
        // Only paths go back, so each LocalMedia that obtainMultipleResult rebuilds holds nothing
        // but a path. The real library returns its full LocalMedia records.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATHS, paths));
        finish();
    }
}
