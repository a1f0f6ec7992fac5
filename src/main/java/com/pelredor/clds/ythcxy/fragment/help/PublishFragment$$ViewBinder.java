/*
 * Binds PublishFragment's views by resource id onto its fields and wires the close icon's click,
 * and the returned unbinder undoes both. bind finds each required view, casts it to the field's
 * type and stores it on the target; InnerUnbinder later nulls the same fields and removes the
 * click listener.
 */
package com.pelredor.clds.ythcxy.fragment.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class PublishFragment$$ViewBinder<T extends PublishFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    // Kept here so unbind can detach the listener after target.close has been set to null.
    unbinder.closeView = view;
    // Debounced listener that forwards taps on the close icon to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.little_title, "field 'littleTitle'");
    target.littleTitle = finder.castView(view, R.id.little_title, "field 'littleTitle'");
    view = finder.findRequiredView(source, R.id.view_close, "field 'viewClose'");
    // Stored as a plain View, so it needs no cast.
    target.viewClose = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PublishFragment> implements Unbinder {
    private T target;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.refreshLayout = null;
      closeView.setOnClickListener(null);
      target.close = null;
      target.littleTitle = null;
      target.viewClose = null;
    }
  }
}
