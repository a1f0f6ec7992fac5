/*
 * Binds each Tain to a list row: the company name with the search keyword coloured orange, a badge
 * for one VIP code, the logo via Glide, brand, weight, service and trailer flags, and distance in
 * kilometres. The keyword is held in the adapter and read on every bind, and three child views are
 * registered for clicks.
 */
package com.pelredor.clds.ythcxy.adapter.map;

import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.fastlibrary.glide.GlideApp;

import java.text.DecimalFormat;

public class MapAdapter extends BaseQuickAdapter<Tain, BaseViewHolder> {


    //搜索关键字
    private String keyWords = "";

    public MapAdapter() {
        super(R.layout.activity_map_item);
    }

    public String getKeyWords() {
        return keyWords;
    }

    /**
     * Only stores the keyword; rows already on screen keep their old highlight until they are
     * bound again.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tain item) {
        // An empty keyword matches every name, but then indexOf gives 0 and end is 0, so the span
        // is empty and nothing is coloured. Only the first match is highlighted: for the name "ABC
        // Motors" and the keyword "Mot", indexes 4 to 6 are coloured.
        if (item.getNvc_company().contains(keyWords)) {
            SpannableString msp = new SpannableString(item.getNvc_company());
            //设置高亮样式
            ForegroundColorSpan theme_color_secd_02 = new ForegroundColorSpan(Color.parseColor("#ff8400"));//字体颜色
            int start = item.getNvc_company().indexOf(keyWords);
            int end = start + keyWords.length();
            msp.setSpan(theme_color_secd_02, start, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            helper.setText(R.id.title, msp);
        } else {
            helper.setText(R.id.title, item.getNvc_company());
        }
        //店铺等级
        helper.setVisible(R.id.img_e, false);
        // The badge is hidden just above, before this check, because a recycled row may still show
        // it from an earlier item.
        if (item.getVipNumber() != null) {
            if (item.getVipNumber().equals("0001")) {
                helper.setVisible(R.id.img_e, true);
            }
        }

        //店铺头像
        AppCompatImageView imageView = helper.getView(R.id.image);
        // With no image, the view is cleared.
        if (item.getImage() != null) {
            GlideApp.with(mContext).load(item.getImage()).into(imageView);
        } else {
            // Clearing cancels any pending load so a recycled row does not keep the previous
            // item's logo.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }

        helper.setText(R.id.pinpai, item.getCarBrand());
        //吨位
        helper.setText(R.id.dunwei, item.getLoadWeight());
        if (item.isIs_come() == false) {
            helper.setText(R.id.service, "不提供");
        } else {
            helper.setText(R.id.service, "提供");
        }
        //距离
        DecimalFormat df = new DecimalFormat("######0.00");
        // The distance value is divided by 1000 and printed with two decimals, so 2500 shows as
        // 2.50KM and 800 as 0.80KM.
        helper.setText(R.id.juli, df.format(item.getDistance() / 1000.00) + "KM");

        //车队规模
        helper.setText(R.id.much_people, item.getNvc_company_people());
        //车型
        helper.setText(R.id.type, item.getNvc_repair_level());
        //是否有救援车
        if (item.isIs_trailer() == false) {
            helper.setText(R.id.tuoche, "无拖车");
        } else {
            helper.setText(R.id.tuoche, "有拖车");
        }

        helper.addOnClickListener(R.id.tv5);    //电话
        helper.addOnClickListener(R.id.company);    //店铺
        helper.addOnClickListener(R.id.layout);    //详情

    }
}
