/*
 * Binds the views of DocumentActivity's layout to the activity's fields, wires seven of them to
 * its onViewClicked handler, and returns an unbinder that undoes this. bind looks up each id in
 * source through the Finder, casts the view to the field's declared type and stores it on the
 * target. Each clickable view is also kept on the InnerUnbinder, so its listener can still be
 * removed after the target's fields are cleared. The returned unbinder works once; after that,
 * every bound field on the target is null.
 */
package com.pelredor.clds.ythcxy.activity.me;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T, so a subclass of DocumentActivity is bound with the same lookups. bind has to
 * run after the layout is inflated, because every lookup here is required and none is optional.
 */
public class DocumentActivity$$ViewBinder<T extends DocumentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it as soon as it is
    // found. createUnbinder is protected, so a subclass binder can supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source. The description string names both
    // the field and the method, so that error says which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Every listener calls the same onViewClicked, which tells the views apart by id. The
    // debouncing base class suppresses rapid repeat clicks, so a double tap does not start the
    // same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are only assigned to the target. Nothing is kept on the
    // unbinder for them, because clearing the field is enough.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = (RelativeLayout) finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.ccs, "field 'ccs'");
    target.ccs = (TextView) finder.castView(view, R.id.ccs, "field 'ccs'");
    view = finder.findRequiredView(source, R.id.company, "field 'company'");
    target.company = (EditText) finder.castView(view, R.id.company, "field 'company'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
    target.logo = (CircleImageView) finder.castView(view, R.id.logo, "field 'logo'");
    unbinder.logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_jiantou, "field 'imageJiantou'");
    target.imageJiantou = (ImageView) finder.castView(view, R.id.image_jiantou, "field 'imageJiantou'");
    view = finder.findRequiredView(source, R.id.company_logo, "field 'companyLogo' and method 'onViewClicked'");
    target.companyLogo = (RelativeLayout) finder.castView(view, R.id.company_logo, "field 'companyLogo'");
    unbinder.companyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line_1 is bound as a plain View, so it needs no cast and the cast check for its widget type
    // is skipped.
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.type_c, "field 'typeC'");
    target.typeC = (TextView) finder.castView(view, R.id.type_c, "field 'typeC'");
    view = finder.findRequiredView(source, R.id.chose_address, "field 'choseAddress'");
    target.choseAddress = (TextView) finder.castView(view, R.id.chose_address, "field 'choseAddress'");
    view = finder.findRequiredView(source, R.id.imagec, "field 'imagec'");
    target.imagec = (ImageView) finder.castView(view, R.id.imagec, "field 'imagec'");
    view = finder.findRequiredView(source, R.id.chooose_address, "field 'choooseAddress' and method 'onViewClicked'");
    target.choooseAddress = (RelativeLayout) finder.castView(view, R.id.chooose_address, "field 'choooseAddress'");
    unbinder.choooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.diqu, "field 'diqu'");
    target.diqu = (TextView) finder.castView(view, R.id.diqu, "field 'diqu'");
    view = finder.findRequiredView(source, R.id.input_diqu, "field 'inputDiqu'");
    target.inputDiqu = (EditText) finder.castView(view, R.id.input_diqu, "field 'inputDiqu'");
    view = finder.findRequiredView(source, R.id.dingwei, "field 'dingwei'");
    target.dingwei = (TextView) finder.castView(view, R.id.dingwei, "field 'dingwei'");
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = (LinearLayout) finder.castView(view, R.id.address, "field 'address'");
    unbinder.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = (TextView) finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.marketing_text, "field 'marketingText'");
    target.marketingText = (TextView) finder.castView(view, R.id.marketing_text, "field 'marketingText'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = (ImageView) finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.marketing_address, "field 'marketingAddress' and method 'onViewClicked'");
    target.marketingAddress = (RelativeLayout) finder.castView(view, R.id.marketing_address, "field 'marketingAddress'");
    unbinder.marketingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.save_company, "field 'saveCompany' and method 'onViewClicked'");
    target.saveCompany = (Button) finder.castView(view, R.id.save_company, "field 'saveCompany'");
    unbinder.saveCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // At this point the target holds every view. The caller keeps this unbinder and uses it to
    // release them.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the seven views that received listeners. The target's own fields for
   * those views are nulled during unbinding, so the views themselves must be kept here to detach
   * their listeners.
   */
  protected static class InnerUnbinder<T extends DocumentActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View logoView;

    View companyLogoView;

    View choooseAddressView;

    View addressView;

    View marketingAddressView;

    View saveCompanyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call set target to null. Unbinding happens only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this unbinder no longer holds the activity after unbinding.
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching field is nulled. After
     * this, no click can reach onViewClicked on the old target.
     */
    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.ccs = null;
      target.company = null;
      logoView.setOnClickListener(null);
      target.logo = null;
      target.imageJiantou = null;
      companyLogoView.setOnClickListener(null);
      target.companyLogo = null;
      target.line1 = null;
      target.typeC = null;
      target.choseAddress = null;
      target.imagec = null;
      choooseAddressView.setOnClickListener(null);
      target.choooseAddress = null;
      target.diqu = null;
      target.inputDiqu = null;
      target.dingwei = null;
      addressView.setOnClickListener(null);
      target.address = null;
      target.dizhi = null;
      target.marketingText = null;
      target.images = null;
      marketingAddressView.setOnClickListener(null);
      target.marketingAddress = null;
      saveCompanyView.setOnClickListener(null);
      target.saveCompany = null;
    }
  }
}
