/*
 * Binds LostPasswordActivity's nine annotated view fields by resource id and routes clicks on the
 * return icon, code-request text, show-password icon and save button to onViewClicked. bind looks
 * up each view with the Finder's required lookup, casts it into the matching target field and, for
 * the four clickable views, installs a debouncing click listener and records the view on an
 * InnerUnbinder. unbind removes those listeners and nulls all nine fields. After the first unbind
 * the target reference is cleared, so a repeated call throws IllegalStateException.
 */
package com.pelredor.clds.ythcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class LostPasswordActivity$$ViewBinder<T extends LostPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Creating the unbinder first gives each clickable view a place to be recorded as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // The view is recorded so that unbind can clear its listener later.
    unbinder.toolbarReturnView = view;
    // The debouncing listener drops clicks that arrive before the first one has been handled, so a
    // quick double tap on any of these views calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, layout, phone, code and password views are bound as fields only. They have no
    // listener and are not recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.lost_password_phone, "field 'lostPasswordPhone'");
    target.lostPasswordPhone = finder.castView(view, R.id.lost_password_phone, "field 'lostPasswordPhone'");
    view = finder.findRequiredView(source, R.id.lost_code_text, "field 'lostCodeText'");
    target.lostCodeText = finder.castView(view, R.id.lost_code_text, "field 'lostCodeText'");
    view = finder.findRequiredView(source, R.id.lost_code_click, "field 'lostCodeClick' and method 'onViewClicked'");
    target.lostCodeClick = finder.castView(view, R.id.lost_code_click, "field 'lostCodeClick'");
    // lostCodeClick is the view that the activity's countdown disables and relabels, and this
    // listener is what starts that countdown.
    unbinder.lostCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onViewClicked'");
    target.showPassword = finder.castView(view, R.id.show_password, "field 'showPassword'");
    unbinder.showPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.keep_button, "field 'keepButton' and method 'onViewClicked'");
    target.keepButton = finder.castView(view, R.id.keep_button, "field 'keepButton'");
    unbinder.keepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an extended InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the activity and the four clickable views that unbind needs in order to detach their
   * listeners.
   */
  protected static class InnerUnbinder<T extends LostPasswordActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View lostCodeClickView;

    View showPasswordView;

    View keepButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so unbinding twice throws instead of
      // nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so no late click can call onViewClicked
     * against a half-cleared activity.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;

      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.lostPasswordPhone = null;
      target.lostCodeText = null;
      lostCodeClickView.setOnClickListener(null);
      target.lostCodeClick = null;
      target.newPassword = null;
      showPasswordView.setOnClickListener(null);
      target.showPassword = null;
      keepButtonView.setOnClickListener(null);
      target.keepButton = null;


    }
  }
}
