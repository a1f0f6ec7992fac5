/*
 * Connects the add/edit car screen's views and click handling to an AddCarActivity and later
 * disconnects them. bind looks up each view by its resource id, casts it to the field's widget
 * type and stores it on the target. Five of the views also get a click listener that forwards to
 * the target's single onViewClicked handler. The returned InnerUnbinder keeps those five views so
 * that unbind can remove their listeners and then null every bound field on the target.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class AddCarActivity$$ViewBinder<T extends AddCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The required lookup fails if the layout has no view with this id; the description string
    // names the field and the method so the failure says which binding broke.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.returnView = view;
    // Every click listener calls the same onViewClicked, which tells the views apart by id; the
    // debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so they are not recorded on the unbinder and only their
    // target fields are cleared later.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = (RelativeLayout) finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.thing_name, "field 'thingName'");
    target.thingName = (EditText) finder.castView(view, R.id.thing_name, "field 'thingName'");
    view = finder.findRequiredView(source, R.id.pinpai_text_view, "field 'pinpaiTextView'");
    target.pinpaiTextView = (TextView) finder.castView(view, R.id.pinpai_text_view, "field 'pinpaiTextView'");
    view = finder.findRequiredView(source, R.id.xuanze_pinpai, "field 'xuanzePinpai' and method 'onViewClicked'");
    target.xuanzePinpai = (RelativeLayout) finder.castView(view, R.id.xuanze_pinpai, "field 'xuanzePinpai'");
    unbinder.pinpaiSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zaizhong_text_view, "field 'zaizhongTextView'");
    target.zaizhongTextView = (TextView) finder.castView(view, R.id.zaizhong_text_view, "field 'zaizhongTextView'");
    view = finder.findRequiredView(source, R.id.xuanze_zaizhong, "field 'xuanzeZaizhong' and method 'onViewClicked'");
    target.xuanzeZaizhong = (RelativeLayout) finder.castView(view, R.id.xuanze_zaizhong, "field 'xuanzeZaizhong'");
    unbinder.zaizhongSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chechang_text_view, "field 'chechangTextView'");
    target.chechangTextView = (TextView) finder.castView(view, R.id.chechang_text_view, "field 'chechangTextView'");
    view = finder.findRequiredView(source, R.id.xuanze_chechang, "field 'xuanzeChechang' and method 'onViewClicked'");
    target.xuanzeChechang = (RelativeLayout) finder.castView(view, R.id.xuanze_chechang, "field 'xuanzeChechang'");
    unbinder.chechangSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = (TextView) finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps its own references to the five clickable views because unbind nulls the target's fields,
   * and the listeners still have to be removed from those views.
   */
  protected static class InnerUnbinder<T extends AddCarActivity> implements Unbinder {
    private T target;

    View returnView;

    View pinpaiSelectView;

    View zaizhongSelectView;

    View chechangSelectView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second unbind call throws instead
      // of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target only after the field and listener reset ensures the guard above
      // rejects any later call.
      target = null;
    }

    /**
     * Listeners are detached through the stored view references, not the target fields, so this
     * works regardless of the order in which fields are nulled.
     */
    protected void unbind(T target) {
      returnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.thingName = null;
      target.pinpaiTextView = null;
      pinpaiSelectView.setOnClickListener(null);
      target.xuanzePinpai = null;
      target.zaizhongTextView = null;
      zaizhongSelectView.setOnClickListener(null);
      target.xuanzeZaizhong = null;
      target.chechangTextView = null;
      chechangSelectView.setOnClickListener(null);
      target.xuanzeChechang = null;
      saveView.setOnClickListener(null);
      target.saveMiaoshu = null;
    }
  }
}
