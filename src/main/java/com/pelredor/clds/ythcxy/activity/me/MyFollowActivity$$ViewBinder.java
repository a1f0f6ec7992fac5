/*
 * Binds MyFollowActivity's return button and its refresh list to views looked up by id in a
 * source. Clicks on the return button go to the no-argument onViewClicked through a debouncing
 * listener. The InnerUnbinder returned by bind keeps the clickable view, so its unbind can clear
 * that view's listener and null both fields. Calling unbind a second time throws.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class MyFollowActivity$$ViewBinder<T extends MyFollowActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.viewToolbarReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The list has no click handler, so it is not kept in the unbinder, and unbind only nulls its
    // field.
    view = finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.SixRefreshLayout, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyFollowActivity> implements Unbinder {
    private T target;

    View viewToolbarReturn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewToolbarReturn.setOnClickListener(null);
      target.toolbarReturn = null;
      target.refreshLayout = null;
    }
  }
}
