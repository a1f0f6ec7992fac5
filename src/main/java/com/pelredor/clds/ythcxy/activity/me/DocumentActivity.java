/*
 * Shows and edits the current user's company profile: company name, logo, region, detailed address
 * and business area. It then submits these through the presenter. onCreate connects a
 * DocumentPresenter and requests the user's info; getUserInfoSuccess fills the form from the first
 * user returned. Clicks open a photo chooser, a province/city/county picker, a map screen or an
 * area screen, and the two screens report back through onActivityResult into the coordinate and
 * business-area fields. The save button sends those fields with the region ids and starts logo
 * uploads on background threads. Each upload's numeric reply reaches mHandler, which reloads the
 * profile; a MessageEvent on the bus also reloads it.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.map.MyMainMapActivity;
import com.pelredor.clds.ythcxy.constract.me.DocumentContract;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.ImageModel;
import com.pelredor.clds.ythcxy.model.ImageType;
import com.pelredor.clds.ythcxy.model.SearchCity;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.presenter.me.DocumentPresenter;
import com.pelredor.clds.ythcxy.upload.HttpAssist;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocumentActivity extends BaseActivity implements DocumentContract.View {

    private static final Integer REQUEST_CODE = 1000;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.ccs)
    TextView ccs;
    @BindView(R.id.company)
    EditText company;
    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.image_jiantou)
    ImageView imageJiantou;
    @BindView(R.id.company_logo)
    RelativeLayout companyLogo;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.type_c)
    TextView typeC;
    @BindView(R.id.chose_address)
    TextView choseAddress;
    @BindView(R.id.imagec)
    ImageView imagec;
    @BindView(R.id.chooose_address)
    RelativeLayout choooseAddress;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.input_diqu)
    EditText inputDiqu;
    @BindView(R.id.dingwei)
    TextView dingwei;
    @BindView(R.id.address)
    LinearLayout address;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.marketing_text)
    TextView marketingText;
    @BindView(R.id.images)
    ImageView images;
    @BindView(R.id.marketing_address)
    RelativeLayout marketingAddress;
    @BindView(R.id.save_company)
    Button saveCompany;

    private OptionPicker optionPicker;
    /**
     * Province tree given to the address picker. It is copied from the application's city data in
     * onCreate, and its first entry is removed.
     */
    ArrayList<Province> datas;
    private AddressPicker addressPicker;
    DocumentContract.Presenter mPresenter;
    /**
     * Region ids sent on save. proId and cityId are first filled from the loaded profile and
     * replaced when the address picker reports a choice; countryId is set only by the picker.
     */
    private String proId;
    private String cityId;
    private String countryId;
    /**
     * Media returned by the picture selector. It is passed back as the preselection on the next
     * pick and uploaded on save.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ImageModel mButtonImageModel = new ImageModel(ImageType.BUTTON, null);
    private List<ImageModel> mImageDatas = new ArrayList<>();
    List<Address.CityBean> startList;
    List<Address.CityBean> endList;
    List<Address.CityBean> passList;
    /**
     * Set only from the map screen's result, so both stay 0.0 until that screen returns OK.
     */
    private double my_lat;//保存后台 纬度
    private double my_lng;//保存后台 经度
    private String ss;//我的位置
    private String address1;
    private Address cityBeans;
    private String ss2;
    /**
     * Business-area ids from the area screen. The city id can be a comma-separated list that ends
     * in a comma, and the province id is a single id; both stay null if that screen never returns
     * a result.
     */
    private String BusinessAreacId;
    private String BusinessAreapId;

    /**
     * Created in a field initializer, so it is tied to the main thread's looper. It receives each
     * logo upload thread's integer reply as msg.what.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A reply of 1 reloads the profile and empties selectList, so a later save does
                // not upload the same picture again. Any other numeric reply only reloads the
                // profile.
                case 1:
                    mPresenter.getUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName(), "hcxy");
                    selectList.clear();
                    break;
                default:
                    mPresenter.getUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName(), "hcxy");

                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        mPresenter = new DocumentPresenter();
        // The presenter is given its view before the request so it can deliver the reply.
        // getUserInfoSuccess writes to bound views, so it relies on that reply arriving after the
        // ButterKnife.bind below.
        mPresenter.takeView(this);
        mPresenter.getUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName(), "hcxy");
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent fires only while the
        // activity is alive.
        EventBus.getDefault().register(this);
        datas = new ArrayList<>();
        // datas is a new list, so removing its first province here leaves the shared city data
        // unchanged.
        datas.addAll(MyApplication.cityData.getCityData());
        datas.remove(0);


    }


    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {

    }


    /**
     * The presenter calls this after a successful save. The only response is closing the screen.
     */
    @Override
    public void SaveUserInfoSuccess() {
        finish();
    }

    @Override
    public void getUserInfoSuccess(List<Users> users) {
        // Only the first user is used. A null or empty list leaves the form as it was.
        if (users != null && !users.isEmpty()) {
            Users user = users.get(0);
            // Appending an empty string turns a null id into the text "null". As a result, proId
            // and cityId are never null after a load, which also passes the save check on region
            // ids.
            proId = user.getProId() + "";
            cityId = user.getCityId() + "";
            // A stored logo equal to the literal "System.Web.HttpPostedFileWrapper" is treated the
            // same as no logo, and the default user image is shown.
            if (user.getCompanyLogo() != null && !user.getCompanyLogo().equals("System.Web.HttpPostedFileWrapper")) {
                Glide.with(this)
                        .asDrawable()
                        .load(user.getCompanyLogo())
                        .into(logo);
            } else {
                Glide.with(this)
                        .asDrawable()
                        .load(R.mipmap.user)
                        .into(logo);
            }
            // Missing values set a hint, not text. The EditTexts therefore stay empty, and the
            // save checks on them still apply.
            if (user.getCompanyName() != null) {
                company.setText(user.getCompanyName());
            } else {

                company.setHint(mContext.getResources().getText(R.string.kaisen));
            }
            if (user.getDetailAddress() != null) {
                inputDiqu.setText(user.getDetailAddress());
            } else {
                inputDiqu.setHint(mContext.getResources().getText(R.string.choose_address));
            }
            if (user.getBusinessArea() != null) {
                marketingText.setText(user.getBusinessArea());
            } else {
                marketingText.setHint(mContext.getResources().getText(R.string.choose_address));
            }
            // Builds the region label from the province, city and county names that exist, and
            // writes the name only once when province equals city. For example, province "A", city
            // "A", county null gives "A", and province "A", city "B", county "C" gives "ABC".
            if (user.getCityName() == null && user.getProName() == null && user.getCountyName() == null) {
                choseAddress.setText("" + "请选择所在地区");
            } else if (user.getProName() == null && user.getCityName() != null && user.getCountyName() != null) {
                choseAddress.setText(user.getCityName() + user.getCountyName());
            } else if (user.getProName() != null && user.getCityName() != null && user.getCountyName() == null) {
                if (user.getProName().equals(user.getCityName())) {
                    choseAddress.setText(user.getProName());
                } else {
                    choseAddress.setText(user.getProName() + user.getCityName());
                }
            } else if (user.getProName() == null) {
                choseAddress.setText(user.getCityName() != null ? user.getCityName() : user.getCountyName());
            } else if (user.getProName().equals(user.getCityName()) && user.getCountyName() != null) {
                choseAddress.setText(user.getCityName() + user.getCountyName());
            } else if (user.getProName().equals(user.getCityName()) && user.getCountyName() == null) {
                choseAddress.setText(user.getCityName());
            } else if (!user.getProName().equals(user.getCityName()) && user.getCountyName() != null) {
                choseAddress.setText(user.getProName() + user.getCityName() + user.getCountyName());
            }
        }

    }

    /**
     * One handler for every clickable view the binder wires. The branch is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.toolbar_return, R.id.logo, R.id.company_logo, R.id.chooose_address, R.id.address, R.id.marketing_address, R.id.save_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            // The logo image and the row around it both open the same photo chooser.
            case R.id.company_logo:
                selectPhoto();
                break;
            case R.id.logo:
                selectPhoto();
                break;
            case R.id.chooose_address:
                // A new picker is built on every click, and the listener below is attached to that
                // new instance each time.
                onAddressPicker();
                addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The province id comes from getId, while the city and county ids come
                        // from getAreaId.
                        proId = province.getId() + "";
                        cityId = city.getAreaId();
                        // With no county level, countryId is sent as "0". A county named "全部"
                        // keeps its own id but is left out of the label; for example, province
                        // "X", city "X", county "全部" gives the label "X".
                        if (county == null) {
                            countryId = "0";
                            if (province.getAreaName().equals(city.getAreaName())) {
                                choseAddress.setText(city.getAreaName());
                            } else {
                                choseAddress.setText(province.getAreaName() + "" + city.getAreaName());
                            }
                        } else {
                            countryId = county.getAreaId();
                            if ("全部".equals(county.getAreaName())) {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    choseAddress.setText(city.getAreaName());
                                } else {
                                    choseAddress.setText(province.getAreaName() + city.getAreaName());
                                }
                            } else {
                                if (province.getAreaName().equals(city.getAreaName())) {
                                    choseAddress.setText(city.getAreaName() + county.getAreaName());
                                } else {
                                    choseAddress.setText(province.getAreaName() + city.getAreaName() + county.getAreaName());
                                }
                            }
                        }
                    }
                });
                break;
            // Both screens are started for a result. Request codes 2 and 1 choose the matching
            // branch in onActivityResult.
            case R.id.address: {
                Intent intent2 = new Intent(mContext, MyMainMapActivity.class);
                startActivityForResult(intent2, 2);
            }
            break;
            case R.id.marketing_address:
                Intent intent1 = new Intent(mContext, AddressActivity.class);
                startActivityForResult(intent1, 1);
                break;
            // The checks run in order and stop at the first failure: company name first, then
            // region ids, then detailed address. Each failure shows a toast and does not save.
            case R.id.save_company:
                if (StringUtils.isEmpty(company.getText().toString())) {
                    Toast.makeText(mContext, "请填写企业名称", Toast.LENGTH_SHORT).show();
                } else if (proId == null && cityId == null && countryId == null) {
                    Toast.makeText(mContext, "请填写所在地址", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isEmpty(inputDiqu.getText().toString())) {
                    Toast.makeText(mContext, "请填写详细地址", Toast.LENGTH_SHORT).show();
                } else {
                    // The logo upload and the profile save start together. The upload runs on its
                    // own threads, so the save does not wait for it.
                    MyApplication.user.setCompanyName(company.getText().toString()+"");
                    uploadImage(selectList);
                    // Coordinates are sent as text, so without a map result they go as "0.0".
                    // proId and cityId pass through + "" and are never null here, while the
                    // business-area ids and countryId can be.
                    mPresenter.SaveDocument(MyApplication.user.getUserId()+"", "0315", "hcxy", BusinessAreapId, BusinessAreacId,
                            company.getText().toString()+"", "", null, proId+"", cityId+"", countryId, inputDiqu.getText().toString()+"",
                            "4", my_lng + "", my_lat + "");
                }
                break;
        }
    }

    /**
     * Shows a two-item dialog. Item 0 opens the camera and any other item opens the gallery; both
     * report back to onActivityResult with PictureConfig.CHOOSE_REQUEST.
     */
    public void selectPhoto() {
        String[] items = {"拍照", "从相册选择"};
        new CircleDialog.Builder(((FragmentActivity) mContext))
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        // A title height of 0 collapses the title area, so only the items and the
                        // cancel button show.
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
    }

    private void selectImagesCameraWithOther() {

        // The gallery picker allows exactly one image, shows the camera shortcut, and applies no
        // crop or compression. The current selectList is passed in, so the earlier pick appears
        // already selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .compressGrade(3)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }


    void selectImagesCamera() {

        // Opens the camera directly for one image, with the same one-image limit and preselection
        // as the gallery path.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .compressGrade(3)
                .isCamera(false)
                .enableCrop(false)
                .compress(false)
                .glideOverride(160, 160)
                .isGif(false)
                .selectionMedia(selectList)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }

    /**
     * Builds and shows a single-column option picker over arrays. It starts at the first item,
     * hides the cancel button, and uses the same colours as the address picker.
     */
    public void onOptionPicker(String[] arrays) {
        optionPicker = new OptionPicker(this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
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

    /**
     * Builds a new picker over datas on each call and shows it. Any exception during setup is
     * printed and swallowed, and addressPicker keeps whatever value it had before.
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(this, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK (-1) is handled. Cancelled or failed results change nothing.
        switch (resultCode) {
            case -1:
                // Map screen result: the "add" text becomes the detailed address. my_lng and
                // my_lat default to 0.0 when those extras are missing.
                if (requestCode == 2) {
                    ss = data.getStringExtra("add");
                    my_lng = data.getDoubleExtra("my_lng", 0.0);
                    my_lat = data.getDoubleExtra("my_lat", 0.0);
                    inputDiqu.setText(ss);
                } else if (requestCode == 1) {
                    // The area screen can return a list of cities, a single searched city, or
                    // both. When both are present, the searched city's name replaces the label
                    // built from the list.
                    passList = (List<Address.CityBean>) data.getSerializableExtra("data");
                    SearchCity searchCity = data.getParcelableExtra("searchCity");
                    if (passList != null) {
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder();
                        // Appends a trailing comma after each id and name. For cities 5 "P" and 7
                        // "Q", BusinessAreacId becomes "5,7," and the label becomes "P,Q,"; a
                        // single entry with a null name gives "null,", which is not shown.
                        for (int i = 0; i < passList.size(); i++) {
                            sb.append(String.valueOf(passList.get(i).getI_city_identifier()+","));
                            sb2.append(passList.get(i).getNvc_city_name()+",");
                        }
                        String passCityId = sb.toString();
                        String passCityName = sb2.toString();
                        BusinessAreacId = passCityId;
                        if (!passCityName.equals("null,")) {
                            marketingText.setText(passCityName);
                        }
                    }
                    if (searchCity != null) {
                        Address.CityBean city = new Address.CityBean();
                        // Type 3 sets only the province id and leaves BusinessAreacId as it was.
                        // Type 4 sets the city id and its province id. Any other type changes
                        // neither id.
                        if (searchCity.getI_type() == 3) {
                            city.setI_province_identifier(searchCity.getI_identifier());
                            city.setNvc_province(searchCity.getNvc_name());
                            city.setNvc_areacode(searchCity.getNvc_city_code());
                            BusinessAreapId = searchCity.getI_identifier()+"";
                            marketingText.setText(searchCity.getNvc_name());
                        } else if (searchCity.getI_type() == 4) {
                            city.setI_city_identifier(searchCity.getI_identifier());
                            city.setNvc_city_name(searchCity.getNvc_name());
                            city.setNvc_areacode(searchCity.getNvc_city_code());
                            city.setI_province_identifier(searchCity.getI_province_identifier());
                            city.setNvc_province(searchCity.getNvc_name());
                            BusinessAreacId = searchCity.getI_identifier()+"";
                            BusinessAreapId = searchCity.getI_province_identifier()+"";
                            marketingText.setText(searchCity.getNvc_name());
                        }
                    }

                } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调，media.getPath() 为原图path
                    selectList = PictureSelector.obtainMultipleResult(data);
                    DebugUtil.i("CompanyPhoto", "onActivityResult:" + selectList.size());
                    // Only the first selected image is used. Its path is stored on the shared user
                    // object and shown in the logo view, and the upload waits until save.
                    MyApplication.user.setCompanyLogo(selectList.get(0).getPath());
                    Glide.with(this)
                            .asDrawable()
                            .load(selectList.get(0).getPath())
                            .into(logo);
                }
                break;
        }
    }

    /**
     * Starts one thread per media item. Each thread uploads that file for the current user and
     * posts the numeric reply to mHandler. The threads are not joined, so the caller returns at
     * once.
     */
    private void uploadImage(List<LocalMedia> medias) {
        for (LocalMedia ls : medias) {
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    Log.e("1111", "start image");
                    Message message = new Message();
                    File file = null;
                    file = new File(ls.getPath());

                    // Blocking network call, which is why it runs on a worker thread and not on
                    // the main thread.
                    String msg = HttpAssist.uploadCompanyLogo(file, MyApplication.user.getUserId());
                    // The upload reply is parsed as an integer. A non-numeric reply is dropped here
                    // instead of killing the app, so no message is posted and the profile is not
                    // reloaded.
                    try {
                        message.what = Integer.valueOf(msg);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Posting through mHandler moves the reply to the main thread. The profile
                    // reload and selectList.clear then run there.
                    mHandler.sendMessage(message);
                }
            });
            thread.start();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every MessageEvent, whatever it carries, triggers a profile reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        mPresenter.getUserInfo(MyApplication.user.getUserId() + "", MyApplication.user.getUserName(), "hcxy");
    }
}
