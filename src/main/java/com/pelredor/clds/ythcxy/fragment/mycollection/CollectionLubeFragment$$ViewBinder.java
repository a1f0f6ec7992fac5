/*
 * Binds a CollectionLubeFragment's refreshLayout field to the view with id refresh_layout inside a
 * source view, and returns an unbinder that clears that field later. bind creates the unbinder
 * first and then looks up and casts the view. unbind can be called only once.
 */
package com.pelredor.clds.ythcxy.fragment.mycollection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class CollectionLubeFragment$$ViewBinder<T extends com.pelredor.clds.ythcxy.fragment.mycollection.CollectionLubeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field description is passed along so that a failed lookup or cast can name the field it
    // was meant for.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subclass, for example one that
   * clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.fragment.mycollection.CollectionLubeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
    }
  }
}
