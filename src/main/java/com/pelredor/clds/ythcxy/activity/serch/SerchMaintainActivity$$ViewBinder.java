/*
 * Binds the search screen's layout views to the activity's fields and sends clicks from five of
 * them to its onViewClicked method. bind finds each required view by id in the source, casts it
 * into the matching field of the target, and for each clickable view records the view in the
 * unbinder and attaches a debouncing click listener. The returned unbinder later removes those
 * listeners and nulls every bound field. It can run only once; a second call throws.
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

/**
 * Typed to the activity so it can write the activity's package-visible view fields directly.
 */
public class SerchMaintainActivity$$ViewBinder<T extends com.pelredor.clds.ythcxy.activity.serch.SerchMaintainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it while it is
    // being bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the description string is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = finder.castView(view, R.id.click_layout, "field 'clickLayout'");
    // The view itself is kept, not only the field, so unbind can remove its listener even if the
    // activity reassigns the field.
    unbinder.clickLayoutView = view;
    // All five listeners call the same target method, which dispatches on the view id, so a new
    // clickable view also needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are only cast and assigned, and nothing is stored for them
    // in the unbinder.
    view = finder.findRequiredView(source, R.id.zaizhong_flow_layout, "field 'zaizhongFlowLayout'");
    target.zaizhongFlowLayout = finder.castView(view, R.id.zaizhong_flow_layout, "field 'zaizhongFlowLayout'");
    view = finder.findRequiredView(source, R.id.zizhi_flow_layout, "field 'zizhiFlowLayout'");
    target.zizhiFlowLayout = finder.castView(view, R.id.zizhi_flow_layout, "field 'zizhiFlowLayout'");
    view = finder.findRequiredView(source, R.id.fuwu_flow_layout, "field 'fuwuFlowLayout'");
    target.fuwuFlowLayout = finder.castView(view, R.id.fuwu_flow_layout, "field 'fuwuFlowLayout'");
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
    view = finder.findRequiredView(source, R.id.ditu_text_view, "field 'dituTextView'");
    target.dituTextView = finder.castView(view, R.id.ditu_text_view, "field 'dituTextView'");
    view = finder.findRequiredView(source, R.id.ditu_select, "field 'dituSelect' and method 'onViewClicked'");
    target.dituSelect = finder.castView(view, R.id.ditu_select, "field 'dituSelect'");
    unbinder.dituSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pinpai_text_view, "field 'pinpaiTextView'");
    target.pinpaiTextView = finder.castView(view, R.id.pinpai_text_view, "field 'pinpaiTextView'");
    view = finder.findRequiredView(source, R.id.select_pinpai, "field 'selectPinpai' and method 'onViewClicked'");
    target.selectPinpai = finder.castView(view, R.id.select_pinpai, "field 'selectPinpai'");
    unbinder.selectPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ssad, "field 'ssad'");
    target.ssad = finder.castView(view, R.id.ssad, "field 'ssad'");
    return unbinder;
  }

  /**
   * Protected factory so that a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views so that their listeners can be removed later.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.activity.serch.SerchMaintainActivity> implements Unbinder {
    private T target;

    View clickLayoutView;

    View backClearView;

    View sureTyreView;

    View dituSelectView;

    View selectPinpaiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * This relies on all five stored views being non-null, which holds once bind has returned.
     * Listeners are cleared in the same order in which bind set them.
     */
    protected void unbind(T target) {
      clickLayoutView.setOnClickListener(null);
      target.clickLayout = null;
      target.zaizhongFlowLayout = null;
      target.zizhiFlowLayout = null;
      target.fuwuFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.dituTextView = null;
      dituSelectView.setOnClickListener(null);
      target.dituSelect = null;
      target.pinpaiTextView = null;
      selectPinpaiView.setOnClickListener(null);
      target.selectPinpai = null;
      target.ssad = null;
    }
  }
}
