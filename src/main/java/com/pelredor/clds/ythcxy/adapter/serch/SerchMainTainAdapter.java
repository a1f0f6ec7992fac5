/*
 * Renders one Tain item per row. convert registers child clicks for linerlayout and company,
 * toggles img_e and sets pinpai to the plain car brand. Under a non-blank keyword it then colors
 * the keyword in the company, shown in title, and in the car brand. It then loads or clears the
 * picture and fills the load weight, distance, getNvc_company_people and getNvc_repair_level text,
 * and the trailer and service labels from the item's two flags.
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
import com.pelredor.clds.ythcxy.model.Tain;
import com.pelredor.fastlibrary.glide.GlideApp;

import java.text.DecimalFormat;

public class SerchMainTainAdapter extends BaseQuickAdapter<Tain, BaseViewHolder> {
    /**
     * Empty by default, so rows show plain text. It must stay non-null, because convert trims it.
     */
    private String keyWords = "";
    private int size;

    public SerchMainTainAdapter() {
        super(R.layout.fragment_serch_main_tain_item);
    }

    public void getSize(int size)  {
        this.size = size;
    }



    public void setKeyWords(String KeyWords) {
        this.keyWords = KeyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tain item) {
        helper.addOnClickListener(R.id.linerlayout);
        helper.addOnClickListener(R.id.company);
        // An exact string match against this value decides whether img_e shows, and a null VIP
        // number throws.
        if (item.getVipNumber().equals("0001")) {
            helper.setVisible(R.id.img_e, true);
        } else {
            helper.setVisible(R.id.img_e, false);
        }
        // This precedes the keyword block, so a brand match can still highlight pinpai.
        helper.setText(R.id.pinpai, item.getCarBrand());
        // Under a non-blank keyword, title is always set here. A matching company is highlighted, a
        // non-matching company is shown as plain text.
        if (!keyWords.trim().equals("")) {
            if (item.getNvc_company() != null) {
                if (item.getNvc_company().contains(keyWords)) {
                    //匹配成功
                    SpannableString spannableString = new SpannableString(item.getNvc_company());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = item.getNvc_company().indexOf(keyWords);
                    int end = start + keyWords.length();
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, spannableString);
                    helper.setText(R.id.pinpai, item.getCarBrand());
                } else {
                    helper.setText(R.id.title, item.getNvc_company());
                }
            } else {
                helper.setText(R.id.title, item.getNvc_company());
            }
            // A non-null brand that lacks the keyword has no branch here, so it keeps the plain
            // text set before the keyword block.
            if (item.getCarBrand() != null) {
                if (item.getCarBrand().contains(keyWords)) {
                    //匹配成功
                    SpannableString spannableString = new SpannableString(item.getCarBrand());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = item.getCarBrand().indexOf(keyWords);
                    int end = start + keyWords.length();
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.pinpai, spannableString);
                    // Rewriting title as plain text means a row whose company and brand both
                    // contain the keyword ends with only the brand highlighted. For example, brand
                    // "Volvo" with keyword "vo" gives start 3 and end 5, because the match is
                    // case-sensitive.
                    helper.setText(R.id.title, item.getNvc_company());
                }
            } else {
                helper.setText(R.id.pinpai, item.getCarBrand());
            }
        } else {
            // With a blank keyword only title is set here, and pinpai keeps the plain brand set
            // above.
            helper.setText(R.id.title, item.getNvc_company());
        }
        AppCompatImageView imageView = helper.getView(R.id.image);
        if (!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage())
                    .into(imageView);
        } else {
            // Clearing cancels any pending load for this recycled view, and the explicit null
            // drawable also blanks whatever image was showing.
            GlideApp.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
        }

        helper.setText(R.id.dunwei, item.getLoadWeight());
        DecimalFormat df = new DecimalFormat("######0.0");
        // A distance of 2360 shows "2.4KM". A zero distance clears juli.
        if (item.getDistance() != 0.0) {
            helper.setText(R.id.juli, df.format(item.getDistance() / 1000.0) + "KM");
        } else {
            helper.setText(R.id.juli, "");
        }
        helper.setText(R.id.much_people, item.getNvc_company_people());
        helper.setText(R.id.type, item.getNvc_repair_level());
        // Each boolean picks one of two fixed labels, so every bind overwrites the text left from
        // a recycled row.
        if (item.isIs_trailer()) {
            helper.setText(R.id.tuoche, "有拖车");
        } else {
            helper.setText(R.id.tuoche, "无拖车");
        }
        if (item.isIs_come()) {
            helper.setText(R.id.service, "提供");
        } else {
            helper.setText(R.id.service, "不提供");
        }
    }
}
