/*
 * Binds the views of a SerchLubeFragment layout into the fragment's fields and attaches its click
 * handlers, then returns an unbinder that undoes this. bind looks up each view by id through the
 * Finder, casts it to the field's type, and assigns it. For the three clickable views it also
 * stores the view in the unbinder, so unbind can detach the listener later. A single unbind call
 * clears the listeners and nulls every bound field; a second call throws.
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

public class SerchLubeFragment$$ViewBinder<T extends com.pelredor.clds.ythcxy.fragment.serch.SerchLubeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, and any method, that needed this view; it is used in
    // the error raised when a required view is missing.
    view = finder.findRequiredView(source, R.id.img_b, "field 'imgB'");
    target.imgB = finder.castView(view, R.id.img_b, "field 'imgB'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    // select_img carries both a field and a click handler, so its view is also kept in the
    // unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg' and method 'onViewClicked'");
    target.selectImg = finder.castView(view, R.id.select_img, "field 'selectImg'");
    unbinder.selectImgView = view;
    // The click goes to the no-argument onViewClicked, which opens the filter drawer.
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
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.api_flow_layout, "field 'apiFlowLayout'");
    target.apiFlowLayout = finder.castView(view, R.id.api_flow_layout, "field 'apiFlowLayout'");
    view = finder.findRequiredView(source, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    target.hanliangFlowLayout = finder.castView(view, R.id.hanliang_flow_layout, "field 'hanliangFlowLayout'");
    // back_clear and sure_tyre share onViewClicked(View); the fragment picks the branch from the
    // clicked view's id.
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
    view = finder.findRequiredView(source, R.id.right_lube, "field 'rightLube'");
    target.rightLube = finder.castView(view, R.id.right_lube, "field 'rightLube'");
    view = finder.findRequiredView(source, R.id.dl, "field 'dl'");
    target.dl = finder.castView(view, R.id.dl, "field 'dl'");
    // The caller keeps this unbinder and must call unbind once the fragment's views go away.
    return unbinder;
  }

  /**
   * A subclass can override this hook to supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.fragment.serch.SerchLubeFragment> implements Unbinder {
    private T target;

    View selectImgView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored clickable view gets its listener removed before the matching field is nulled, so
     * no handler keeps pointing at the fragment.
     */
    protected void unbind(T target) {
      target.imgB = null;
      target.text = null;
      selectImgView.setOnClickListener(null);
      target.selectImg = null;
      target.refreshLayout = null;
      target.fragmentLayout = null;
      target.pinpaiFlowLayout = null;
      target.apiFlowLayout = null;
      target.hanliangFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.rightLube = null;
      target.dl = null;
    }
  }
}
