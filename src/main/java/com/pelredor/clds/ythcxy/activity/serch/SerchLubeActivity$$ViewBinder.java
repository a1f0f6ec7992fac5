/*
 * Wires the activity's views and click handling, and returns an Unbinder that undoes that wiring.
 * bind looks up each view by id in source, casts it and stores it in the matching field of target.
 * Three views also get a debounced click listener that forwards to target.onViewClicked, and bind
 * records those three on the InnerUnbinder. unbind later uses the recorded views to remove the
 * listeners and clears every bound field; it may run only once per bind.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.ythcxy.R;

public class SerchLubeActivity$$ViewBinder<T extends SerchLubeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = (RelativeLayout) finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    unbinder.clickLayoutView = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three flow layouts take no click listener, so they are only assigned and are not
    // recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = (FlowTagLayout) finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.api_flow_layout, "field 'apiFlowLayout'");
    target.apiFlowLayout = (FlowTagLayout) finder.castView(view, R.id.api_flow_layout, "field 'apiFlowLayout'");
    view = finder.findRequiredView(source, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    target.hanliangFlowLayout = (FlowTagLayout) finder.castView(view, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = (TextView) finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = (TextView) finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SerchLubeActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is how a repeated unbind call is detected.
     */
    private T target;

    /**
     * Kept so unbind can detach the listener after the target field has been nulled.
     */
    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call on the same binding throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through its stored view before the matching target field is nulled,
     * so the order within each pair matters.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.pinpaiFlowLayout = null;
      target.apiFlowLayout = null;
      target.hanliangFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
    }
  }
}
