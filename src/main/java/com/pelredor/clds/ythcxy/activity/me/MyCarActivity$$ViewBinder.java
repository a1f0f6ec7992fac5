/*
 * Connects MyCarActivity's view fields to views looked up by id in a source, and sends clicks on
 * the return and right toolbar items to the activity's onViewClicked. bind looks up four required
 * views, casts each into the matching field on the target, and keeps the two clickable views in an
 * InnerUnbinder. That unbinder later removes both click listeners and nulls all four fields, and
 * it can be used only once.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class MyCarActivity$$ViewBinder<T extends MyCarActivity> implements ViewBinder<T> {

  /**
   * One local view variable is reused for every lookup, so each clickable view is copied into the
   * unbinder before the next lookup overwrites it. The description string passed to each lookup
   * names the field and method that the id serves.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.viewToolbarReturn = view;
    // DebouncingOnClickListener forwards only through doClick, which suppresses rapid repeated
    // taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sixRefreshLayout, "field 'sixRefreshLayout'");
    target.sixRefreshLayout = finder.castView(view, R.id.sixRefreshLayout, "field 'sixRefreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    unbinder.viewToolbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCarActivity> implements Unbinder {
    private T target;

    View viewToolbarReturn;
    View viewToolbarRight;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching the views again. target is cleared only
      // after the field-level unbind has run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewToolbarReturn.setOnClickListener(null);
      target.toolbarReturn = null;
      target.sixRefreshLayout = null;
      viewToolbarRight.setOnClickListener(null);
      target.toolbarRight = null;
      target.toolbarLayout = null;
    }
  }
}
