/*
 * Shows the user's company album in a grid and lets the user switch the grid between viewing and
 * editing, delete images, and add images from the camera or the gallery. Album data comes from
 * CompanyPhotoPresenter through GetPhotoSuccess, which rebuilds the adapter each time. Picked
 * images return in onActivityResult under request code 188, and uploadImage starts one background
 * thread per image. Each thread posts the server's numeric reply to mHandler, which counts replies
 * in currentIndex. For reply 1 it reloads the album once the count equals the number of selected
 * images; for any other reply it reloads at once.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.CompanyPhotoAdapter;
import com.pelredor.clds.ythcxy.constract.me.CompanyPhotoContract;
import com.pelredor.clds.ythcxy.model.CompanyImage;
import com.pelredor.clds.ythcxy.presenter.me.CompanyPhotoPresenter;
import com.pelredor.clds.ythcxy.upload.HttpAssist;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DebugUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompanyPhotoActivity extends BaseActivity implements CompanyPhotoContract.View {

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.image_grid)
    GridView imageGrid;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    @BindView(R.id.Re_add)
    RelativeLayout ReAdd;
    private CompanyPhotoAdapter mAdapter;
    private List<CompanyImage> mData;
    /**
     * Images from the last selection. The list is handed back to the picker as the already
     * selected images, and mHandler uses its size as the progress total.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    CompanyPhotoContract.Presenter mPresenter;
    /**
     * Counts upload replies handled since the last selection. It is reset to 0 in onActivityResult
     * before the uploads start.
     */
    int currentIndex = 0;
    /**
     * isViewing follows the update toggle. isEditing is recomputed from the update label each time
     * the album loads.
     */
    boolean isViewing = true;
    boolean isEditing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_photo);
        ButterKnife.bind(this);
        // Views are bound before initDatas because the presenter's answer writes to update and
        // imageGrid.
        initDatas();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mPresenter = new CompanyPhotoPresenter();
        mPresenter.takeView(this);
        // The user id becomes a String by concatenation with an empty string. MyApplication.user
        // must already be set, or getUserId is called on null.
        mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
    }

    /**
     * Opens the gallery in multiple-select mode with a camera tile, allowing one to five images
     * with no crop and no compression. The result comes back to onActivityResult under request
     * code 188.
     */
    private void selectImagesCameraWithOther() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .maxSelectNum(5)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .compressGrade(3)// luban压缩档次，默认3档 Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false  true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false  true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Opens the camera for a single image. It shares request code 188 with the gallery picker, so
     * onActivityResult handles both results the same way.
     */
    void selectImagesCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .compressGrade(3)// luban压缩档次，默认3档 Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(false)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .glideOverride(160, 160)// int glide 加载宽高
                .isGif(false)// 是否显示gif图片 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled picker returns another code, and nothing is
        // uploaded.
        if (resultCode == -1) {
            switch (requestCode) {

                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                    // Reset before the uploads start so that mHandler counts this selection only.
                    // For example, three images give the toasts 1/3, 2/3 and 3/3, and the album
                    // reloads on the third.
                    currentIndex = 0;
                    uploadImage(selectList);
                    Toast.makeText(this, selectList.size() + "张图片上传中", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Uploads run at the same time, one thread per image, so replies can arrive in any order.
     * mHandler was created with the activity on the main thread, so its UI work runs there.
     */
    private void uploadImage(List<LocalMedia> selectList) {
        for (LocalMedia ls : selectList) {

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("1111", "start image");
                    //文件上传
                    Message message = new Message();
                    // Each thread reads the path from its own LocalMedia, captured from the loop
                    // variable.
                    File file = new File(ls.getPath());
                    String msg = HttpAssist.uploadAlbumPhoto(file, MyApplication.user.getUserId());
                    // The server reply is parsed as an integer and becomes the message code;
                    // mHandler treats 1 as a per-image result. A non-numeric reply is dropped.
                    try {
                        message.what = Integer.valueOf(msg);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    mHandler.sendMessage(message); //交给Handler，处理上传线程与UI间通讯
                }
            });
            thread.start();

        }
    }


    @OnClick({R.id.toolbar_return, R.id.update, R.id.image_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.update:
                // Switches between view and edit mode. The adapter changes state, and the label
                // becomes 取消 while editing or 编辑 while viewing; GetPhotoSuccess later reads that
                // label back.
                if (isViewing) {
                    if (mAdapter != null) mAdapter.changeState(true);
                    isViewing = false;
                    update.setText("取消");
                } else {
                    if (mAdapter != null) mAdapter.changeState(false);
                    isViewing = true;
                    update.setText("编辑");
                }
                break;
            case R.id.image_add:
                // Position 0 of these items opens the camera, and any other position opens the
                // gallery, as onItemClick below maps them.
                String[] items = {"拍照", "从相册选择"};
                new CircleDialog.Builder(this)
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {

                            }
                        }).configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // A title height of 0 keeps the dialog's title row from taking up space.
                        params.height = 0;
                    }
                })
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                params.radius = 0;
                                params.mPadding = new int[]{0, 0, 0, 0};
                            }
                        })
                        .setItems(items, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0) {
                                    selectImagesCamera();
                                } else {
                                    selectImagesCameraWithOther();
                                }
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = Color.GRAY;
                            }
                        })

                        .show();
                break;
        }
    }

    @Override
    public void GetPhotoSuccess(List<CompanyImage> data) {
        // Edit mode is taken from the label text, so a rebuilt adapter starts in whichever mode
        // the label currently shows.
        if (update.getText().toString().equals("取消")) {
            isEditing = true;
        } else {
            isEditing = false;
        }
        // A null list leaves the current adapter and grid as they are.
        if (data != null) {
            mData = data;
            mAdapter = new CompanyPhotoAdapter(mContext, mData, isEditing);
            imageGrid.setAdapter(mAdapter);
            // The adapter's buttons reuse the choices of the add dialog: type 0 opens the camera
            // and any other type opens the gallery. Deletes go to the presenter by image id.
            mAdapter.setOnItemSelectImageType(new CompanyPhotoAdapter.OnItemSelectImageType() {
                @Override
                public void onButtonClick(int type) {
                    if (type == 0) {
                        selectImagesCamera();
                    } else {
                        selectImagesCameraWithOther();
                    }
                }

                @Override
                public void onImageDelete(int id) {
                    mPresenter.DelectCompanyAlbum(id + "");
                }
            });

        }
    }


    /**
     * Receives one message per upload reply, with the parsed reply stored in what.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            {
                // The count goes up before the switch, so every reply code advances the progress.
                currentIndex++;
                switch (msg.what) {
                    case 1:

                        Toast.makeText(CompanyPhotoActivity.this, currentIndex + "/" + selectList.size() + "图片上传成功", Toast.LENGTH_SHORT).show();
                        // Only the last reply of a batch reloads the album and clears the
                        // selection, so the picker next opens with nothing preselected.
                        if (currentIndex == selectList.size()) {
                            mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
                            selectList.clear();
                        }
                        break;
                    // Any reply other than 1 reloads the album straight away.
                    default:
                        Toast.makeText(CompanyPhotoActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
                        mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
                        break;
                }
                super.handleMessage(msg);
            }
        }
    };

    @Override
    public void DelectPhotoSuccess() {
        // After a delete the screen stays in edit mode. The label is set to 取消 before the reload,
        // so GetPhotoSuccess builds the new adapter with editing on.
        isViewing = false;
        update.setText("取消");
        mPresenter.CompanyAlbum(MyApplication.user.getUserId() + "");
    }

    @Override
    public void loadNoMoreData() {
        // When the presenter reports no data, the add layout takes the grid's place.
        ReAdd.setVisibility(View.VISIBLE);
        imageGrid.setVisibility(View.GONE);
    }
}
