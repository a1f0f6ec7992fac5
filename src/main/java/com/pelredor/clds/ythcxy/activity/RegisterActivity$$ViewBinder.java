/*
 * Binds the views of a RegisterActivity layout to its fields and routes clicks from six of them to
 * onViewClicked, using ButterKnife's Finder to look each id up in source. bind fetches each
 * required view, casts it into the matching target field, and for each clickable view also records
 * the view in an InnerUnbinder and attaches a debouncing listener. The InnerUnbinder it returns
 * reverses this later: it clears those six listeners and nulls all fourteen bound fields, and it
 * can be used once.
 */
package com.pelredor.clds.ythcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

/**
 * The type parameter lets subclasses of RegisterActivity reuse this binder, since every field is
 * reached through target.
 */
public class RegisterActivity$$ViewBinder<T extends com.pelredor.clds.ythcxy.activity.RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each click view can be stored in it as soon as its listener
    // is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the
    // description string is used in that error, so a layout missing any of these ids fails at bind
    // time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops rapid repeat clicks and forwards one click to onViewClicked,
    // which tells the source apart by view id.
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
    view = finder.findRequiredView(source, R.id.my_car, "field 'myCar' and method 'onViewClicked'");
    target.myCar = finder.castView(view, R.id.my_car, "field 'myCar'");
    unbinder.myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_store, "field 'myStore' and method 'onViewClicked'");
    target.myStore = finder.castView(view, R.id.my_store, "field 'myStore'");
    unbinder.myStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register_account view is stored in the field telPhone; the field name and the id differ,
    // and unbind must clear the same field.
    view = finder.findRequiredView(source, R.id.register_account, "field 'telPhone'");
    target.telPhone = finder.castView(view, R.id.register_account, "field 'telPhone'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.code_click, "field 'codeClick' and method 'onViewClicked'");
    target.codeClick = finder.castView(view, R.id.code_click, "field 'codeClick'");
    unbinder.codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_password_confirm, "field 'registerPasswordConfirm'");
    target.registerPasswordConfirm = finder.castView(view, R.id.register_password_confirm, "field 'registerPasswordConfirm'");
    view = finder.findRequiredView(source, R.id.show_password_confirm, "field 'showPasswordConfirm' and method 'onViewClicked'");
    target.showPasswordConfirm = finder.castView(view, R.id.show_password_confirm, "field 'showPasswordConfirm'");
    unbinder.showPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = finder.castView(view, R.id.register_button, "field 'registerButton'");
    unbinder.registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chezhu_img, "field 'chezhuImg'");
    target.chezhuImg = finder.castView(view, R.id.chezhu_img, "field 'chezhuImg'");
    view = finder.findRequiredView(source, R.id.shangjia_img, "field 'shangjiaImg'");
    target.shangjiaImg = finder.castView(view, R.id.shangjia_img, "field 'shangjiaImg'");
    view = finder.findRequiredView(source, R.id.join, "field 'joins'");
    target.joins = finder.castView(view, R.id.join, "field 'joins'");
    // The caller keeps this unbinder and must call unbind on it to release the views and
    // listeners.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder, for example one that
   * overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six click views so their listeners can be removed. Fields that have
   * no listener are reached only through target.
   */
  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.activity.RegisterActivity> implements Unbinder {
    private T target;

    /**
     * Set in bind only for views with a click listener; unbind(T) dereferences all six, so each
     * must have been set by bind.
     */
    View toolbarReturnView;

    View myCarView;

    View myStoreView;

    View codeClickView;

    View showPasswordConfirmView;

    View registerButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the single-use check always runs, whichever unbind(T) a subclass supplies.
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be garbage-collected even if the caller keeps
      // this unbinder.
      target = null;
    }

    /**
     * Removes each listener before nulling the field, so the anonymous listeners, which capture
     * target, no longer hold the activity through the views.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      myCarView.setOnClickListener(null);
      target.myCar = null;
      myStoreView.setOnClickListener(null);
      target.myStore = null;
      target.telPhone = null;
      target.codeText = null;
      codeClickView.setOnClickListener(null);
      target.codeClick = null;
      target.registerPasswordConfirm = null;
      showPasswordConfirmView.setOnClickListener(null);
      target.showPasswordConfirm = null;
      registerButtonView.setOnClickListener(null);
      target.registerButton = null;
      target.chezhuImg = null;
      target.shangjiaImg = null;
      target.joins = null;
    }
  }
}
