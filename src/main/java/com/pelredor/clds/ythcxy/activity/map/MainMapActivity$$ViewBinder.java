/*
 * Binds MainMapActivity's toolbar, map and locate-button views to its fields by resource id, and
 * connects the return and locate buttons to its onViewClicked handler. bind looks up each view,
 * casts it to the field's type and stores it on the target. The two clickable views are also kept
 * in an InnerUnbinder, and the returned unbinder later removes their listeners and nulls every
 * bound field.
 */
package com.pelredor.clds.ythcxy.activity.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.pelredor.clds.ythcxy.R;

public class MainMapActivity$$ViewBinder<T extends MainMapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, using the given description, if the layout has no view with this id,
    // so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    // Both buttons route to the same handler, which tells them apart by view id; the debouncing
    // listener swallows rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.id_mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.id_mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.dingwei, "field 'dingwei' and method 'onViewClicked'");
    target.dingwei = finder.castView(view, R.id.dingwei, "field 'dingwei'");
    unbinder.dingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the two views that got click listeners, because those bindings need more than a null
   * assignment to undo.
   */
  protected static class InnerUnbinder<T extends MainMapActivity> implements Unbinder {
    private T target;

    View toolbarReturnView;

    View dingweiView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.mMapView = null;
      dingweiView.setOnClickListener(null);
      target.dingwei = null;
    }
  }
}
