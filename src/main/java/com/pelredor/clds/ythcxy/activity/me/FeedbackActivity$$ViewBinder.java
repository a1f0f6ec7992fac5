/*
 * Binds FeedbackActivity's container layout, message list and return icon by id. It routes the
 * icon's clicks through a debouncing listener to the no-argument onViewClicked. The returned
 * InnerUnbinder keeps the icon so that unbind can remove its listener before nulling the three
 * fields, and a second unbind throws.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.relativeLayout_id, "field 'relativeLayoutId'");
    target.relativeLayoutId = finder.castView(view, R.id.relativeLayout_id, "field 'relativeLayoutId'");
    view = finder.findRequiredView(source, R.id.msg_recycler_view, "field 'msgRecyclerView'");
    target.msgRecyclerView = finder.castView(view, R.id.msg_recycler_view, "field 'msgRecyclerView'");
    // This is the only view with a click handler, so it is the only view stored on the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the one view whose listener must be cleared.
   */
  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled only after the fields are reset,
      // so any later call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.relativeLayoutId = null;
      target.msgRecyclerView = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
    }
  }
}
