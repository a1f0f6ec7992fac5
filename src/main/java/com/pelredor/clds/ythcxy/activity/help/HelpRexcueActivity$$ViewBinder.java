/*
 * Connects the views in the activity's layout to its fields and routes taps on eight of them to
 * its onViewClicked method. bind looks up each id in the source, casts it to the field's type and
 * stores it on the target. For the clickable ids it also records the view in an InnerUnbinder and
 * sets a debouncing listener. The returned InnerUnbinder later removes those listeners and nulls
 * every bound field, and it can be used only once.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by the activity class, so every field that bind writes and unbind nulls exists on
 * the target.
 */
public class HelpRexcueActivity$$ViewBinder<T extends com.pelredor.clds.ythcxy.activity.help.HelpRexcueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source. A layout missing any of these ids therefore stops binding here instead of leaving a
    // null field behind.
    view = finder.findRequiredView(source, R.id.juli, "field 'juli'");
    // castView converts to the field's declared type. A view of another class fails here, again
    // with the quoted field name in the message.
    target.juli = finder.castView(view, R.id.juli, "field 'juli'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.image_positioning, "field 'imagePositioning'");
    target.imagePositioning = finder.castView(view, R.id.image_positioning, "field 'imagePositioning'");
    view = finder.findRequiredView(source, R.id.weizhi, "field 'weizhi'");
    target.weizhi = finder.castView(view, R.id.weizhi, "field 'weizhi'");
    view = finder.findRequiredView(source, R.id.relativelayout2, "field 'relativelayout2'");
    target.relativelayout2 = finder.castView(view, R.id.relativelayout2, "field 'relativelayout2'");
    view = finder.findRequiredView(source, R.id.worry_type, "field 'worryType'");
    target.worryType = finder.castView(view, R.id.worry_type, "field 'worryType'");
    view = finder.findRequiredView(source, R.id.relativelayout3, "field 'relativelayout3'");
    target.relativelayout3 = finder.castView(view, R.id.relativelayout3, "field 'relativelayout3'");
    view = finder.findRequiredView(source, R.id.car_brand, "field 'carBrand'");
    target.carBrand = finder.castView(view, R.id.car_brand, "field 'carBrand'");
    // The description names the method too, because this view both fills a field and carries a
    // click handler.
    view = finder.findRequiredView(source, R.id.xiangqing, "field 'xiangqing' and method 'onViewClicked'");
    target.xiangqing = finder.castView(view, R.id.xiangqing, "field 'xiangqing'");
    // The view is kept on the unbinder and not read back from target.xiangqing, so unbind can
    // remove its listener without depending on the activity's field.
    unbinder.xiangqingView = view;
    // The debouncing listener drops taps that come in rapid succession. doClick passes the tapped
    // view through, so onViewClicked can tell the eight views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.look_map, "field 'lookMap' and method 'onViewClicked'");
    target.lookMap = finder.castView(view, R.id.look_map, "field 'lookMap'");
    unbinder.lookMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_he, "field 'contactHe' and method 'onViewClicked'");
    target.contactHe = finder.castView(view, R.id.contact_he, "field 'contactHe'");
    unbinder.contactHeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // linearlayout, cetenr and the plain text and layout fields are bound without listeners, so
    // unbind only nulls them.
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = finder.castView(view, R.id.image_close, "field 'imageClose'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_top, "field 'cetenrTop' and method 'onViewClicked'");
    target.cetenrTop = finder.castView(view, R.id.cetenr_top, "field 'cetenrTop'");
    unbinder.cetenrTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_below, "field 'cetenrBelow' and method 'onViewClicked'");
    target.cetenrBelow = finder.castView(view, R.id.cetenr_below, "field 'cetenrBelow'");
    unbinder.cetenrBelowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_left, "field 'cetenrLeft' and method 'onViewClicked'");
    target.cetenrLeft = finder.castView(view, R.id.cetenr_left, "field 'cetenrLeft'");
    unbinder.cetenrLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr_right, "field 'cetenrRight' and method 'onViewClicked'");
    target.cetenrRight = finder.castView(view, R.id.cetenr_right, "field 'cetenrRight'");
    unbinder.cetenrRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cetenr, "field 'cetenr'");
    target.cetenr = finder.castView(view, R.id.cetenr, "field 'cetenr'");
    view = finder.findRequiredView(source, R.id.car_long, "field 'carLong'");
    target.carLong = finder.castView(view, R.id.car_long, "field 'carLong'");
    // The caller keeps this unbinder to undo the bindings when the target's views are no longer
    // needed.
    return unbinder;
  }

  /**
   * Because this factory is protected and separate, a subclass binder can return its own
   * InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.activity.help.HelpRexcueActivity> implements Unbinder {
    private T target;

    /**
     * Each of these eight views is set during bind and is non-null, because findRequiredView
     * returns a view or throws.
     */
    View xiangqingView;

    View lookMapView;

    View contactHeView;

    View imageCloseView;

    View cetenrTopView;

    View cetenrBelowView;

    View cetenrLeftView;

    View cetenrRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set and detaches all eight click listeners, so the views no
     * longer reach the activity through those listeners.
     */
    protected void unbind(T target) {
      target.juli = null;
      target.relativeLayout = null;
      target.imagePositioning = null;
      target.weizhi = null;
      target.relativelayout2 = null;
      target.worryType = null;
      target.relativelayout3 = null;
      target.carBrand = null;
      xiangqingView.setOnClickListener(null);
      target.xiangqing = null;
      lookMapView.setOnClickListener(null);
      target.lookMap = null;
      contactHeView.setOnClickListener(null);
      target.contactHe = null;
      target.linearlayout = null;
      imageCloseView.setOnClickListener(null);
      target.imageClose = null;
      cetenrTopView.setOnClickListener(null);
      target.cetenrTop = null;
      cetenrBelowView.setOnClickListener(null);
      target.cetenrBelow = null;
      cetenrLeftView.setOnClickListener(null);
      target.cetenrLeft = null;
      cetenrRightView.setOnClickListener(null);
      target.cetenrRight = null;
      target.cetenr = null;
      target.carLong = null;
    }
  }
}
