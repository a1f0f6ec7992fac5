/*
 * Connects SerchOilgasActivity's annotated fields to views found by id, and sends clicks on four
 * of those views to its onViewClicked method. bind looks up each required view in source, casts it
 * into the matching field of target and, for clickable views, attaches a listener and records the
 * view on an InnerUnbinder. That unbinder later removes the listeners and nulls every bound field,
 * and it can be used once only.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.ythcxy.R;

public class SerchOilgasActivity$$ViewBinder<T extends SerchOilgasActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception carrying this description when the id is missing from
    // the layout, so the target never gets a null field here.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    unbinder.clickLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are not kept on the unbinder, because unbind only needs to null
    // their fields.
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.chanpin_flow_layout, "field 'chanpinFlowLayout'");
    target.chanpinFlowLayout = finder.castView(view, R.id.chanpin_flow_layout, "field 'chanpinFlowLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ssad, "field 'ssad'");
    target.ssad = finder.castView(view, R.id.ssad, "field 'ssad'");
    view = finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.address_text_view, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'");
    unbinder.selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This overridable factory lets a subclass of the binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the clickable views as well as the target, because clearing a listener needs the view
   * itself.
   */
  protected static class InnerUnbinder<T extends SerchOilgasActivity> implements Unbinder {
    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    View selectAddressView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the views stop calling into the
     * activity once unbinding is done.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.pinpaiFlowLayout = null;
      target.chanpinFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.addressTextView = null;
      selectAddressView.setOnClickListener(null);
      target.selectAddress = null;
    }
  }
}
