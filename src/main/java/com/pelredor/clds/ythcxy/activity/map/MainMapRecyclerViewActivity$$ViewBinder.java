/*
 * Connects MainMapRecyclerViewActivity's view fields to views found by id in its layout, routes
 * clicks on six of them to its onViewClicked method, and can undo both. bind looks up each
 * required view and casts it into the matching field. For each clickable view it also keeps the
 * view in the returned InnerUnbinder and attaches a debouncing listener. The caller holds the
 * returned Unbinder; its unbind detaches those listeners, sets every bound field back to null and
 * drops the target, so a second unbind throws.
 */
package com.pelredor.clds.ythcxy.activity.map;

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

public class MainMapRecyclerViewActivity$$ViewBinder<T extends MainMapRecyclerViewActivity> implements ViewBinder<T> {
  /**
   * Goes through the fields in a fixed order. Each findRequiredView throws if source has no view
   * with that id, and uses the description string to name the field and method. A layout missing
   * any of these ids therefore fails here instead of leaving a null field.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as it is bound; unbind later uses
    // those stored references to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // The listener forwards the clicked view to target, so onViewClicked tells the six clickable
    // views apart by id. ButterKnife's debouncing listener drops repeat clicks that arrive before
    // it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.size, "field 'size'");
    target.size = finder.castView(view, R.id.size, "field 'size'");
    view = finder.findRequiredView(source, R.id.select_company, "field 'selectCompany' and method 'onViewClicked'");
    target.selectCompany = finder.castView(view, R.id.select_company, "field 'selectCompany'");
    unbinder.selectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shaixuan, "field 'shaixuan'");
    target.shaixuan = finder.castView(view, R.id.shaixuan, "field 'shaixuan'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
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
    // The drawer layout goes into the field named dl, which onViewClicked uses to open and close
    // the panel bound as right.
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'");
    target.dl = finder.castView(view, R.id.drawerlayout, "field 'dl'");
    return unbinder;
  }

  /**
   * Hook for a subclass binder to return its own unbinder type; this version only wraps the
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the six views that got click listeners. The target's own fields are
   * nulled during unbind, and these views are still needed to remove their listeners.
   */
  protected static class InnerUnbinder<T extends MainMapRecyclerViewActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View selectCompanyView;

    View dituSelectView;

    View selectPinpaiView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null only after a completed unbind, so a repeat
      // call throws IllegalStateException instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind in the same order. Each stored clickable view has its listener set to null
     * before its field is cleared, and plain fields are simply nulled. It is overridable so a
     * subclass unbinder can clear extra bindings.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.size = null;
      selectCompanyView.setOnClickListener(null);
      target.selectCompany = null;
      target.shaixuan = null;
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
