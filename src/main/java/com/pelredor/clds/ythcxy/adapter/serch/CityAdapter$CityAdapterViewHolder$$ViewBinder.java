/*
 * Looks up grade_item_view in a city grid row and stores it in the holder's gradeItemView,
 * returning an unbinder that sets the field back to null.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class CityAdapter$CityAdapterViewHolder$$ViewBinder<T extends com.pelredor.clds.ythcxy.adapter.serch.CityAdapter.CityAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the row layout has no grade_item_view, and it names the field in
    // the message.
    view = finder.findRequiredView(source, R.id.grade_item_view, "field 'gradeItemView'");
    target.gradeItemView = finder.castView(view, R.id.grade_item_view, "field 'gradeItemView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.adapter.serch.CityAdapter.CityAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gradeItemView = null;
    }
  }
}
