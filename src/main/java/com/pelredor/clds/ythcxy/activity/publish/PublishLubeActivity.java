/*
 * Screen that creates a lubricant listing or, when a LuBe arrives as the intent extra "model",
 * edits one. Brand, viscosity and API grade are picked from option pickers fed by the
 * PublicLubeContract presenter, and use position and volume come from two single-choice tag
 * layouts. Images come from PictureSelector or the GetProductImageContract presenter; each is
 * shown in the banner through networkImages and downloaded into files on a background thread.
 * Saving validates the form, shrinks every file in files into files1 and sends them as multipart
 * parts, with isPublic blocking a second send until a failure resets it.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.LubeBuweiAdapter;
import com.pelredor.clds.ythcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.ythcxy.constract.publicContract.GetProductImageContract;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.ythcxy.model.ApiGrade;
import com.pelredor.clds.ythcxy.model.ImageModel;
import com.pelredor.clds.ythcxy.model.ImageType;
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.clds.ythcxy.model.LubeBrand;
import com.pelredor.clds.ythcxy.model.LubeViscosity;
import com.pelredor.clds.ythcxy.model.ProductImage;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.GetProductImagePresenter;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.LubePublicPresenter;
import com.pelredor.clds.ythcxy.util.DownLoadImageService;
import com.pelredor.clds.ythcxy.util.ImageDownLoadCallBack;
import com.pelredor.clds.ythcxy.util.ImageFactory;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.glide.GlideApp;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.luck.picture.lib.tools.DebugUtil;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布 修改 润滑油
 */
