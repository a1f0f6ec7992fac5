/*
 * Binds the twelve views that TyreStandardActivity's annotated fields name and sends clicks on
 * five of them (visitGuige1, visitGuige2, visitGuige3, toolbarReturn, all) to its onViewClicked.
 * The returned InnerUnbinder keeps those five views so unbind can remove their listeners and then
 * null all twelve fields. Every lookup is required, so source must contain every id or bind throws
 * at the first one missing.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.util.QuickIndexBar;

public class TyreStandardActivity$$ViewBinder<T extends TyreStandardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Lookups run in this order; a missing or wrongly typed view throws an exception whose message
    // includes the description string, and fields bound before it stay assigned.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = (RelativeLayout) finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.dangqian_guige, "field 'dangqianGuige'");
    target.dangqianGuige = (TextView) finder.castView(view, R.id.dangqian_guige, "field 'dangqianGuige'");
    view = finder.findRequiredView(source, R.id.visit_guige1, "field 'visitGuige1' and method 'onViewClicked'");
    target.visitGuige1 = (TextView) finder.castView(view, R.id.visit_guige1, "field 'visitGuige1'");
    unbinder.visitGuige1View = view;
    // Debounced, so a second tap before the main thread re-enables clicks does not call
    // onViewClicked again; each clickable view gets its own listener instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_guige2, "field 'visitGuige2' and method 'onViewClicked'");
    target.visitGuige2 = (TextView) finder.castView(view, R.id.visit_guige2, "field 'visitGuige2'");
    unbinder.visitGuige2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.visit_guige3, "field 'visitGuige3' and method 'onViewClicked'");
    target.visitGuige3 = (TextView) finder.castView(view, R.id.visit_guige3, "field 'visitGuige3'");
    unbinder.visitGuige3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_guige, "field 'titleGuige'");
    target.titleGuige = (TextView) finder.castView(view, R.id.title_guige, "field 'titleGuige'");
    view = finder.findRequiredView(source, R.id.tvSideBarHint, "field 'tvSideBarHint'");
    target.tvSideBarHint = (TextView) finder.castView(view, R.id.tvSideBarHint, "field 'tvSideBarHint'");
    // The id is qib but the field is quickIndexBar; the description names the field, so a lookup
    // error points at the Java field rather than the layout id.
    view = finder.findRequiredView(source, R.id.qib, "field 'quickIndexBar'");
    target.quickIndexBar = (QuickIndexBar) finder.castView(view, R.id.qib, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = (RecyclerView) finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = (ImageView) finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    // Only views with a click handler are stored on the unbinder; toolbarReturn is bound late in
    // the sequence but still stored here for unbind.
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = (RelativeLayout) finder.castView(view, R.id.all, "field 'all'");
    unbinder.allView = view;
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

  /**
   * target is nulled after the first unbind, so unbind() works only once. unbind(T) receives the
   * target as an argument so an override can clear its own bindings before the field is cleared.
   */
  protected static class InnerUnbinder<T extends TyreStandardActivity> implements Unbinder {
    private T target;

    View visitGuige1View;
    View visitGuige2View;
    View visitGuige3View;
    View toolbarReturnView;
    View allView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields without listeners are simply nulled. For each clickable view the stored view's
     * listener is removed first, then its field is nulled, in bind order.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarLayout = null;
      target.dangqianGuige = null;
      visitGuige1View.setOnClickListener(null);
      target.visitGuige1 = null;
      visitGuige2View.setOnClickListener(null);
      target.visitGuige2 = null;
      visitGuige3View.setOnClickListener(null);
      target.visitGuige3 = null;
      target.titleGuige = null;
      target.tvSideBarHint = null;
      target.quickIndexBar = null;
      target.lvContent = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      allView.setOnClickListener(null);
      target.all = null;
    }
  }
}
