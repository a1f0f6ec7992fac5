/*
 * Binds the fragment's layout views into its fields by resource id and sends clicks on three of
 * them to the fragment's onViewClicked handler. bind looks up each required view in the source and
 * casts it into the matching field. Where a click method is declared, it also attaches a
 * debouncing click listener and records the view in the unbinder returned through createUnbinder.
 * That unbinder is one-shot: unbind removes the listeners, nulls every bound field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.pelredor.clds.ythcxy.fragment.index;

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

public class BusinewssRescueFragment$$ViewBinder<T extends BusinewssRescueFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // both the field and the click method for that failure message.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Only views that received a click listener are remembered here, because unbind has to detach
    // those listeners; the other fields only need to be nulled.
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_title_right, "field 'toolbarTitleRight' and method 'onViewClicked'");
    target.toolbarTitleRight = finder.castView(view, R.id.toolbar_title_right, "field 'toolbarTitleRight'");
    unbinder.toolbarTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = finder.castView(view, R.id.image_close, "field 'imageClose'");
    unbinder.imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.little_title, "field 'littleTitle'");
    target.littleTitle = finder.castView(view, R.id.little_title, "field 'littleTitle'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Kept as a separate overridable factory so a subclass binder can return its own InnerUnbinder
   * subclass while reusing bind unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BusinewssRescueFragment> implements Unbinder {
    private T target;

    View toolbarReturnView;
    View toolbarTitleRightView;
    View imageCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call turns any later unbind into an IllegalStateException,
     * not a second pass over already cleared fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching the three listeners matters because each one captures the fragment as target;
     * nulling the seven fields then releases the views from the fragment side.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      toolbarTitleRightView.setOnClickListener(null);
      target.toolbarTitleRight = null;
      target.toolbarLayout = null;
      imageCloseView.setOnClickListener(null);
      target.imageClose = null;
      target.littleTitle = null;
      target.refreshLayout = null;
    }
  }
}
