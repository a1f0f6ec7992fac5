/*
 * Drives the oil/gas form through PublicOilgasContract: the brand field asks the presenter for
 * OilBrand items, and GetOilBrandSuccess opens a picker that stores the brand id, while the
 * product field picks from the fixed PRODUCTS. On edit, the record's title, price, unit, product
 * and activity fill the form and its Id is kept. save checks the fields, builds the photo parts
 * and sends them with the price unit.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.os.Bundle;
import android.widget.RadioButton;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.ythcxy.model.OilBrand;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.clds.ythcxy.presenter.publicPresenter.OilgasPublicPresenter;

import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布 修改 油气充电: a fuel, gas or charging offer, or the Oilgas under "model" to edit. Its record
 * holds the brand's name only, so an edit picks the brand again.
 */
public class PublishOilgasActivity extends PublishFormActivity implements PublicOilgasContract.View {

    /** The products the search screens filter by (SerchOilgasFragment). */
    private static final List<String> PRODUCTS = Arrays.asList("89#汽油", "92#汽油", "95#汽油", "98#汽油", "0#汽油", "-10#汽油", "CNG", "LNG", "LPG");
    private PublicOilgasContract.Presenter mPresenter;
    /**
     * Id is null for a new offer; BrandId stays null until a brand is picked, and that holds for
     * an edit as well.
     */
    private String Id, BrandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_oilgas);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new OilgasPublicPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        Oilgas oilgas = (Oilgas) getIntent().getSerializableExtra("model");
        initForm(oilgas == null ? "发布油气充电" : "编辑油气充电");
        findViewById(R.id.brand_text).setOnClickListener(v -> mPresenter.GetOilBrand());
        findViewById(R.id.product_text).setOnClickListener(v -> pick(R.id.product_text, PRODUCTS, item -> item, null));
        if (oilgas != null) {
            Id = "" + oilgas.getI_ogc_identifier();
            setText(R.id.thing_name, oilgas.getNvc_title());
            setText(R.id.price_text, oilgas.getD_price());
            ((RadioButton) findViewById(R.id.unit_second)).setChecked(oilgas.getI_price_unit() != 1);
            setText(R.id.product_text, oilgas.getNvc_bp());
            setText(R.id.activity_text, oilgas.getNvc_activity());
        }
    }

    @Override
    protected void save() {
        if (refused(text(R.id.thing_name), "请输入名称") || refused(text(R.id.price_text), "请输入价格")
                || refused(BrandId, "请选择油品品牌") || refused(text(R.id.product_text), "请选择经营品类")) {
            return;
        }
        List<MultipartBody.Part> parts = parts(Id);
        if (parts != null) {
            // unit_second is sent as "2" and the other choice as "1"; e.g. an edited record with
            // unit 1 loads with unit_second unchecked and saves as "1".
            String unit = ((RadioButton) findViewById(R.id.unit_second)).isChecked() ? "2" : "1";
            mPresenter.OilgasPublic(text(R.id.thing_name), text(R.id.price_text), text(R.id.product_text), BrandId, text(R.id.activity_text),
                    "" + MyApplication.user.getUserId(), Id, text(R.id.xaingqing), unit, parts);
        }
    }

    @Override
    public void GetOilBrandSuccess(List<OilBrand> list) {
        // The picked brand's id is stored as text for the check and the request in save.
        pick(R.id.brand_text, list, OilBrand::getNvc_brand_name, item -> BrandId = "" + item.getI_ob_identifier());
    }

    @Override
    public void OilgasPublicSuccess() {
        published();
    }
}
