/*
 * Binds the nine annotated views of RescueDetailsActivity by id and routes clicks on both the back
 * arrow and the call button to its single onViewClicked method. bind finds each id as a required
 * view and casts it into its field. It keeps the two clickable views on the unbinder, which later
 * removes their listeners and nulls every field. The unbinder works once, and calling it again
 * throws.
 */
package com.pelredor.clds.ythcxy.activity.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class RescueDetailsActivity$$ViewBinder<T extends com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the source, so every id here must exist
    // in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.ans_type, "field 'ansType'");
    target.ansType = finder.castView(view, R.id.ans_type, "field 'ansType'");
    view = finder.findRequiredView(source, R.id.car_num, "field 'carNum'");
    target.carNum = finder.castView(view, R.id.car_num, "field 'carNum'");
    view = finder.findRequiredView(source, R.id.car_bra, "field 'carBra'");
    target.carBra = finder.castView(view, R.id.car_bra, "field 'carBra'");
    view = finder.findRequiredView(source, R.id.car_load, "field 'carLoad'");
    target.carLoad = finder.castView(view, R.id.car_load, "field 'carLoad'");
    view = finder.findRequiredView(source, R.id.car_lo, "field 'carLo'");
    target.carLo = finder.castView(view, R.id.car_lo, "field 'carLo'");
    view = finder.findRequiredView(source, R.id.publish_time, "field 'publishTime'");
    target.publishTime = finder.castView(view, R.id.publish_time, "field 'publishTime'");
    view = finder.findRequiredView(source, R.id.car_destribe, "field 'carDestribe'");
    target.carDestribe = finder.castView(view, R.id.car_destribe, "field 'carDestribe'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Each clickable view gets its own debouncing listener, but both forward to the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_iphone, "field 'callIphone' and method 'onViewClicked'");
    target.callIphone = finder.castView(view, R.id.call_iphone, "field 'callIphone'");
    // Kept so that unbind can still reach this view after the target's callIphone field has been
    // nulled.
    unbinder.callIphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends  com.pelredor.clds.ythcxy.activity.help.RescueDetailsActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View callIphoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check turns a repeated unbind into an
      // error rather than a second pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ansType = null;
      target.carNum = null;
      target.carBra = null;
      target.carLoad = null;
      target.carLo = null;
      target.publishTime = null;
      target.carDestribe = null;
      // Each listener is removed through its stored view before the matching field is nulled, so
      // neither view keeps a callback into the activity.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      callIphoneView.setOnClickListener(null);
      target.callIphone = null;
    }
  }
}
