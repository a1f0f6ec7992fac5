/*
 * Binds LoginActivity's views by resource id into its six annotated fields and routes clicks on
 * the return icon, forgot-password text, register text and login button to onViewClicked. bind
 * looks up each view with the Finder's required lookup, casts it into the target field, and
 * records the four clickable views on an InnerUnbinder. That unbinder later detaches those
 * listeners and nulls every bound field. A second unbind throws, because the first one clears its
 * target reference.
 */
package com.pelredor.clds.ythcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Going through the protected createUnbinder hook lets a subclass supply its own InnerUnbinder
    // subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept on the unbinder so that unbind can remove this listener later; views without a click
    // handler are not recorded because they have nothing to detach.
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields only get field binding, with no listener and no unbinder entry.
    view = finder.findRequiredView(source, R.id.UsersName, "field 'usersName'");
    target.usersName = finder.castView(view, R.id.UsersName, "field 'usersName'");
    view = finder.findRequiredView(source, R.id.PasswordMd5, "field 'passwordMd5'");
    target.passwordMd5 = finder.castView(view, R.id.PasswordMd5, "field 'passwordMd5'");
    view = finder.findRequiredView(source, R.id.miss_password, "field 'missPassword' and method 'onViewClicked'");
    target.missPassword = finder.castView(view, R.id.miss_password, "field 'missPassword'");
    unbinder.missPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.first_register, "field 'firstRegister' and method 'onViewClicked'");
    target.firstRegister = finder.castView(view, R.id.first_register, "field 'firstRegister'");
    unbinder.firstRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the clickable views, because unbind needs the views to clear their
   * listeners after the fields are nulled.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View missPasswordView;

    View firstRegisterView;

    View loginButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a repeated unbind fails loudly instead of
      // touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared before the matching field is nulled, so no click can reach
     * onViewClicked while a field is already gone.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;

      target.usersName = null;
      target.passwordMd5 = null;
      missPasswordView.setOnClickListener(null);
      target.missPassword = null;
      firstRegisterView.setOnClickListener(null);
      target.firstRegister = null;
      loginButtonView.setOnClickListener(null);
      target.loginButton = null;


    }
  }
}
