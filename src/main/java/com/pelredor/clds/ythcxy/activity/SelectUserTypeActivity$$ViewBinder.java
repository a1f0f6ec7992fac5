/*
 * Generated view binding for SelectUserTypeActivity. bind finds each required view by id and casts
 * it into the activity's field. Clicks on the return icon, the two role rows and the register
 * button all go to the single onViewClicked method, which tells them apart by view id. The
 * InnerUnbinder keeps those four clickable views so that unbind can detach their listeners before
 * nulling every bound field, and it refuses a second unbind.
 */
package com.pelredor.clds.ythcxy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class SelectUserTypeActivity$$ViewBinder<T extends com.pelredor.clds.ythcxy.activity.SelectUserTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a failure message shows what needed
    // this view. findRequiredView fails when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.<ImageView>castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Debounced so that a rapid repeated tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.<RelativeLayout>castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    // The image views are only bound, not clickable. The activity swaps their images when a role
    // row is tapped.
    view = finder.findRequiredView(source, R.id.chezhu_img, "field 'chezhuImg'");
    target.chezhuImg = finder.<ImageView>castView(view, R.id.chezhu_img, "field 'chezhuImg'");
    view = finder.findRequiredView(source, R.id.my_car, "field 'myCar' and method 'onViewClicked'");
    target.myCar = finder.<LinearLayout>castView(view, R.id.my_car, "field 'myCar'");
    // Stored so that unbind can remove this row's listener.
    unbinder.myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangjia_img, "field 'shangjiaImg'");
    target.shangjiaImg = finder.<ImageView>castView(view, R.id.shangjia_img, "field 'shangjiaImg'");
    view = finder.findRequiredView(source, R.id.my_store, "field 'myStore' and method 'onViewClicked'");
    target.myStore = finder.<LinearLayout>castView(view, R.id.my_store, "field 'myStore'");
    // Stored for the same reason as myCarView, so unbind can clear this listener.
    unbinder.myStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'onViewClicked'");
    target.registerButton = finder.<Button>castView(view, R.id.register_button, "field 'registerButton'");
    // The register button is kept as well, so every clickable view loses its listener on unbind.
    unbinder.registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.pelredor.clds.ythcxy.activity.SelectUserTypeActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View myCarView;

    View myStoreView;

    View registerButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so throwing here keeps the fields from being
      // cleared twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each stored view loses its listener in the same pass that nulls the matching field, so a
      // late click cannot call into the released activity.
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.chezhuImg = null;
      myCarView.setOnClickListener(null);
      target.myCar = null;
      target.shangjiaImg = null;
      myStoreView.setOnClickListener(null);
      target.myStore = null;
      registerButtonView.setOnClickListener(null);
      target.registerButton = null;
    }
  }
}
