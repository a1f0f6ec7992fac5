/*
 * Binds each field of MyMainMapActivity to the view found by its id in the given source, casting
 * it to the field's type. The three clickable views (Image, rightImage, add) each get a debounced
 * click listener that calls the activity's onViewClicked. The returned InnerUnbinder keeps those
 * three views so that unbind can remove their listeners and then null every bound field. Unbind
 * works once per bind; a second call throws.
 */
package com.pelredor.clds.ythcxy.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.pelredor.clds.ythcxy.R;

public class MyMainMapActivity$$ViewBinder<T extends MyMainMapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description text when the id is absent from the layout, so a
    // renamed id breaks binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.id_mymapView, "field 'idMymapView'");
    target.idMymapView = finder.castView(view, R.id.id_mymapView, "field 'idMymapView'");
    view = finder.findRequiredView(source, R.id.Image, "field 'Image' and method 'onViewClicked'");
    target.Image = finder.castView(view, R.id.Image, "field 'Image'");
    // Kept so unbind can clear this listener later, because the field on the target is nulled
    // separately.
    unbinder.imageView = view;
    // The same handler serves all three clickable views; onViewClicked tells them apart by view
    // id. The debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sousuo, "field 'sousuo'");
    target.sousuo = finder.castView(view, R.id.sousuo, "field 'sousuo'");
    view = finder.findRequiredView(source, R.id.id_view, "field 'idView'");
    // idView is declared as a plain View, so no cast is needed.
    target.idView = view;
    view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
    unbinder.rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_relativelayout, "field 'idRelativelayout'");
    target.idRelativelayout = finder.castView(view, R.id.id_relativelayout, "field 'idRelativelayout'");
    view = finder.findRequiredView(source, R.id.id_page3, "field 'idPage3'");
    target.idPage3 = finder.castView(view, R.id.id_page3, "field 'idPage3'");
    view = finder.findRequiredView(source, R.id.id_name, "field 'idName'");
    target.idName = finder.castView(view, R.id.id_name, "field 'idName'");
    view = finder.findRequiredView(source, R.id.id_page, "field 'idPage'");
    target.idPage = finder.castView(view, R.id.id_page, "field 'idPage'");
    view = finder.findRequiredView(source, R.id.ssss, "field 'ssss'");
    target.ssss = finder.castView(view, R.id.ssss, "field 'ssss'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_Relat, "field 'idRelat'");
    target.idRelat = finder.castView(view, R.id.id_Relat, "field 'idRelat'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyMainMapActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and checked on each call.
     */
    private T target;

    View imageView;

    View rightImageView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call lands here because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener on each recorded view is removed before the fields are cleared. Those listeners
     * capture the target, so leaving them on the views would keep the activity reachable.
     */
    protected void unbind(T target) {
      target.idMymapView = null;
      imageView.setOnClickListener(null);
      target.Image = null;
      target.sousuo = null;
      target.idView = null;
      rightImageView.setOnClickListener(null);
      target.rightImage = null;
      target.idRelativelayout = null;
      target.idPage3 = null;
      target.idName = null;
      target.idPage = null;
      target.ssss = null;
      addView.setOnClickListener(null);
      target.add = null;
      target.idRelat = null;
    }
  }
}
