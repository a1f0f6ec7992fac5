/*
 * Binds PhotoDetailActivity's return button and image view to views looked up by id in a source.
 * Return-button clicks go to onViewClicked through a debouncing listener. The InnerUnbinder
 * returned by bind holds the return view, so its unbind can clear that listener and null both
 * fields. Calling unbind a second time throws.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class PhotoDetailActivity$$ViewBinder<T extends PhotoDetailActivity> implements ViewBinder<T> {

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
    // The image view has no click handler, so only its field is set here and later nulled.
    view = finder.findRequiredView(source, R.id.imageDetail, "field 'imageDetail'");
    target.imageDetail = finder.castView(view, R.id.imageDetail, "field 'imageDetail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhotoDetailActivity> implements Unbinder {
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
      target.imageDetail = null;
    }
  }
}
