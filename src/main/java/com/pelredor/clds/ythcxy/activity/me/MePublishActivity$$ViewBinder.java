/*
 * Binds MePublishActivity's six view fields from its layout and sends clicks on the back arrow and
 * the right-hand toolbar text to onViewClicked. Each field is found by id and cast to its declared
 * type, including the TabLayout and the NoScrollViewPager. Only the two clickable views are also
 * kept on an InnerUnbinder. Calling that unbinder's unbind once removes both listeners and clears
 * all six fields; a second call throws.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.util.NoScrollViewPager;

public class MePublishActivity$$ViewBinder<T extends MePublishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    // Tab layout and pager have no click binding, so they are not kept on the unbinder.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_collection, "field 'vpCollection'");
    target.vpCollection = finder.castView(view, R.id.vp_collection, "field 'vpCollection'");
    // The right-hand text gets the same debounced listener as the back arrow, and onViewClicked
    // separates them by id.
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    unbinder.toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the two views whose listeners must be removed. A null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends MePublishActivity> implements Unbinder {
    View toolbarReturnView;
    View toolbarRightTextView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target afterwards releases the activity and makes any later unbind call
      // throw.
      target = null;
    }

    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.tabLayout = null;
      target.vpCollection = null;
      toolbarRightTextView.setOnClickListener(null);
      target.toolbarRightText = null;
    }
  }
}
