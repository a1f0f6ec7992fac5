/*
 * Binds the province-list header's views into a SelectCityAdapter.HeaderViewHolder and clears them
 * again. bind looks up nine required views by id in source, casts each to its field's type and
 * stores it on the target. It returns an InnerUnbinder that holds the target. Calling unbind on
 * that holder nulls the same nine fields, and it can be called only once.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class SelectCityAdapter$HeaderViewHolder$$ViewBinder<T extends SelectCityAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and returned only after all nine lookups succeed; a missing id
    // makes findRequiredView throw, so fields assigned before it stay set and no unbinder is
    // returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.keyWord, "field 'keyWord'");
    // castView converts the view to the declared type of keyWord, and the description string names
    // the field in any error message.
    target.keyWord = finder.castView(view, R.id.keyWord, "field 'keyWord'");
    view = finder.findRequiredView(source, R.id.now_address, "field 'nowAddress'");
    target.nowAddress = finder.castView(view, R.id.now_address, "field 'nowAddress'");
    view = finder.findRequiredView(source, R.id.local_city, "field 'localCity'");
    target.localCity = finder.castView(view, R.id.local_city, "field 'localCity'");
    view = finder.findRequiredView(source, R.id.visit_city, "field 'visitCity'");
    target.visitCity = finder.castView(view, R.id.visit_city, "field 'visitCity'");
    view = finder.findRequiredView(source, R.id.visit_city2, "field 'visitCity2'");
    target.visitCity2 = finder.castView(view, R.id.visit_city2, "field 'visitCity2'");
    view = finder.findRequiredView(source, R.id.visit_city3, "field 'visitCity3'");
    target.visitCity3 = finder.castView(view, R.id.visit_city3, "field 'visitCity3'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view = finder.findRequiredView(source, R.id.all_layout, "field 'allLayout'");
    target.allLayout = finder.castView(view, R.id.all_layout, "field 'allLayout'");
    view = finder.findRequiredView(source, R.id.hot_city_grid, "field 'hot_city_grid'");
    target.hot_city_grid = finder.castView(view, R.id.hot_city_grid, "field 'hot_city_grid'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCityAdapter.HeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call reaches this check and
      // throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the nine fields set in bind; a subclass that binds more fields can override
     * this and call super.
     */
    protected void unbind(T target) {
      target.keyWord = null;
      target.nowAddress = null;
      target.localCity = null;
      target.visitCity = null;
      target.visitCity2 = null;
      target.visitCity3 = null;
      target.tvAll = null;
      target.allLayout = null;
      target.hot_city_grid = null;
    }
  }
}
