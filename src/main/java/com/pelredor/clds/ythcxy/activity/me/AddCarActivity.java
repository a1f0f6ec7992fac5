/*
 * Screen for adding a new car or editing an existing one, picked by whether a MyCar arrives in the
 * intent. Tapping a selector row asks the presenter for a list. The matching *Success callback
 * builds a single-column picker from that list, and the chosen entry's id is stored in a String
 * field while its label is shown in the row. Save checks the plate number and the brand, then
 * passes the plate and every stored id to the presenter. AddCarHcxySuccess returns result code
 * 1004 to the caller and closes the screen. The shared optionPicker field always holds the most
 * recently built picker.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.help.CarContract;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetCarLong;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.clds.ythcxy.presenter.help.CarPresenter;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;

public class AddCarActivity extends BaseActivity implements CarContract.View{

    /**
     * Assigned in initDatas, and every click case except return calls it, so it must be set before
     * any row is tapped.
     */
    CarContract.Presenter mPresenter;

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.thing_name)
    EditText thingName;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.xuanze_pinpai)
    RelativeLayout xuanzePinpai;
    @BindView(R.id.zaizhong_text_view)
    TextView zaizhongTextView;
    @BindView(R.id.xuanze_zaizhong)
    RelativeLayout xuanzeZaizhong;
    @BindView(R.id.chechang_text_view)
    TextView chechangTextView;
    @BindView(R.id.xuanze_chechang)
    RelativeLayout xuanzeChechang;
    @BindView(R.id.save_miaoshu)
    TextView saveMiaoshu;

    /**
     * Stays 0 when adding a car, so a new car's save sends "0" as this id.
     */
    private int Id;
    private String CarBrandId;  //车品牌Id
    private String CarLongId;  //车长ID
    private String CarModelId;  //载重Id
    private String CarId;
    MyCar myCar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        // A missing "mmycar" extra leaves myCar null, and the screen stays in add mode with empty
        // fields and null ids.
        this.myCar = (MyCar)getIntent().getSerializableExtra("mmycar");
        toolbarTitle.setText("添加车辆");
        if(myCar!=null){
            toolbarTitle.setText("编辑车辆");
            thingName.setText(myCar.getNvc_car_plate_number());
            pinpaiTextView.setText(myCar.getNvc_brand_name());
            zaizhongTextView.setText(myCar.getNvc_load_weight());
            chechangTextView.setText(myCar.getNvc_car_long());

            // In edit mode the existing ids are copied, so saving without touching a picker
            // resends the car's current brand, length and load ids.
            Id = myCar.getI_ch_identifier();
            CarBrandId = myCar.getI_cb_identifier()+"";
            CarLongId = myCar.getI_cl_identifier()+"";
            CarModelId = myCar.getI_lt_identifier()+"";
            CarId = myCar.getI_ci_identifier()+"";
        }
    }

    @Override
    protected void initDatas() {
        mPresenter = new CarPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
    }

    @OnClick({R.id.xuanze_pinpai, R.id.xuanze_zaizhong, R.id.xuanze_chechang, R.id.save_miaoshu, R.id.toolbar_return})
    public void onViewClicked(View view) {
        // Only the return case finishes here; the three selector cases return later through
        // GetCarBrandSuccess, GetLoadSuccess and GetCarLongSuccess.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.xuanze_pinpai:
                mPresenter.GetCarBrand();
                break;
            case R.id.xuanze_zaizhong:
                mPresenter.GetCarModel();
                break;
            case R.id.xuanze_chechang:
                mPresenter.GetCarLong();
                break;
            case R.id.save_miaoshu:
                // Only the plate text and the brand id are checked. The length, load and car ids
                // are passed on as they are, null in add mode if no picker was used.
                if(StringUtils.isEmpty(thingName.getText().toString())){
                    Toast.makeText(mContext, "请输入车牌照", Toast.LENGTH_SHORT).show();
                    break;
                }
                if(CarBrandId==null){
                    Toast.makeText(mContext, "请选择品牌", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Argument order is user id, plate, brand, length, load, Id and CarId; e.g. a new
                // car sends Id as "0" and CarId as null.
                mPresenter.AddCarHcxy(MyApplication.user.getUserId()+"", thingName.getText().toString(), CarBrandId, CarLongId, CarModelId, Id+"", CarId);
                break;
        }
    }

    /**
     * Shared by all three callbacks; each call to onOptionPicker replaces it with a new picker.
     */
    private OptionPicker optionPicker;
    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {
        // Labels are filled in list order, so a picked index points straight back to the same
        // element of data.
        String [] carType = new String[data.size()];
        for(int i = 0; i < data.size(); i++){
            carType[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(carType);
        // Set after onOptionPicker so the listener attaches to the picker just built rather than
        // to an earlier one.
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Picking the second label gives index 1, so the id and label are both read from
                // data.get(1).
                CarBrandId = data.get(index).getI_cb_identifier()+"";
                pinpaiTextView.setText(data.get(index).getNvc_brand_name());
            }
        });
    }

    @Override
    public void GetLoadSuccess(final List<Load> data) {
        String [] carType = new String[data.size()];
        for(int i = 0; i < data.size(); i++){
            carType[i] = data.get(i).getNvc_load_weight();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The load choice is stored in CarModelId, the field that AddCarHcxy receives as
                // its fifth argument.
                CarModelId = data.get(index).getI_lw_identifier()+"";
                zaizhongTextView.setText(data.get(index).getNvc_load_weight());
            }
        });
    }

    @Override
    public void GetCarLongSuccess(final List<GetCarLong> data) {
        String [] carType = new String[data.size()];
        for(int i = 0; i < data.size(); i++){
            carType[i] = data.get(i).getDictName();
        }
        onOptionPicker(carType);
        optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The length choice uses the entry's id, while the row shows its dictionary name.
                CarLongId = data.get(index).getId()+"";
                chechangTextView.setText(data.get(index).getDictName());
            }
        });
    }

    @Override
    public void AddCarHcxySuccess() {
        Intent intent = new Intent();
        // The caller sees result code 1004 with an empty intent; no car data is returned.
        setResult(1004,intent);
        finish();
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds and immediately shows a picker over the given labels, starting on the first entry.
     */
    public void onOptionPicker(String [] arrays){
        optionPicker = new OptionPicker(this, arrays);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        // With cycling disabled the wheel stops at the first and last entries instead of wrapping
        // around.
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        // Without a cancel button, the picker can only be dismissed by submitting or by touching
        // outside, which is enabled above.
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }
}
