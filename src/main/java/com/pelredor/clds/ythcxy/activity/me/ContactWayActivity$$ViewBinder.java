/*
 * Wires ContactWayActivity's view fields to the views in its layout, and later tears that wiring
 * down again. bind looks up each view by id through the Finder, casts it to the field's type and
 * stores it on the target. The return icon and the save button also get a debouncing click
 * listener that forwards to the target's onViewClicked. The returned InnerUnbinder remembers those
 * two clickable views, so unbind can detach their listeners and then null every bound field; a
 * second unbind is refused.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.view.View;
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

public class ContactWayActivity$$ViewBinder<T extends ContactWayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout. The
    // description string names the field and the method for that error.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by the passed
    // view's id. The debouncing base class limits rapid repeat clicks.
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
    view = finder.findRequiredView(source, R.id.contact_person_c, "field 'contactPersonC'");
    target.contactPersonC = finder.castView(view, R.id.contact_person_c, "field 'contactPersonC'");
    view = finder.findRequiredView(source, R.id.input_department, "field 'inputDepartment'");
    target.inputDepartment = finder.castView(view, R.id.input_department, "field 'inputDepartment'");
    view = finder.findRequiredView(source, R.id.company_type_c, "field 'companyTypeC'");
    target.companyTypeC = finder.castView(view, R.id.company_type_c, "field 'companyTypeC'");
    view = finder.findRequiredView(source, R.id.input_work, "field 'inputWork'");
    target.inputWork = finder.castView(view, R.id.input_work, "field 'inputWork'");
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = finder.castView(view, R.id.location, "field 'location'");
    view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhone'");
    target.inputPhone = finder.castView(view, R.id.input_phone, "field 'inputPhone'");
    view = finder.findRequiredView(source, R.id.input_tel, "field 'inputTel'");
    target.inputTel = finder.castView(view, R.id.input_tel, "field 'inputTel'");
    view = finder.findRequiredView(source, R.id.input_fax, "field 'inputFax'");
    target.inputFax = finder.castView(view, R.id.input_fax, "field 'inputFax'");
    view = finder.findRequiredView(source, R.id.input_mail, "field 'inputMail'");
    target.inputMail = finder.castView(view, R.id.input_mail, "field 'inputMail'");
    // This follows the same pattern as the return icon: the view is kept on the unbinder so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.save_person, "field 'savePerson' and method 'onViewClicked'");
    target.savePerson = finder.castView(view, R.id.save_person, "field 'savePerson'");
    unbinder.savePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * The factory is protected, so a subclass can override it to supply its own InnerUnbinder
   * subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the two views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends ContactWayActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View savePersonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a second call throws here
      // rather than running the reset again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached through the stored view reference before the matching field is
      // nulled. The remaining fields had no listener and are only nulled.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.contactPersonC = null;
      target.inputDepartment = null;
      target.companyTypeC = null;
      target.inputWork = null;
      target.location = null;
      target.inputPhone = null;
      target.inputTel = null;
      target.inputFax = null;
      target.inputMail = null;
      savePersonView.setOnClickListener(null);
      target.savePerson = null;
    }
  }
}
