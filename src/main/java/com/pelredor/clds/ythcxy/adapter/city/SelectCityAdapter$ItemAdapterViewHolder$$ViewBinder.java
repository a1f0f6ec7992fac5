/*
 * Binds a province row's views into a SelectCityAdapter.ItemAdapterViewHolder and clears them
 * again. bind looks up four required views by id, casts each to its field's type and assigns it.
 * It returns an InnerUnbinder that keeps the target until unbind nulls those fields, and it allows
 * that only once.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.view.InnerGridView;

public class SelectCityAdapter$ItemAdapterViewHolder$$ViewBinder<T extends SelectCityAdapter.ItemAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // If any of the four ids is missing from source, findRequiredView throws and this unbinder is
    // never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.address_province, "field 'addressProvince'");
    target.addressProvince = finder.castView(view, R.id.address_province, "field 'addressProvince'");
    view = finder.findRequiredView(source, R.id.image_arrows, "field 'imageArrows'");
    target.imageArrows = finder.castView(view, R.id.image_arrows, "field 'imageArrows'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.city_filter_type, "field 'cityFilterGrid'");
    target.cityFilterGrid = finder.castView(view, R.id.city_filter_type, "field 'cityFilterGrid'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCityAdapter.ItemAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so the fields are cleared once only.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the row's view references; cityGridAdapter is not a bound field and is left as is.
     */
    protected void unbind(T target) {
      target.addressProvince = null;
      target.imageArrows = null;
      target.addressLayout = null;
      target.cityFilterGrid = null;
    }
  }
}
