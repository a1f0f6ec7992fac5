/*
 * Looks up the six views that SerchTyreActivity's annotated fields name, casts them and stores
 * them on the activity, and sends clicks on three of them (clickLayout, backClear, sureTyre) to
 * its onViewClicked. bind returns an InnerUnbinder holding those three clickable views, so a later
 * unbind can detach their listeners and then null every bound field. Each lookup passes a
 * description naming the field, which ends up in the exception if the id is missing or the view
 * has another type.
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

public class SerchTyreActivity$$ViewBinder<T extends SerchTyreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id must exist under source, which is why the activity calls ButterKnife.bind only after
    // setContentView; the first failed lookup throws and leaves earlier fields already assigned.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = (RelativeLayout) finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    // The view is kept only so unbind can remove its listener; the three FlowTagLayout fields have
    // no handler and need no such reference.
    unbinder.clickLayoutView = view;
    // The debounced listener ignores a repeated tap until the main thread runs the re-enable step
    // it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = (FlowTagLayout) finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'");
    target.hauwenFlowLayout = (FlowTagLayout) finder.castView(view, R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'");
    view = finder.findRequiredView(source, R.id.leixing_flow_layout, "field 'leixingFlowLayout'");
    target.leixingFlowLayout = (FlowTagLayout) finder.castView(view, R.id.leixing_flow_layout, "field 'leixingFlowLayout'");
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

  /**
   * Holds the target only until unbind; setting it to null afterwards makes a second unbind throw
   * instead of clearing fields that are already gone.
   */
  protected static class InnerUnbinder<T extends SerchTyreActivity> implements Unbinder {
    private T target;

    View clickLayoutView;
    View backClearView;
    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view rather than the activity field, then the
     * matching field is nulled, in the same order bind assigned them.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.pinpaiFlowLayout = null;
      target.hauwenFlowLayout = null;
      target.leixingFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
    }
  }
}
