/*
 * Renders one Tyre item per row with the keyword colored in its company, shown in title, and its
 * brand, shown in pinpai. convert registers child clicks and toggles img_e, then runs the company
 * pass followed by the brand pass. After that it writes the name, the price with a per-unit
 * suffix, the line name, the type and the distance, and finally loads or clears the picture.
 * Because the brand pass runs last, it decides the final text of both title and pinpai when the
 * brand matches.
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
import com.pelredor.clds.ythcxy.model.Tyre;
import com.pelredor.fastlibrary.glide.GlideApp;

import java.text.DecimalFormat;

public class SerchTyreAdapter extends BaseQuickAdapter<Tyre, BaseViewHolder> {
    /**
     * Empty until setKeyWords runs. convert calls trim on it, so it must not be null.
     */
    private String keyWords = "";

    public SerchTyreAdapter() {
        super(R.layout.fragment_serch_tyre_item);
    }
    public void setKeyWords(String KeyWords) {
        this.keyWords = KeyWords;
    }



    @Override
    protected void convert(BaseViewHolder helper, Tyre item) {
        helper.addOnClickListener(R.id.go_web);
        helper.addOnClickListener(R.id.company);
        // img_e shows only when the VIP number matches this string exactly, and a null VIP number
        // throws.
        if(item.getVipNumber().equals("0001")){
            helper.setVisible(R.id.img_e,true);
        }else {
            helper.setVisible(R.id.img_e,false);
        }
        // A blank keyword shows plain text. Under a real keyword, a null company clears title.
        if(!keyWords.trim().equals("")){
            if(item.getNvc_company()!=null){
                if (item.getNvc_company().contains(keyWords)){
                    //匹配成功
                    SpannableString spannableString =new SpannableString(item.getNvc_company());
                    ForegroundColorSpan colorSpan =new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // Only the first occurrence is colored, and the match is case-sensitive. For
                    // example, company "Road Tyre" with keyword "Tyre" gives start 5 and end 9.
                    int start=item.getNvc_company().indexOf(keyWords);
                    int end=start+keyWords.length();
                    spannableString.setSpan(colorSpan,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.title, spannableString);
                    // pinpai gets plain text here and is then rewritten by the brand pass.
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                }else {
                    helper.setText(R.id.title, item.getNvc_company());
                }
            }else {
                helper.setText(R.id.title, "");
            }
        }else {
            helper.setText(R.id.title, item.getNvc_company());
        }
        if(!keyWords.trim().equals("")) {
            if(item.getNvc_brand_name()!=null){
                if (item.getNvc_brand_name().contains(keyWords)) {
                    //匹配成功
                    SpannableString spannableString = new SpannableString(item.getNvc_brand_name());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    int start = item.getNvc_brand_name().indexOf(keyWords);
                    int end = start + keyWords.length();
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.pinpai, spannableString);
                    // title is restored as plain text after the company pass, so when both fields
                    // match only pinpai keeps the color.
                    helper.setText(R.id.title, item.getNvc_company());
                } else {
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                }
            }else {
                helper.setText(R.id.pinpai, item.getNvc_brand_name());
            }
        }else {

            helper.setText(R.id.pinpai, item.getNvc_brand_name());
        }

        helper.setText(R.id.t1, item.getNvc_name());

        // A zero price blanks jiage. Unit 2 takes the "/套" suffix and every other unit takes "/条".
        if (item.getD_price() != 0.0) {
            if (item.getI_price_unit() == 2) {
                helper.setText(R.id.jiage, "￥" + item.getD_price() + "/套");
            } else {
                helper.setText(R.id.jiage, "￥" + item.getD_price() + "/条");
            }
        }else {
            helper.setText(R.id.jiage, "");
        }

        // Concatenating with an empty string turns a null line name into the text "null" rather
        // than an empty view.
        helper.setText(R.id.huawen, ""+item.getNvc_lines_name());
        helper.setText(R.id.type, item.getTyreType());
        // The format always prints one decimal with half-even rounding, so 2360 shows "2.4KM".
        DecimalFormat df = new DecimalFormat("######0.0");
        // Nonzero distances show as kilometres with one decimal. A zero distance clears the text
        // of tyre_juli and makes it visible.
        if (item.getDistance() != 0.0) {
            helper.setText(R.id.tyre_juli, df.format(item.getDistance() / 1000.0) + "KM");
        }else {
            helper.setText(R.id.tyre_juli, "");
            helper.setVisible(R.id.tyre_juli,true);
        }

        // Clearing on an empty image string cancels any pending load into this recycled view, so
        // an earlier row's picture does not remain.
        AppCompatImageView imageView = helper.getView(R.id.image);
        // An empty image string clears the picture. getImage must not be null.
        if (!item.getImage().equals("")) {
            GlideApp.with(mContext).load(item.getImage())
                    .into(imageView);
        }else {
            GlideApp.with(mContext).clear(imageView);
        }
    }
}
