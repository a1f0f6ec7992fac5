/*
 * Renders one Oilgas item per row with the keyword colored in its company and brand. convert
 * registers child clicks for go_web and company and toggles img_e. It then runs a company pass
 * followed by a brand pass, and the brand pass sets both views last. It then writes the price with
 * a unit suffix, the activity, product and distance text, and finally loads or clears the picture.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.model.Oilgas;
import com.pelredor.fastlibrary.glide.GlideApp;

import java.text.DecimalFormat;

public class SerchOilgasAdapter extends BaseQuickAdapter<Oilgas, BaseViewHolder> {
    /**
     * Empty by default. convert trims it, so it must not be null.
     */
    private String keyWords = "";

    public SerchOilgasAdapter() {
        super(R.layout.fragment_serch_oilgas_item);
    }

    public void setKeyWords(String KeyWords) {

        this.keyWords = KeyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, Oilgas item) {
        // Taps on go_web and company reach the adapter's child click callback, not the row click.
        helper.addOnClickListener(R.id.go_web);
        helper.addOnClickListener(R.id.company);
        if (item.getVipNumber().equals("0001")) {
            helper.setVisible(R.id.img_e, true);
        } else {
            helper.setVisible(R.id.img_e, false);
        }
        // Under a non-blank keyword, company_name is highlighted here only when the company
        // matches. Otherwise it is set as plain text.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    //匹配成功
                    SpannableString spannableString = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // Only the first match is colored, and the match is case-sensitive. For
                    // example, company "North Gas" with keyword "Gas" gives start 6 and end 9.
                    int start = item.getNvc_company().indexOf(keyWords);
                    int end = start + keyWords.length();
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.company_name, spannableString);
                    // pinpai gets plain text here, and the brand pass below sets it again.
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                } else {
                    helper.setText(R.id.company_name, item.getNvc_company());
                }
            } else {
                helper.setText(R.id.company_name, item.getNvc_company());
            }
        } else {
            helper.setText(R.id.company_name, item.getNvc_company());
        }
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_brand_name() != null) {
                if (item.getNvc_brand_name().contains(keyWords)) {
                    //匹配成功
                    SpannableString spannableString = new SpannableString(item.getNvc_brand_name());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = item.getNvc_brand_name().indexOf(keyWords);
                    int end = start + keyWords.length();
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.pinpai, spannableString);
                    // This plain rewrite runs after the company pass, so when both fields contain
                    // the keyword only the brand stays colored.
                    helper.setText(R.id.company_name, item.getNvc_company());
                } else {
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                }
            } else {
                helper.setText(R.id.pinpai, item.getNvc_brand_name());
            }
        } else {
            helper.setText(R.id.pinpai, item.getNvc_brand_name());
        }

        // A zero price leaves oil_price blank. Otherwise unit 1 picks the first suffix and any
        // other unit picks the second.
        if (item.getD_price() != 0.0) {
            if (item.getI_price_unit() == 1) {
                helper.setText(R.id.oil_price, "￥" + item.getD_price() + "升");
            } else {
                helper.setText(R.id.oil_price, "￥" + item.getD_price() + "立方米");
            }

        }else {
            helper.setText(R.id.oil_price, "");
        }
        helper.setText(R.id.oil_name, item.getNvc_activity());

        helper.setText(R.id.chanpin, item.getNvc_bp());
        helper.setText(R.id.huodong, item.getNvc_activity());
        // The format always prints one decimal and rounds half-even by default, so a distance of
        // 500 shows "0.5KM".
        DecimalFormat df = new DecimalFormat("######0.0");
        // A distance of 2360 shows "2.4KM". A zero distance clears juli.
        if (item.getDistance() != 0.0) {
            helper.setText(R.id.juli, df.format(item.getDistance() / 1000.0) + "KM");
        } else {
            helper.setText(R.id.juli, "");
        }

        // Clearing on an empty string cancels any pending load into this recycled view, so an
        // earlier row's picture does not stay.
        AppCompatImageView imageView = helper.getView(R.id.image);
        // An empty image string clears the picture. getImage must not be null.
        if (!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage())
                    .into(imageView);
        } else {
            GlideApp.with(mContext).clear(imageView);
        }
    }
}
