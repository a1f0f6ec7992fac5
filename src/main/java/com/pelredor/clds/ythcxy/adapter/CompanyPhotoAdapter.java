/*
 * Drives a grid of company photos in which cell 0 is an add button and each later cell p shows
 * datas.get(p - 1). getCount adds one to the list size for that extra cell, and getView picks add
 * mode or photo mode from the position. Taps are passed to the OnItemSelectImageType listener: a
 * source chosen in the add dialog reports that item's index, and a confirmed delete reports the
 * image's identifier. changeState turns the delete icons on or off and redraws.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.me.PhotoDetailActivity;
import com.pelredor.clds.ythcxy.model.CompanyImage;
import com.pelredor.fastlibrary.glide.GlideApp;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

import java.util.List;

public class CompanyPhotoAdapter extends BaseAdapter {

    /**
     * Both dialogs cast this to FragmentActivity, so passing a plain Activity fails with a
     * ClassCastException on the first tap.
     */
    Activity mContext;

    List<CompanyImage> datas;
    /**
     * When true, photo cells show their delete icon. It is set in the constructor or by
     * changeState.
     */
    boolean isEdit;

    public CompanyPhotoAdapter(Activity context, List<CompanyImage> mData, boolean isEdit) {
        this.mContext = context;
        this.datas = mData;
        this.isEdit = isEdit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder kept in the tag, so only new rows inflate the layout and
        // bind the views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.company_image_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position 0 is the add cell whatever the data holds. A recycled photo row landing here
        // gets its photo and delete icons hidden.
        if (position == 0) {
            holder.imageDel.setVisibility(View.GONE);
            holder.imageCom.setVisibility(View.GONE);
            holder.imageAdd.setVisibility(View.VISIBLE);
            holder.imageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The onItemClick parameter named position hides getView's position, so the
                    // listener gets the chosen entry's index: 0 for the first string and 1 for the
                    // second.
                    String[] items = {"拍照", "从相册选择"};
                    new CircleDialog.Builder((FragmentActivity) mContext)
                            .configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                }
                            })
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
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
                                    itemSelectImageType.onButtonClick(position);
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
            });



        } else {

            // A recycled add cell must have its add icon hidden and its photo shown again before
            // the load.
            holder.imageAdd.setVisibility(View.GONE);
            holder.imageCom.setVisibility(View.VISIBLE);
            if (holder.imageCom.getVisibility() == View.GONE)
                holder.imageCom.setVisibility(View.GONE);

            // The offset skips the add cell. With three images getCount is 4, and position 3 loads
            // datas.get(2).
            GlideApp.with(mContext).asDrawable().load(datas.get(position -1).getNvc_img_url()).dontAnimate()
                    .into(holder.imageCom);

            // The delete icon's visibility is set on every bind, so a recycled cell always follows
            // the current isEdit.
            if (isEdit)
                holder.imageDel.setVisibility(View.VISIBLE);
            else
                holder.imageDel.setVisibility(View.GONE);
            // position is final and captured, so the tap reads datas at tap time with the index
            // the cell was bound with. The URL is passed under the extra key imageUrl.
            holder.imageCom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putExtra("imageUrl", datas.get(position -1).getNvc_img_url());
                    mContext.startActivity(intent);
                }
            });

            holder.imageDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Touching outside and the back key are both turned off, so the user must
                    // press a button. Only the positive button calls onImageDelete.
                    new CircleDialog.Builder((FragmentActivity) mContext)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setWidth(0.7f)
                            .configTitle(new ConfigTitle() {
                                @Override
                                public void onConfig(TitleParams params) {
                                    params.height = 120;
                                }
                            })
                            .setText("确定要删除该图片么?")
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reports the image's identifier, not its position. The
                                    // adapter itself neither removes the entry from datas nor
                                    // refreshes.
                                    itemSelectImageType.onImageDelete(datas.get(position-1).getI_ca_identifier());
                                }
                            })
                            .show();

                }
            });

        }

        return convertView;
    }

    /**
     * notifyDataSetChanged re-runs getView for the visible cells, so the delete icons follow the
     * new flag.
     */
    public void changeState(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not a CompanyImage. To reach the image, use
        // datas with position - 1.
        return position;
    }

    @Override
    public int getCount() {
        // A null list gives 0 cells, so even the add cell is not shown. An empty list gives 1
        // cell, the add cell alone.
        return datas == null ? 0 : datas.size() + 1;
    }

    /**
     * The fields are package-visible because the view binder assigns them directly.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.image_com)
        ImageView imageCom;
        @BindView(R.id.image_add)
        ImageView imageAdd;
        @BindView(R.id.image_del)
        ImageView imageDel;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Both the add dialog items and the delete confirm call this without a null check, so it must
     * be set before any such tap.
     */
    OnItemSelectImageType itemSelectImageType;

    public void setOnItemSelectImageType(OnItemSelectImageType itemSelectImageType) {
        this.itemSelectImageType = itemSelectImageType;
    }

    /**
     * Carries the two actions the adapter cannot finish itself: choosing an image source and
     * deleting a stored image.
     */
    public interface OnItemSelectImageType {
        void onButtonClick(int position);

        void onImageDelete(int identifier);
    }


}
