/*
 * Wires RevisePasswordActivity's views to its fields and its click handler, then undoes that
 * wiring on request. bind looks up each required view by id in source, casts it into the matching
 * field of target, and for the four clickable ids attaches a debouncing listener that forwards to
 * target.onViewClicked. The views that carry listeners are kept on an InnerUnbinder, which is
 * returned so a later unbind can detach those listeners and null every bound field. bind must run
 * before any bound field is read, and each returned unbinder may be used once.
 */
package com.pelredor.clds.ythcxy.activity.me;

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

public class RevisePasswordActivity$$ViewBinder<T extends RevisePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found; createUnbinder is the one place that chooses its class.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names what needed this view, for the failure message if the id is not
    // found in source.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Clicks pass through a debouncing listener, so rapid repeated taps are collapsed before they
    // reach target.onViewClicked, which dispatches on the view id.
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
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPassword'");
    target.oldPassword = finder.castView(view, R.id.old_password, "field 'oldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.show_password1, "field 'showPassword1'");
    target.showPassword1 = finder.castView(view, R.id.show_password1, "field 'showPassword1'");
    view = finder.findRequiredView(source, R.id.new_password2, "field 'newPassword2'");
    target.newPassword2 = finder.castView(view, R.id.new_password2, "field 'newPassword2'");
    view = finder.findRequiredView(source, R.id.show_password2, "field 'showPassword2'");
    target.showPassword2 = finder.castView(view, R.id.show_password2, "field 'showPassword2'");
    view = finder.findRequiredView(source, R.id.updatePwd_save, "field 'updatePwdSave' and method 'onViewClicked'");
    target.updatePwdSave = finder.castView(view, R.id.updatePwd_save, "field 'updatePwdSave'");
    unbinder.updatePwdSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_show1 and re_show2 get only a click listener and no field; the activity changes the eye
    // icons through showPassword1 and showPassword2 instead.
    view = finder.findRequiredView(source, R.id.re_show1, "method 'onViewClicked'");
    unbinder.reShow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_show2, "method 'onViewClicked'");
    unbinder.reShow2View = view;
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

  protected static class InnerUnbinder<T extends RevisePasswordActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    /**
     * Clickable views are held here because re_show1 and re_show2 have no field on target, so this
     * is the only way unbind can reach them to remove their listeners.
     */
    View toolbarReturnView;

    View updatePwdSaveView;

    View reShow1View;

    View reShow2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Refuses a second unbind, since the listeners and fields were already cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed as well as fields being nulled, so the views no longer hold callbacks
     * into the activity.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.oldPassword = null;
      target.newPassword = null;
      target.showPassword1 = null;
      target.newPassword2 = null;
      target.showPassword2 = null;
      updatePwdSaveView.setOnClickListener(null);
      target.updatePwdSave = null;
      reShow1View.setOnClickListener(null);
      reShow2View.setOnClickListener(null);
    }
  }
}