public class PublishLubeActivity extends AppCompatActivity implements PublicLubeContract.View, GetProductImageContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.add_pictures)
    ImageView addPictures;
    @BindView(R.id.paizhao)
    RelativeLayout paizhao;
    @BindView(R.id.Banner)
    Banner banner;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.lunbo)
    RelativeLayout lunbo;
    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.price_lube)
    EditText priceLube;
    @BindView(R.id.pinpai_texr_view)
    TextView pinpaiTexrView;
    @BindView(R.id.select_pinpai)
    RelativeLayout selectPinpai;
    @BindView(R.id.ncd_text_view)
    TextView ncdTextView;
    @BindView(R.id.select_nianchoudu)
    RelativeLayout selectNianchoudu;
    @BindView(R.id.api_text_view)
    TextView apiTextView;
    @BindView(R.id.select_api)
    RelativeLayout selectApi;
    @BindView(R.id.buwei_flow_layout)
    FlowTagLayout buweiFlowLayout;
    @BindView(R.id.hanliang_flow_layout)
    FlowTagLayout hanliangFlowLayout;
    @BindView(R.id.xaingqing)
    EditText xaingqing;
    @BindView(R.id.save_miaoshu)
    Button saveMiaoshu;
    /**
     * Media chosen in PictureSelector: passed back as the preselection when the picker opens,
     * replaced by each picker result, and extended with server images in edit mode.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The gallery picker allows MAX_IMAGE_COUNT minus networkImages.size() more images, and
     * GlideImageLoader hides the add button once this count is reached.
     */
    private static final int MAX_IMAGE_COUNT = 6;//最大数量
    /**
     * Image entries followed by one BUTTON entry while there is still room; onActivityResult
     * removes and re-appends the button so it stays last.
     */
    private List<ImageModel> mImageDatas = new ArrayList<>();
    /**
     * Paths or URLs shown in the banner and handed to the viewer; its size, not files, drives the
     * picker limit and add-button visibility.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * One shared button entry, so removal and re-adding always involve the same object.
     */
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);

    PublicLubeContract.Presenter mPresenter;
    GetProductImageContract.Presenter productImagePresenter;
    private LuBe lube;
    /**
     * Guards the upload. It is false while a request is in flight, and a failure sets it back.
     */
    private boolean isPublic = true;
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_lube);
        // Binding must follow setContentView, because the views it looks up exist only after
        // inflation.
        ButterKnife.bind(this);


        // Registered so a MessageEvent can reset the image area. onMessageEvent runs on the main
        // thread.
        RxBus.getDefault().register(this);
        // initData creates both tag adapters, and the two init methods after it fill them; in the
        // reverse order the adapters would still be null.
        initData();
        initBuweiData();
        initHanliangData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Empties the upload list and the banner list and shows the empty picture area again, so
        // the next save asks for a picture.
        files.clear();
        networkImages.clear();
        paizhao.setVisibility(View.VISIBLE);
        lunbo.setVisibility(View.GONE);
    }

    public void initData() {
        productImagePresenter = new GetProductImagePresenter();
        productImagePresenter.takeView(this);
        // A null extra means a new listing; then Id stays null and every chooser value starts
        // empty.
        lube = (LuBe) getIntent().getSerializableExtra("model");
        if (lube != null) {
            // Asks for this item's stored images; they arrive in GetProductImageSuccess, which
            // downloads each one into files.
            productImagePresenter.GetProductImage("" + lube.getI_th_identifier(), "10");
            Id = "" + lube.getI_th_identifier();
            toolbarTitle.setText("编辑润滑油");
            thingName.setText(lube.getNvc_name());
            priceLube.setText("" + lube.getD_price());
            pinpaiTexrView.setText(lube.getNvc_brand_name());
            ncdTextView.setText(lube.getNvc_viscosity_name());
            apiTextView.setText(lube.getAPIGrade());
            Cubage = lube.getNvc_cubage();
            xaingqing.setText(lube.getNvc_detail());
            UsePosition = lube.getNvc_use_position();
            // Maps the stored use position to its index in the list built by initBuweiData (发动机 0,
            // 齿轮 1, 变速箱 2); any other text leaves UsePositions at its default 0.
            if (lube.getNvc_use_position().equals("发动机")) {
                UsePositions = 0;
            } else if (lube.getNvc_use_position().equals("齿轮")) {
                UsePositions = 1;
            } else if (lube.getNvc_use_position().equals("变速箱")) {
                UsePositions = 2;
            }
            // Same mapping for volume against initHanliangData's order, for example "5.5L" gives 1
            // and "209L" gives 4; unknown text leaves Cubages at 0.
            if (lube.getNvc_cubage().equals("1L")) {
                Cubages = 0;
            } else if (lube.getNvc_cubage().equals("5.5L")) {
                Cubages = 1;
            } else if (lube.getNvc_cubage().equals("18L")) {
                Cubages = 2;
            } else if (lube.getNvc_cubage().equals("200L")) {
                Cubages = 3;
            } else if (lube.getNvc_cubage().equals("209L")) {
                Cubages = 4;
            }
            // Ids are prefilled from the model so an edit passes validation without reopening any
            // picker.
            BrandId = "" + lube.getI_lb_identifier();
            LubeViscosityId = "" + lube.getI_lv_identifier();
            ApiGradeId = "" + lube.getI_ag_identifier();

        }
        mPresenter = new LubePublicPresenter();
        mPresenter.takeView(this);
        // A banner tap opens the viewer with the current list under request code 1002; the list it
        // returns is handled in onActivityResult.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(PublishLubeActivity.this, PicViewerActivity.class);
                intent.putExtra("image", (Serializable) networkImages);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1002);
            }
        });

        ProductName = thingName.getText().toString();
        Price = priceLube.getText().toString();
        mBuweiAdpter = new LubeBuweiAdapter<String>(this);
        buweiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        buweiFlowLayout.setAdapter(mBuweiAdpter);
        // In edit mode, the index computed above is handed to the adapter so the saved use
        // position is preselected.
        if (lube != null) {
            mBuweiAdpter.setItems(UsePositions);
        }

        buweiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty selection keeps the previous UsePosition, so deselecting a tag does not
                // clear it. In single mode the loop appends one item, e.g. index 2 gives "变速箱".
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }

                    UsePosition = sb.toString();
                }
            }
        });
        mHanliangAdpter = new LubeAdapter<String>(this);
        hanliangFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        hanliangFlowLayout.setAdapter(mHanliangAdpter);
        if (lube != null) {
            mHanliangAdpter.setItems(Cubages);
        }

        hanliangFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Same rule as the use-position tags: Cubage changes only on a non-empty
                // selection, e.g. index 3 gives "200L".
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }

                    Cubage = sb.toString();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initBuweiData() {
        // The order here must match the string-to-index mapping in initData.
        List<String> dataSource = new ArrayList<>();
        dataSource.add("发动机");
        dataSource.add("齿轮");
        dataSource.add("变速箱");
        mBuweiAdpter.onlyAddAll(dataSource);
    }

    private void initHanliangData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("1L");
        dataSource.add("5.5L");
        dataSource.add("18L");
        dataSource.add("200L");
        dataSource.add("209L");
        mHanliangAdpter.onlyAddAll(dataSource);
    }

    /**
     * Hides the soft keyboard when the focused view is an EditText and the touch lands outside its
     * rectangle in the window; a null or non-EditText view is ignored and any exception is only
     * printed. Example: a field at top 300 with height 120 has bottom 420, so a touch at rawY 500
     * hides the keyboard.
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        try {
            if (view != null && (view instanceof EditText)) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The check runs only on ACTION_DOWN, and the event is always passed to super, so the touch
     * still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                hideKeyboard(ev, view, this);// 调用方法判断是否需要隐藏键盘
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * One handler for all seven clickable views; it switches on the view id.
     */
    @OnClick({R.id.toolbar_return, R.id.select_pinpai, R.id.tianjia, R.id.select_nianchoudu, R.id.select_api, R.id.add_pictures, R.id.save_miaoshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.save_miaoshu:
                // Checks run in form order and stop at the first gap: its toast shows and break
                // leaves the switch before anything is uploaded.
                if (StringUtils.isEmpty(thingName.getText().toString())) {
                    Toast.makeText(PublishLubeActivity.this, "请输入产品名称", Toast.LENGTH_SHORT).show();
                    break;
                } else if (StringUtils.isEmpty(priceLube.getText().toString())) {
                    Toast.makeText(PublishLubeActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
                    break;
                } else if (StringUtils.isEmpty(BrandId)) {
                    Toast.makeText(PublishLubeActivity.this, "请选择品牌", Toast.LENGTH_SHORT).show();
                    break;
                } else if (StringUtils.isEmpty(LubeViscosityId)) {
                    Toast.makeText(PublishLubeActivity.this, "请选择粘稠度", Toast.LENGTH_SHORT).show();
                    break;
                } else if (StringUtils.isEmpty(ApiGradeId)) {
                    Toast.makeText(PublishLubeActivity.this, "请选择API等级", Toast.LENGTH_SHORT).show();
                    break;
                } else if (StringUtils.isEmpty(UsePosition)) {
                    Toast.makeText(PublishLubeActivity.this, "请选择使用部位", Toast.LENGTH_SHORT).show();
                    break;
                } else if (StringUtils.isEmpty(Cubage)) {
                    Toast.makeText(PublishLubeActivity.this, "请选择净含量", Toast.LENGTH_SHORT).show();
                    break;
                } else if (files.size() == 0) {
                    Toast.makeText(PublishLubeActivity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                    break;
                }
                // files1 is cleared on each save so a retry does not send earlier copies; each
                // downloaded file becomes a new scaled JPEG.
                files1.clear();
                for (File file : files) {
                    files1.add(compressImage(getBitmapFromUrl(file.getPath(), 400d, 400d)));
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (File file : files1) {
                    // Every part uses the form field name "file" and takes the compressed file's
                    // random name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/jpg"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile); //此处是"file"不是"image"
                    parts.add(part);
                }
                // A save that passes the checks sends the request. Taps while it is in flight just
                // show "发布中"; a failure sets isPublic back to true.
                if (isPublic) {
                    mPresenter.PublicLube(thingName.getText().toString(), priceLube.getText().toString(), LubeViscosityId, BrandId, ApiGradeId, UsePosition, Cubage, "" + MyApplication.user.getUserId(), Id, xaingqing.getText().toString(), parts);
                    isPublic = false;
                } else {
                    Toast.makeText(PublishLubeActivity.this, "发布中", Toast.LENGTH_SHORT).show();
                }
                break;
            // The picker cases only start a fetch; each picker opens in the matching success
            // callback.
            case R.id.select_pinpai:
                mPresenter.GetLubeBrand();
                break;
            case R.id.add_pictures:
                takePhoto();
                break;
            case R.id.tianjia:
                takePhoto();
                break;
            case R.id.select_nianchoudu:
                mPresenter.GetLubeViscosity();
                break;
            case R.id.select_api:
                mPresenter.GetApiGrade();
                break;
        }
    }

    /**
     * The three ids are kept as text and sent as-is; until a picker sets them in a new listing
     * they stay null and block saving.
     */
    private String ProductName, Price, LubeViscosityId, BrandId, ApiGradeId, UsePosition, Cubage;
    /**
     * Tag indices used only to preselect saved choices in edit mode.
     */
    private int UsePositions, Cubages;
    private OptionPicker optionPicker;
    /**
     * Downloaded local copies of the banner images, filled asynchronously by onDownLoad; this list
     * decides whether a save has pictures.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Compressed copies built from files on each save; only these are uploaded.
     */
    private List<File> files1 = new ArrayList<>();

    /**
     * First encodes at quality 50; while the result is over 200 KB by integer division, it
     * re-encodes at 90, 80 and so on. Example: 350 KB at 50 triggers a pass at 90, and the loop
     * stops once size/1024 is at most 200. The bytes go to a random UUID .jpg in the external
     * storage root, and write errors are only printed, so the File is returned either way.
     */
    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > 200) {
            baos.reset(); // 重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            long length = baos.toByteArray().length;
        }
        String filename = UUID.randomUUID().toString() + ".jpg";

        File myCaptureFile = new File(Environment.getExternalStorageDirectory(), filename);
        try {
            FileOutputStream fos = null;

            fos = new FileOutputStream(myCaptureFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        recycleBitmap(bitmap);

        return myCaptureFile;

    }

    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
            }
        }
    }

    /**
     * Decodes the whole file, then scales x and y separately: portrait (width ≤ height) targets
     * width×higth, landscape targets higth×width. Example: 1200×1600 with 400, 400 gives factors
     * 1/3 and 1/4, so the result is 400×400.
     */
    private Bitmap getBitmapFromUrl(String feilPath, double width, double higth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(feilPath);
        options.inJustDecodeBounds = false;
        int mWidth = bitmap.getWidth();
        int mHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = 1;
        float scaleHeight = 1;
        if (mWidth <= mHeight) {
            scaleWidht = (float) (width / mWidth);
            scaleHeight = (float) (higth / mHeight);
        } else {
            scaleWidht = (float) (higth / mWidth);
            scaleHeight = (float) (width / mHeight);
        }
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, mWidth, mHeight, matrix, true);
        return newBitmap;
    }

    /**
     * Offers two items, 0 for the camera and any other position for the gallery; a title height of
     * 0 hides the title area.
     */
    private void takePhoto() {
        String[] items = new String[]{"拍照", "从相册选择"};
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {

                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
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
                            selectList.clear();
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
    }


    private void selectImagesCameraWithOther() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(MAX_IMAGE_COUNT - networkImages.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)// luban压缩档次
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// 显示大小
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single camera shot; it shares CHOOSE_REQUEST with the gallery, so both results go through
     * the same branch of onActivityResult.
     */
    void selectImagesCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false) // 是否可播放音频
                .compressGrade(3)
                .isCamera(false)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .selectionMedia(selectList)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 判断当前集合数据中，是否有按钮
     *
     * @return
     */
    private boolean checkHasButton() {
        // Linear scan for any BUTTON entry; false for an empty list.
        boolean hasButton = false;
        for (ImageModel imageModel : mImageDatas) {
            if (imageModel.getType() == ImageType.BUTTON) {
                hasButton = true;
                break;
            }
        }
        return hasButton;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker result: the chosen media replace selectList, and each path is downloaded and
        // added to mImageDatas and networkImages.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            selectList = PictureSelector.obtainMultipleResult(data);
            DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
            // The button entry is taken out first so new images go before it.
            if (checkHasButton()) {
                mImageDatas.remove(mButtonImageModel);
            }
            for (int i = 0; i < selectList.size(); i++) {
                onDownLoad(selectList.get(i).getPath());
            }
            for (LocalMedia media : selectList) {
                String path = media.getPath();
                mImageDatas.add(new ImageModel(ImageType.IMAGE, path));
                networkImages.add(path);
            }
            // The carousel replaces the empty picture area once any image exists.
            if (networkImages.size() > 0) {
                paizhao.setVisibility(View.GONE);
                lunbo.setVisibility(View.VISIBLE);
            }
            initLoopImage();
            // The button entry is re-appended only below the cap: with 6 image entries it stays
            // out.
            if (mImageDatas.size() < MAX_IMAGE_COUNT) {
                mImageDatas.add(mButtonImageModel);
            }
            //设置banner样式
            banner.setImageLoader(new GlideImageLoader());
            //设置图片加载地址
            banner.setImages(networkImages);
            banner.start();

        } else if (requestCode == 1002 && resultCode == 0 && data != null) {
            files.clear();
            networkImages = (List<String>) data.getSerializableExtra("url");
            for (int i = 0; i < networkImages.size(); i++) {
                onDownLoad(networkImages.get(i).toString());
            }
            //设置banner样式
            banner.setImageLoader(new GlideImageLoader());
            //设置图片加载地址
            banner.setImages(networkImages);
            banner.start();
        }
    }

    /**
     * Besides loading each image with Glide, shows or hides the add button from the current size
     * of networkImages each time an image is displayed.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // 图片已满6张时隐藏添加按钮
            if (networkImages.size() >= MAX_IMAGE_COUNT) {
                tianjia.setVisibility(View.GONE);
            } else {
                tianjia.setVisibility(View.VISIBLE);
            }

            //Glide 加载图片简单用法
            GlideApp.with(PublishLubeActivity.this).asDrawable().load(path).dontAnimate().into(imageView);
        }

    }


    /**
     * Points the banner at networkImages and restarts it, so it shows the list as it is at that
     * moment.
     */
    void initLoopImage() {
        //设置banner样式
        banner.setImageLoader(new GlideImageLoader());
        //设置图片加载地址
        banner.setImages(networkImages);
        banner.start();
    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {
        // Setting isPublic back is what allows another save after a failed request.
        isPublic = true;
        Toast.makeText(PublishLubeActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String loginInfoBeen, int code) {
        // Only re-enables saving; the message and code are not shown.
        isPublic = true;

    }

    @Override
    public void PublicLubeSuccess() {
        // The screen closes only when the presenter reports success; a failure leaves the form in
        // place for another try.
        finish();
        Toast.makeText(PublishLubeActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetLubeBrandSuccess(final List<LubeBrand> data) {
        // The names array is parallel to data, so the index the picker returns maps straight back
        // to the brand's id.
        final String[] carType = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            carType[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(carType);
        // optionPicker is replaced on every onOptionPicker call, so the listener is set on the
        // picker just created.
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                BrandId = "" + data.get(index).getI_lb_identifier();
                pinpaiTexrView.setText(data.get(index).getNvc_brand_name());
            }
        });
    }

    @Override
    public void GetLubeViscositySuccess(final List<LubeViscosity> data) {
        // Same parallel-array rule as the brand picker: a picked index gives the viscosity id and
        // its name.
        final String[] carType = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            carType[i] = data.get(i).getNvc_viscosity_name();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                LubeViscosityId = "" + data.get(index).getI_lv_identifier();
                ncdTextView.setText(data.get(index).getNvc_viscosity_name());
            }
        });
    }

    @Override
    public void GetApiGradeSuccess(final List<ApiGrade> data) {
        // Same pattern for API grades, using getNvc_name for both the label and the displayed
        // text.
        final String[] carType = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            carType[i] = data.get(i).getNvc_name();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                ApiGradeId = "" + data.get(index).getI_ag_identifier();
                apiTextView.setText(data.get(index).getNvc_name());
            }
        });
    }

    /**
     * Builds a fresh picker for the given labels, preselects index 0 and shows it; callers attach
     * the pick listener afterwards.
     */
    public void onOptionPicker(String[] arrays) {
        optionPicker = new OptionPicker(this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    @Override
    public void GetProductImageSuccess(List<ProductImage> data) throws UnsupportedEncodingException {
        // net holds only this response's images and is what the banner shows, while networkImages
        // and selectList keep growing; an empty response still restarts the banner with an empty
        // list.
        List<String> net = new ArrayList<>();
        List<LocalMedia> list = new ArrayList<>();
        if (data.size() > 0) {
            paizhao.setVisibility(View.GONE);
            lunbo.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                networkImages.add(data.get(i).getNvc_image());
                LocalMedia media = new LocalMedia();
                media.setPath(data.get(i).getNvc_image());
                selectList.add(media);
                net.add(data.get(i).getNvc_image());
                onDownLoad(data.get(i).getNvc_image());
            }
        }
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(net);
        banner.start();
    }

    /**
     * Each download runs on its own thread. A success appends the file to files on the main thread
     * and a failure adds nothing, so files can be shorter than networkImages.
     */
    private void onDownLoad(String path) {
        DownLoadImageService downLoadService = new DownLoadImageService(getApplicationContext(),
                path, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(File file) {
                runOnUiThread(() -> files.add(file));
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {


            }

            @Override
            public void onDownLoadFailed() {
            }
        });
        new Thread(downLoadService).start();

    }

    /**
     * A message with what 1 closes the screen with a success toast and clears selectList; any
     * other value just closes it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //结束此界面
                    PublishLubeActivity.this.finish();
                    Toast.makeText(PublishLubeActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    selectList.clear();
                    break;
                default:
                    PublishLubeActivity.this.finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private String newFilePath;
    //判断是否编辑
    private String Id;
    ImageFactory imageFactory;
    /**
     * Both adapters are created in initData and filled by the two init methods called after it.
     */
    private LubeAdapter<String> mHanliangAdpter;
    private LubeBuweiAdapter<String> mBuweiAdpter;
    private RecyclerView.LayoutManager mLayoutManager;
}
