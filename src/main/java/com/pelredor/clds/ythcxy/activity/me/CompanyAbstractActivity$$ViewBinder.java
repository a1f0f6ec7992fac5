/*
 * Binds CompanyAbstractActivity's four layout views to its fields and sends clicks on
 * toolbar_return and save_abstract to onViewClicked through debouncing listeners. bind returns an
 * InnerUnbinder that holds those two clickable views. Its unbind detaches both listeners and nulls
 * all four fields, and it throws if called a second time.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class CompanyAbstractActivity$$ViewBinder<T extends CompanyAbstractActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before binding so that the two clickable views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every view here is required, so a layout that lacks one of these ids fails at this point
    // with the quoted description.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.input_abstract, "field 'inputAbstract'");
    target.inputAbstract = finder.castView(view, R.id.input_abstract, "field 'inputAbstract'");
    view = finder.findRequiredView(source, R.id.save_abstract, "field 'saveAbstract' and method 'onViewClicked'");
    target.saveAbstract = finder.castView(view, R.id.save_abstract, "field 'saveAbstract'");
    unbinder.saveAbstractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CompanyAbstractActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View saveAbstractView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeat call throws rather than touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The stored views keep the references needed to remove the listeners even though target's
      // fields are nulled alongside.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarLayout = null;
      target.inputAbstract = null;
      saveAbstractView.setOnClickListener(null);
      target.saveAbstract = null;
    }
  }
}
