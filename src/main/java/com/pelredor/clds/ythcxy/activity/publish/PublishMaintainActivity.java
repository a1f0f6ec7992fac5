/*
 * Drives the repair form through MaintainPublicContract: initDatas binds the presenter to this
 * view, then initViews wires the fields. Taps on brand, load and service type ask the presenter
 * for lists, and each matching Success callback opens a picker that shows the chosen name and
 * stores its id; the level picker uses the fixed LEVELS. save checks the fields, collects the
 * photos and calls PublicMaintain, and its success closes the screen.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.os.Bundle;
import android.widget.CheckBox;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.ythcxy.model.CarBrand;
import com.pelredor.clds.ythcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.ythcxy.model.Load;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.MaintainPublicPresenter;

import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布 修改 维修: the merchant's one repair service, or the Tain under "model" to edit. Its record
 * holds the names of the car brand, load and service type only, so an edit picks them again.
 */
public class PublishMaintainActivity extends PublishFormActivity implements MaintainPublicContract.View {

    /** The repair levels the search screens filter by (SerchMainTainFragment). */
    private static final List<String> LEVELS = Arrays.asList("一类", "二类", "三类");
    private MaintainPublicContract.Presenter mPresenter;
    /**
     * Id stays null for a new service and holds the record's id when editing, which also lets
     * parts() accept no new photos; the other three are null until their picker is used.
     */
    private String Id, CarBrandId, LoadId, RapstId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_maintain);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new MaintainPublicPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        Tain tain = (Tain) getIntent().getSerializableExtra("model");
        initForm(tain == null ? "发布维修" : "编辑维修");
        findViewById(R.id.car_brand_text).setOnClickListener(v -> mPresenter.GetCarBrand());
        findViewById(R.id.load_text).setOnClickListener(v -> mPresenter.GetLoad());
        findViewById(R.id.rapst_text).setOnClickListener(v -> mPresenter.GetRepairAutoPartServiceType());
        findViewById(R.id.level_text).setOnClickListener(v -> pick(R.id.level_text, LEVELS, item -> item, null));
        if (tain != null) {
            // The id is turned into a string, e.g. 12 gives "12", like the other ids this form
            // passes to the presenter.
            Id = "" + tain.getI_ar_identifier();
            setText(R.id.level_text, tain.getNvc_repair_level());
            setText(R.id.company_people, tain.getNvc_company_people());
            ((CheckBox) findViewById(R.id.is_come)).setChecked(tain.isIs_come());
            ((CheckBox) findViewById(R.id.is_trailer)).setChecked(tain.isIs_trailer());
            setText(R.id.xaingqing, tain.getNvc_auto_repair_content());
        }
    }

    @Override
    protected void save() {
        // The checks run in form order and stop at the first empty value, so each tap shows only
        // one message.
        if (refused(CarBrandId, "请选择车辆品牌") || refused(LoadId, "请选择载重") || refused(text(R.id.level_text), "请选择维修档次")
                || refused(RapstId, "请选择服务类型") || refused(text(R.id.company_people), "请输入负责人")) {
            return;
        }
        List<MultipartBody.Part> parts = parts(Id);
        // parts() returns null, after showing its own message, when a new service has no photo, so
        // nothing is sent then.
        if (parts != null) {
            mPresenter.PublicMaintain(CarBrandId, LoadId, ((CheckBox) findViewById(R.id.is_come)).isChecked(), text(R.id.level_text),
                    text(R.id.company_people), ((CheckBox) findViewById(R.id.is_trailer)).isChecked(), RapstId, null, null, null,
                    "" + MyApplication.user.getUserId(), Id, text(R.id.xaingqing), parts);
        }
    }

    @Override
    public void GetCarBrandSuccess(List<CarBrand> list) {
        // The picked brand's id is kept as text, e.g. identifier 3 becomes "3", for the check and
        // the request in save.
        pick(R.id.car_brand_text, list, CarBrand::getNvc_brand_name, item -> CarBrandId = "" + item.getI_cb_identifier());
    }

    @Override
    public void GetLoadSuccess(List<Load> list) {
        pick(R.id.load_text, list, Load::getNvc_load_weight, item -> LoadId = "" + item.getI_lw_identifier());
    }

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> list) {
        pick(R.id.rapst_text, list, GetRepairAutoPartServiceType::getNvc_rapst, item -> RapstId = "" + item.getI_rapst_identifier());
    }

    @Override
    public void PublicMaintainSuccess() {
        published();
    }
}
