/*
 * Binds the rescue history activity's views by resource id to its fields, and sends clicks on the
 * return and close icons to its onViewClicked method. The returned InnerUnbinder keeps the two
 * clickable views so that unbind can later detach their listeners and null every bound field.
 * findRequiredView fails when an id is missing from the inflated layout, so bind needs the content
 * view to be set first.
 */
package com.pelredor.clds.ythcxy.activity.help;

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

public class BusinessRescueActivity$$ViewBinder<T extends BusinessRescueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The view is kept on the unbinder so unbind can remove its listener without reading the
    // target's field.
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one onViewClicked call.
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
    view = finder.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = finder.castView(view, R.id.image_close, "field 'imageClose'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.little_title, "field 'littleTitle'");
    target.littleTitle = finder.castView(view, R.id.little_title, "field 'littleTitle'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    target.toolbarTitleRight = finder.castView(view, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    // The caller must keep this unbinder to release the views; it is the only holder of the
    // listener references.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BusinessRescueActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View imageCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled at the end of the first unbind, so a second call fails here instead
      // of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached so the views no longer hold callbacks into the activity once its
      // fields are cleared.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      imageCloseView.setOnClickListener(null);
      target.imageClose = null;
      target.littleTitle = null;
      target.refreshLayout = null;
      target.toolbarTitleRight = null;
    }
  }
}
