/*
 * Connects InformainActivity's fields to the views in its layout and routes clicks on seven of
 * them to onViewClicked. bind looks up each view by id and casts it into the matching activity
 * field. For each clickable view it also attaches a debouncing click listener and stores the view
 * on an InnerUnbinder. That returned unbinder is what undoes the work: its unbind detaches those
 * listeners and nulls every bound field, and it may run only once.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class InformainActivity$$ViewBinder<T extends InformainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description if the id is absent from source, so binding
    // stops at the first missing view. castView then checks the view against the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Kept on the unbinder as well as the activity field, so unbind can still reach the view to
    // clear its listener after the field is nulled.
    unbinder.toolbarReturnView = view;
    // Every clickable view calls the same target method, and onViewClicked tells them apart by
    // view id. The debouncing wrapper filters rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and toolbar layout get no listener, so they are not stored on the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.basic_document, "field 'basicDocument' and method 'onViewClicked'");
    target.basicDocument = finder.castView(view, R.id.basic_document, "field 'basicDocument'");
    unbinder.basicDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_abstract, "field 'companyAbstract' and method 'onViewClicked'");
    target.companyAbstract = finder.castView(view, R.id.company_abstract, "field 'companyAbstract'");
    unbinder.companyAbstractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_picture, "field 'companyPicture' and method 'onViewClicked'");
    target.companyPicture = finder.castView(view, R.id.company_picture, "field 'companyPicture'");
    unbinder.companyPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay' and method 'onViewClicked'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    unbinder.contactWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.revise_password, "field 'revisePassword' and method 'onViewClicked'");
    target.revisePassword = finder.castView(view, R.id.revise_password, "field 'revisePassword'");
    unbinder.revisePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onViewClicked'");
    target.exitLogin = finder.castView(view, R.id.exit_login, "field 'exitLogin'");
    unbinder.exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both divider fields are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.lines_1, "field 'lines1'");
    target.lines1 = view;
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = view;
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the clickable views and the activity until unbind. A null target also serves as the mark
   * that bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends InformainActivity> implements Unbinder {
    View toolbarReturnView;
    View basicDocumentView;
    View companyAbstractView;
    View companyPictureView;
    View contactWayView;
    View revisePasswordView;
    View exitLoginView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the activity fields, because
     * those fields are set to null in the same pass.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      basicDocumentView.setOnClickListener(null);
      target.basicDocument = null;
      companyAbstractView.setOnClickListener(null);
      target.companyAbstract = null;
      companyPictureView.setOnClickListener(null);
      target.companyPicture = null;
      contactWayView.setOnClickListener(null);
      target.contactWay = null;
      revisePasswordView.setOnClickListener(null);
      target.revisePassword = null;
      exitLoginView.setOnClickListener(null);
      target.exitLogin = null;
      target.lines1 = null;
      target.line2 = null;
    }
  }
}
