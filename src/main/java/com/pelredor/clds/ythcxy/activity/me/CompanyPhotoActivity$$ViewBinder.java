/*
 * Binds CompanyPhotoActivity's five views from the layout into its fields. Clicks on the return
 * icon, the update text and the add icon go to onViewClicked through debouncing listeners. Those
 * three clickable views are kept in an InnerUnbinder, whose unbind removes their listeners and
 * nulls every bound field. Unbind may run only once per bind.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class CompanyPhotoActivity$$ViewBinder<T extends CompanyPhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView stops binding with an error naming the quoted field if the layout lacks
    // this id, so a missing view shows up at bind time.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid and ReAdd get no listener, so the unbinder keeps no reference to them and later
    // only nulls their fields.
    view = finder.findRequiredView(source, R.id.image_grid, "field 'imageGrid'");
    target.imageGrid = finder.castView(view, R.id.image_grid, "field 'imageGrid'");
    view = finder.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = finder.castView(view, R.id.update, "field 'update'");
    unbinder.updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = finder.castView(view, R.id.image_add, "field 'imageAdd'");
    unbinder.imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.Re_add, "field 'ReAdd'");
    target.ReAdd = finder.castView(view, R.id.Re_add, "field 'ReAdd'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views until unbind. A non-null target also marks that
   * the bindings are still live.
   */
  protected static class InnerUnbinder<T extends CompanyPhotoActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View updateView;

    View imageAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are taken off the saved views rather than through the target's fields, then every
     * field set in bind is nulled.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.imageGrid = null;
      updateView.setOnClickListener(null);
      target.update = null;
      imageAddView.setOnClickListener(null);
      target.imageAdd = null;
      target.ReAdd = null;
    }
  }
}
