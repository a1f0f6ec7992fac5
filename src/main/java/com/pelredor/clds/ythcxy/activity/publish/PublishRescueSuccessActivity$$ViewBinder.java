/*
 * Binds the success screen's toolbar return icon, toolbar right-hand text and refresh layout into
 * the activity's fields, and sends clicks on the two toolbar views to onViewClicked. bind looks up
 * each view by id, casts it into its field and returns an InnerUnbinder that keeps the two
 * clickable views, so that unbind can detach their listeners and clear the fields.
 */
package com.pelredor.clds.ythcxy.activity.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class PublishRescueSuccessActivity$$ViewBinder<T extends PublishRescueSuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout lacks this id, findRequiredView fails and the description string names the
    // field and method in its message.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops rapid repeat clicks before it calls onViewClicked, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    unbinder.toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout gets only a field and no click listener, so the unbinder keeps no view
    // for it.
    view = finder.findRequiredView(source, R.id.sixRefreshLayout, "field 'sixRefreshLayout'");
    target.sixRefreshLayout = finder.castView(view, R.id.sixRefreshLayout, "field 'sixRefreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds only the views that have listeners, because those are the ones that need detaching.
   */
  protected static class InnerUnbinder<T extends PublishRescueSuccessActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View toolbarRightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the kept views before each field is nulled, so the activity holds
     * no references to its views afterwards.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      toolbarRightTextView.setOnClickListener(null);
      target.toolbarRightText = null;
      target.sixRefreshLayout = null;
    }
  }
}
