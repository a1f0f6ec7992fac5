/*
 * Connects SerchMainTainFragment's annotated fields and click handlers to the views of an inflated
 * layout, and later undoes that link. bind looks up each required view by id in source, casts it
 * to the field's type and stores it on the target. For the five clickable views it also keeps the
 * view on an InnerUnbinder and attaches a debounced listener that calls back into the fragment.
 * The returned InnerUnbinder later detaches those listeners and nulls every bound field, and it
 * can be used only once.
 */
package com.pelredor.clds.ythcxy.fragment.serch;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class SerchMainTainFragment$$ViewBinder<T extends SerchMainTainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as it is bound; unbind needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails for an id absent from source instead of returning null, and the
    // quoted text names the field in that failure. castView then turns the plain View into the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.img_b, "field 'imgB'");
    target.imgB = finder.castView(view, R.id.img_b, "field 'imgB'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.filter_maintain, "field 'filterMaintain' and method 'onViewClicked'");
    target.filterMaintain = finder.castView(view, R.id.filter_maintain, "field 'filterMaintain'");
    unbinder.filterMaintainView = view;
    // Only this view calls the no-argument onViewClicked, which opens the filter drawer. The four
    // other clickable views call onViewClicked(View), which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.SixRefreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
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
    view = finder.findRequiredView(source, R.id.ssad, "field 'ssad'");
    target.ssad = finder.castView(view, R.id.ssad, "field 'ssad'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'");
    target.dl = finder.castView(view, R.id.drawerlayout, "field 'dl'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass, for example one
   * overriding unbind(T) to clear extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five views that got click listeners. The listeners are removed
   * through these stored references because the target's matching fields are nulled in the same
   * pass.
   */
  protected static class InnerUnbinder<T extends SerchMainTainFragment> implements Unbinder {
    private T target;

    View filterMaintainView;

    View dituSelectView;

    View selectPinpaiView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder releases its bindings
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind: each listener is removed from its stored view before the matching
     * field is nulled, so no callback can reach the fragment after unbinding.
     */
    protected void unbind(T target) {
      target.imgB = null;
      target.text = null;
      filterMaintainView.setOnClickListener(null);
      target.filterMaintain = null;
      target.refreshLayout = null;
      target.fragmentLayout = null;
      target.dituTextView = null;
      dituSelectView.setOnClickListener(null);
      target.dituSelect = null;
      target.pinpaiTextView = null;
      selectPinpaiView.setOnClickListener(null);
      target.selectPinpai = null;
      target.zaizhongFlowLayout = null;
      target.zizhiFlowLayout = null;
      target.fuwuFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.right = null;
      target.dl = null;
    }
  }
}
