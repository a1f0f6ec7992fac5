/*
 * Binds the search fragment's views and click handlers from a layout source, and later clears
 * them. bind looks up each required view by resource id through the Finder and casts it into the
 * matching field on the target. For four of those views (guige, tyreShaihuan, backClear, sureTyre)
 * it also installs a click listener that forwards to target.onViewClicked. Those four views are
 * recorded on the InnerUnbinder so unbind can detach their listeners before nulling the target's
 * fields. unbind may complete only once; a second call throws.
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

// Generated code from Butter Knife. Do not modify!
public class SerchTyreFragment$$ViewBinder<T extends com.pelredor.clds.ythcxy.fragment.serch.SerchTyreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not found in source; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.img_b, "field 'imgB'");
    target.imgB = finder.castView(view, R.id.img_b, "field 'imgB'");
    view = finder.findRequiredView(source, R.id.tyre_size, "field 'tyreSize'");
    target.tyreSize = finder.castView(view, R.id.tyre_size, "field 'tyreSize'");
    view = finder.findRequiredView(source, R.id.qiehuanguige, "field 'qiehuanguige'");
    target.qiehuanguige = finder.castView(view, R.id.qiehuanguige, "field 'qiehuanguige'");
    // The description names both the field and the method because this view fills a field and also
    // receives the click handler.
    view = finder.findRequiredView(source, R.id.guige, "field 'guige' and method 'onViewClicked'");
    target.guige = finder.castView(view, R.id.guige, "field 'guige'");
    unbinder.guigeView = view;
    // The debouncing listener suppresses a click that arrives too soon after an accepted one, so a
    // quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tyre_shaihuan, "field 'tyreShaihuan' and method 'onViewClicked'");
    target.tyreShaihuan = finder.castView(view, R.id.tyre_shaihuan, "field 'tyreShaihuan'");
    unbinder.tyreShaihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.SixRefreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'");
    target.hauwenFlowLayout = finder.castView(view, R.id.hauwen_flow_layout, "field 'hauwenFlowLayout'");
    view = finder.findRequiredView(source, R.id.leixing_flow_layout, "field 'leixingFlowLayout'");
    target.leixingFlowLayout = finder.castView(view, R.id.leixing_flow_layout, "field 'leixingFlowLayout'");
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
    view = finder.findRequiredView(source, R.id.dl, "field 'dl'");
    target.dl = finder.castView(view, R.id.dl, "field 'dl'");
    return unbinder;
  }

  /**
   * Overridable hook that returns the unbinder bind fills in; bind always calls it before binding
   * any view.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the four views that received listeners, so unbind knows exactly what to
   * detach.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.fragment.serch.SerchTyreFragment> implements Unbinder {
    private T target;

    View guigeView;

    View tyreShaihuanView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a repeated call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target after the per-field cleanup releases the fragment and arms the guard
      // above for any later call.
      target = null;
    }

    /**
     * Fields are cleared in the same order bind assigned them. For each clickable view the
     * listener is removed first, because the anonymous listener holds a reference to target.
     */
    protected void unbind(T target) {
      target.imgB = null;
      target.tyreSize = null;
      target.qiehuanguige = null;
      guigeView.setOnClickListener(null);
      target.guige = null;
      tyreShaihuanView.setOnClickListener(null);
      target.tyreShaihuan = null;
      target.refreshLayout = null;
      target.fragmentLayout = null;
      target.pinpaiFlowLayout = null;
      target.hauwenFlowLayout = null;
      target.leixingFlowLayout = null;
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
