/*
 * Drives the tyre form through TyrePublicContract: standard, brand, pattern and type each ask the
 * presenter for a list, and each Success callback opens a picker that shows the name and stores
 * the id. Unlike the repair and oil/gas forms, an edit restores all four ids along with their
 * names, so it can be saved without picking again. save checks the fields, builds the photo parts
 * and calls the presenter's PublicMaintain.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.os.Bundle;
import android.widget.RadioButton;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.clds.ythcxy.model.TyreBrand;
import com.pelredor.clds.ythcxy.model.TyreLine;
import com.pelredor.clds.ythcxy.model.TyreStandard;
import com.pelredor.clds.ythcxy.model.TyreType;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.TyrePublicPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布 修改 轮胎: a tyre offer, or the Tyre under "model" to edit.
 */
public class PublishTyreActivity extends PublishFormActivity implements TyrePublicContract.View {

    private TyrePublicContract.Presenter mPresenter;
    /**
     * Id is null for a new offer; the four option ids are null until they are picked or loaded
     * from the edited record.
     */
    private String Id, TyreStandardId, BrandId, TyreLinesId, TyreTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_tyre);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new TyrePublicPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        Tyre tyre = (Tyre) getIntent().getSerializableExtra("model");
        initForm(tyre == null ? "发布轮胎" : "编辑轮胎");
        findViewById(R.id.standard_text).setOnClickListener(v -> mPresenter.GetTyreStandard());
        findViewById(R.id.brand_text).setOnClickListener(v -> mPresenter.GetTyreBrand());
        findViewById(R.id.lines_text).setOnClickListener(v -> mPresenter.GetTyreLines());
        findViewById(R.id.type_text).setOnClickListener(v -> mPresenter.GetTyreType());
        if (tyre != null) {
            Id = "" + tyre.getI_th_identifier();
            setText(R.id.thing_name, tyre.getNvc_name());
            setText(R.id.price_text, tyre.getD_price());
            ((RadioButton) findViewById(R.id.unit_second)).setChecked(tyre.getI_price_unit() == 2);
            setText(R.id.standard_text, tyre.getNvc_standard_name());
            setText(R.id.brand_text, tyre.getNvc_brand_name());
            setText(R.id.lines_text, tyre.getNvc_lines_name());
            setText(R.id.type_text, tyre.getTyreType());
            setText(R.id.xaingqing, tyre.getNvc_detail());
            // The ids are turned into strings, e.g. 5 gives "5", so the checks in save pass for an
            // edit with no new picks.
            TyreStandardId = "" + tyre.getI_ts_identifier();
            BrandId = "" + tyre.getI_tb_identifier();
            TyreLinesId = "" + tyre.getI_rl_identifier();
            TyreTypeId = "" + tyre.getI_ty_idnetifier();
        }
    }

    @Override
    protected void save() {
        // The checks stop at the first empty field in form order and show only that field's
        // message.
        if (refused(text(R.id.thing_name), "请输入产品名称") || refused(text(R.id.price_text), "请输入价格")
                || refused(TyreStandardId, "请选择规格") || refused(BrandId, "请选择品牌")
                || refused(TyreLinesId, "请选择花纹") || refused(TyreTypeId, "请选择型号")) {
            return;
        }
        // A null result means a new offer without photos, which parts() has already reported, so
        // nothing is sent.
        List<MultipartBody.Part> parts = parts(Id);
        if (parts != null) {
            String unit = ((RadioButton) findViewById(R.id.unit_second)).isChecked() ? "2" : "1";
            mPresenter.PublicMaintain(text(R.id.thing_name), text(R.id.price_text), TyreStandardId, BrandId, TyreLinesId, TyreTypeId,
                    "" + MyApplication.user.getUserId(), text(R.id.xaingqing), Id, unit, parts);
        }
    }

    @Override
    public void GetTyreBrandSuccess(List<TyreBrand> list) {
        // Each callback replaces the id only when an item is picked, so cancelling the picker
        // keeps the earlier choice.
        pick(R.id.brand_text, list, TyreBrand::getNvc_brand_name, item -> BrandId = "" + item.getI_tb_identifier());
    }

    @Override
    public void GetTyreLinesSuccess(List<TyreLine> list) {
        pick(R.id.lines_text, list, TyreLine::getNvc_lines_name, item -> TyreLinesId = "" + item.getI_tl_identifier());
    }

    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> list) {
        pick(R.id.standard_text, list, TyreStandard::getNvc_standard_name, item -> TyreStandardId = "" + item.getI_ts_identifier());
    }

    @Override
    public void GetTyreTypeSuccess(List<TyreType> list) {
        pick(R.id.type_text, list, TyreType::getNvc_name, item -> TyreTypeId = "" + item.getI_tl_identifier());
    }

    @Override
    public void TyrePublicSuccess() {
        published();
    }
}
