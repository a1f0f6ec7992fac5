/*
 * Renders one LuBe item per row and colors the current keyword where it appears. convert registers
 * child clicks for company and go_web and toggles the img_e badge. It then writes the company and
 * the brand in two passes, company first and brand second, so the brand pass has the last word on
 * both views. The remaining text, the distance and the picture follow. setKeyWords affects only
 * rows bound after it is called.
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
import com.pelredor.clds.ythcxy.model.LuBe;
import com.pelredor.fastlibrary.glide.GlideApp;

import java.text.DecimalFormat;

public class SerchLubeAdapter extends BaseQuickAdapter<LuBe, BaseViewHolder> {
    /**
     * Starts empty, so rows show plain text until a keyword is set. It must never be null, because
     * convert calls trim on it.
     */
    private String keyWords = "";

    public SerchLubeAdapter() {
        super(R.layout.fragment_serch_lube_item);
    }

    public void setKeyWords(String KeyWords) {

        this.keyWords = KeyWords;
    }

    @Override
    protected void convert(BaseViewHolder helper, LuBe item) {
        // Taps on these ids go to the adapter's child click callback rather than to the row click.
        helper.addOnClickListener(R.id.company);
        helper.addOnClickListener(R.id.go_web);
        // img_e shows only for a VIP number exactly equal to this string, and getVipNumber must
        // not return null.
        if(item.getVipNumber().equals("0001")){
            helper.setVisible(R.id.img_e,true);
        }else {
            helper.setVisible(R.id.img_e,false);
        }
        // A blank or whitespace-only keyword shows plain text. Under a real keyword, a null
        // company shows empty.
        if(!keyWords.trim().equals("")){
            if(item.getNvc_company()!=null){
                if (item.getNvc_company().contains(keyWords)){
                    //匹配成功
                    SpannableString spannableString =new SpannableString(item.getNvc_company());
                    ForegroundColorSpan colorSpan =new ForegroundColorSpan(Color.parseColor("#ff8400"));
                    // Only the first occurrence is colored, and the match is case-sensitive. For
                    // example, company "Blue Oil Co" with keyword "Oil" gives start 5 and end 8,
                    // so characters 5 to 7 are colored.
                    int start=item.getNvc_company().indexOf(keyWords);
                    int end=start+keyWords.length();
                    spannableString.setSpan(colorSpan,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.company_name, spannableString);
                    // pinpai gets plain text here and is written again by the brand pass below.
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                }else {
                    helper.setText(R.id.company_name, item.getNvc_company());
                }
            }else {
                helper.setText(R.id.company_name, item.getNvc_company());
            }
        }else {
            helper.setText(R.id.company_name, item.getNvc_company());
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
                    // Because company_name is rewritten as plain text here, when both the company
                    // and the brand contain the keyword only the brand stays highlighted.
                    helper.setText(R.id.company_name, item.getNvc_company());
                } else {
                    helper.setText(R.id.pinpai, item.getNvc_brand_name());
                }
            }else {
                helper.setText(R.id.pinpai, item.getNvc_brand_name());
            }
        }else {

            helper.setText(R.id.pinpai, item.getNvc_brand_name());
        }
        helper.setText(R.id.lube_name, item.getNvc_name());
        helper.setText(R.id.lube_price, item.getD_price()+"/桶");
        helper.setText(R.id.nianchoudu, item.getNvc_viscosity_name());
        helper.setText(R.id.dengji, item.getAPIGrade());
        helper.setText(R.id.jinghanliang, item.getNvc_cubage());
        // The distance is divided by 1000 and shown with one decimal, so 2360 becomes "2.4KM". A
        // zero distance leaves junin empty.
        DecimalFormat df = new DecimalFormat("######0.0");
        if (item.getDistance() != 0.0) {
            helper.setText(R.id.junin, df.format(item.getDistance() / 1000.0) + "KM");
        } else {
            helper.setText(R.id.junin, "");
        }

        // Clearing on an empty string cancels any earlier load into this recycled view, so another
        // row's picture does not linger.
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
