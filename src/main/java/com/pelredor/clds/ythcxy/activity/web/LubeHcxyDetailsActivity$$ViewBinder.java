/*
 * Binds the detail screen's views and click handlers for Butter Knife, and later undoes that
 * binding. bind looks up each view by id in the source and stores it in the matching field of the
 * target activity. For the four clickable views, it also installs a debouncing listener that
 * forwards to onViewClicked. The returned InnerUnbinder keeps those four views so it can detach
 * their listeners, and it can be unbound only once.
 */
package com.pelredor.clds.ythcxy.activity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class LubeHcxyDetailsActivity$$ViewBinder<T extends LubeHcxyDetailsActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when the id is missing from the layout, so
   * a removed or renamed view id breaks binding at runtime instead of leaving a null field. Each
   * clickable view is saved on the unbinder as it is bound, because unbind needs it to clear the
   * listener.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_nothing, "field 'btnNothing' and method 'onViewClicked'");
    target.btnNothing = finder.castView(view, R.id.btn_nothing, "field 'btnNothing'");
    unbinder.btnNothingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nothing_layout, "field 'nothingLayout'");
    target.nothingLayout = finder.castView(view, R.id.nothing_layout, "field 'nothingLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_follow, "field 'toolbarFollow' and method 'onViewClicked'");
    target.toolbarFollow = finder.castView(view, R.id.toolbar_follow, "field 'toolbarFollow'");
    unbinder.toolbarFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = finder.castView(view, R.id.toolbar_share, "field 'toolbarShare'");
    unbinder.toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_webView, "field 'goodsDetailWebView'");
    target.goodsDetailWebView = finder.castView(view, R.id.goods_detail_webView, "field 'goodsDetailWebView'");
    return unbinder;
  }

  /**
   * Hook for subclasses to supply their own unbinder type; the default simply wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target only until unbind runs. The four view fields are filled by bind and read back
   * in unbind(T).
   */
  protected static class InnerUnbinder<T extends LubeHcxyDetailsActivity> implements Unbinder {
    private T target;

    View btnNothingView;

    View toolbarReturnView;

    View toolbarFollowView;

    View toolbarShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first. Clearing it also drops
     * this object's reference to the activity.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches every click listener bind installed and nulls each bound field, including the two
     * views that never had a listener.
     */
    protected void unbind(T target) {
      btnNothingView.setOnClickListener(null);
      target.btnNothing = null;
      target.nothingLayout = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      toolbarFollowView.setOnClickListener(null);
      target.toolbarFollow = null;
      toolbarShareView.setOnClickListener(null);
      target.toolbarShare = null;
      target.goodsDetailWebView = null;
    }
  }
}
