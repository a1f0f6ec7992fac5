/*
 * Generated view binding for SelectCityActivity. bind finds each required view by id, casts it
 * into the matching field of the activity, and attaches debounced click listeners that forward to
 * onClick and onViewClicked. The returned InnerUnbinder keeps the two clickable views, so unbind
 * can detach their listeners and then null every bound field.
 */
package com.pelredor.clds.ythcxy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.view.InnerGridView;
import com.pelredor.clds.ythcxy.view.SixRefreshView.SixRefreshView;

public class SelectCityActivity$$ViewBinder<T extends com.pelredor.clds.ythcxy.activity.SelectCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so a
    // missing view stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onClick'");
    target.toolbarReturn = finder.<ImageView>castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Stored on the unbinder so that unbind can remove this listener later.
    unbinder.toolbarReturnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.<RelativeLayout>castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SixRefreshView>castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'");
    target.searchCityGrid = finder.<InnerGridView>castView(view, R.id.search_city_grid, "field 'searchCityGrid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.<RelativeLayout>castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    unbinder.searchCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.activity.SelectCityActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View searchCityLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means unbind has already run, so a second call throws instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each stored view loses its listener in the same pass that nulls the matching field, so a
      // later click cannot call into the released activity.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.refreshLayout = null;
      target.searchCityGrid = null;
      searchCityLayoutView.setOnClickListener(null);
      target.searchCityLayout = null;
    }
  }
}
