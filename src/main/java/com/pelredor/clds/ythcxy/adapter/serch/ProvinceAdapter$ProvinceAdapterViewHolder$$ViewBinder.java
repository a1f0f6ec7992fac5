/*
 * Finds the four views of a province row (name text, arrow image, header layout and city grid) and
 * stores them in the holder's fields, returning an unbinder that sets the same four fields to
 * null.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class ProvinceAdapter$ProvinceAdapterViewHolder$$ViewBinder<T extends com.pelredor.clds.ythcxy.adapter.serch.ProvinceAdapter.ProvinceAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is missing from the row layout, and castView throws if the view
    // is not of the field's type, so a layout change that drops or retypes one of these views
    // fails when the holder is created.
    view = finder.findRequiredView(source, R.id.address_province, "field 'addressProvince'");
    target.addressProvince = finder.castView(view, R.id.address_province, "field 'addressProvince'");
    view = finder.findRequiredView(source, R.id.image_arrows, "field 'imageArrows'");
    target.imageArrows = finder.castView(view, R.id.image_arrows, "field 'imageArrows'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.grade_recycle, "field 'gradeRecycle'");
    target.gradeRecycle = finder.castView(view, R.id.grade_recycle, "field 'gradeRecycle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.adapter.serch.ProvinceAdapter.ProvinceAdapterViewHolder>
      implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same fields that bind set, so the holder no longer refers to the row's views.
     */
    protected void unbind(T target) {
      target.addressProvince = null;
      target.imageArrows = null;
      target.addressLayout = null;
      target.gradeRecycle = null;
    }
  }
}
