/*
 * Connects a PublishLubeActivity to its inflated layout and later undoes that connection. bind
 * looks up each required view by id in source through the Finder, casts it to the field's type and
 * stores it on the target. Seven of these views also get a debounced click listener that passes
 * the tapped view to target.onViewClicked, which switches on the view id. The InnerUnbinder
 * returned by bind keeps the target and those seven views, so unbind can detach the listeners and
 * null every field that bind set.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.ythcxy.R;
import com.youth.banner.Banner;

public class PublishLubeActivity$$ViewBinder<T extends PublishLubeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because each clickable view is recorded on it as
    // soon as it is bound; being protected, createUnbinder lets a subclass return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView rejects an id missing from source, and the description string names the
    // field and method in that failure, so every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The raw view is kept on the unbinder so unbind can clear its listener directly rather than
    // through the target's field.
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener ignores a repeat click posted before the previous one is released,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only assigned to the target; the unbinder does not track
    // them.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.add_pictures, "field 'addPictures' and method 'onViewClicked'");
    target.addPictures = finder.castView(view, R.id.add_pictures, "field 'addPictures'");
    unbinder.addPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paizhao, "field 'paizhao'");
    target.paizhao = finder.castView(view, R.id.paizhao, "field 'paizhao'");
    // castView converts to the declared field type, so a view at this id that is not a Banner
    // fails here with the field name in the message.
    view = finder.findRequiredView(source, R.id.Banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.Banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onViewClicked'");
    target.tianjia = finder.castView(view, R.id.tianjia, "field 'tianjia'");
    unbinder.tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lunbo, "field 'lunbo'");
    target.lunbo = finder.castView(view, R.id.lunbo, "field 'lunbo'");
    view = finder.findRequiredView(source, R.id.thing_name, "field 'thingName'");
    target.thingName = finder.castView(view, R.id.thing_name, "field 'thingName'");
    view = finder.findRequiredView(source, R.id.price_lube, "field 'priceLube'");
    target.priceLube = finder.castView(view, R.id.price_lube, "field 'priceLube'");
    view = finder.findRequiredView(source, R.id.pinpai_texr_view, "field 'pinpaiTexrView'");
    target.pinpaiTexrView = finder.castView(view, R.id.pinpai_texr_view, "field 'pinpaiTexrView'");
    view = finder.findRequiredView(source, R.id.select_pinpai, "field 'selectPinpai' and method 'onViewClicked'");
    target.selectPinpai = finder.castView(view, R.id.select_pinpai, "field 'selectPinpai'");
    unbinder.selectPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ncd_text_view, "field 'ncdTextView'");
    target.ncdTextView = finder.castView(view, R.id.ncd_text_view, "field 'ncdTextView'");
    view = finder.findRequiredView(source, R.id.select_nianchoudu, "field 'selectNianchoudu' and method 'onViewClicked'");
    target.selectNianchoudu = finder.castView(view, R.id.select_nianchoudu, "field 'selectNianchoudu'");
    unbinder.selectNianchouduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.api_text_view, "field 'apiTextView'");
    target.apiTextView = finder.castView(view, R.id.api_text_view, "field 'apiTextView'");
    view = finder.findRequiredView(source, R.id.select_api, "field 'selectApi' and method 'onViewClicked'");
    target.selectApi = finder.castView(view, R.id.select_api, "field 'selectApi'");
    unbinder.selectApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tag layouts are bound plainly; their selection listeners are attached by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.buwei_flow_layout, "field 'buweiFlowLayout'");
    target.buweiFlowLayout = finder.castView(view, R.id.buwei_flow_layout, "field 'buweiFlowLayout'");
    view = finder.findRequiredView(source, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    target.hanliangFlowLayout = finder.castView(view, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    view = finder.findRequiredView(source, R.id.xaingqing, "field 'xaingqing'");
    target.xaingqing = finder.castView(view, R.id.xaingqing, "field 'xaingqing'");
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder is the only handle that can release these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds what unbind needs: the target, nulled once bindings are cleared, and each view that
   * received a click listener.
   */
  protected static class InnerUnbinder<T extends PublishLubeActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View saveMiaoshuView;

    View selectPinpaiView;

    View addPicturesView;

    View tianjiaView;

    View selectNianchouduView;

    View selectApiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance finds target null and throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(target) runs while target is still set; nulling it afterwards marks
      // the bindings as cleared.
      unbind(target);
      target = null;
    }

    /**
     * Follows the same order as bind; each listener is removed before its field is nulled, and
     * only the seven stored views had listeners to remove.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      addPicturesView.setOnClickListener(null);
      target.addPictures = null;
      target.paizhao = null;
      target.banner = null;
      tianjiaView.setOnClickListener(null);
      target.tianjia = null;
      target.lunbo = null;
      target.thingName = null;
      target.priceLube = null;
      target.pinpaiTexrView = null;
      selectPinpaiView.setOnClickListener(null);
      target.selectPinpai = null;
      target.ncdTextView = null;
      selectNianchouduView.setOnClickListener(null);
      target.selectNianchoudu = null;
      target.apiTextView = null;
      selectApiView.setOnClickListener(null);
      target.selectApi = null;
      target.buweiFlowLayout = null;
      target.hanliangFlowLayout = null;
      target.xaingqing = null;
      saveMiaoshuView.setOnClickListener(null);
      target.saveMiaoshu = null;
    }
  }
}
