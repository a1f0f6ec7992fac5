/*
 * Connects a SelectGuiGeItemAdapter holder to its single tv_name TextView and later detaches it.
 * bind looks up the required view in source, casts it and stores it on the target. It then returns
 * an InnerUnbinder that keeps the target until unbind sets tvName to null.
 */
package com.pelredor.clds.ythcxy.adapter.serch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class SelectGuiGeItemAdapter$SelectAdapterViewHolder$$ViewBinder<T extends SelectGuiGeItemAdapter.SelectAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectGuiGeItemAdapter.SelectAdapterViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvName = null;
    }
  }
}
