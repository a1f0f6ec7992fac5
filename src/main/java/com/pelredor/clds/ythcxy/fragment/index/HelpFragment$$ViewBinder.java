/*
 * Connects HelpFragment's view fields to views found by id in a source, and sends clicks on five
 * of them to the fragment's onViewClicked. bind looks up each required view, casts it into the
 * target's field, and for each clickable view also stores it on the unbinder and attaches a
 * listener. The returned InnerUnbinder later removes those listeners and nulls every field. Each
 * lookup is required, so a missing or mistyped view fails inside bind instead of leaving a null
 * field.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.ythcxy.R;

public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field, and the method for clickable
   * views, and appears in the error if that view is absent or cannot be cast.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
    target.toolbarRightText = finder.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'");
    // The raw view is kept on the unbinder because unbind nulls the target's fields but still has
    // to reach this view to remove its listener.
    unbinder.toolbarRightTextView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls onViewClicked once. All five clickable views share the one handler, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
    view = finder.findRequiredView(source, R.id.save_miaoshu, "field 'saveMiaoshu' and method 'onViewClicked'");
    target.saveMiaoshu = finder.castView(view, R.id.save_miaoshu, "field 'saveMiaoshu'");
    unbinder.saveMiaoshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_name, "field 'carName' and method 'onViewClicked'");
    target.carName = finder.castView(view, R.id.car_name, "field 'carName'");
    unbinder.carNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_text, "field 'msgText'");
    target.msgText = finder.castView(view, R.id.msg_text, "field 'msgText'");
    view = finder.findRequiredView(source, R.id.close_msg, "field 'closeMsg' and method 'onViewClicked'");
    target.closeMsg = finder.castView(view, R.id.close_msg, "field 'closeMsg'");
    unbinder.closeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.click_msg, "field 'clickMsg' and method 'onViewClicked'");
    target.clickMsg = finder.castView(view, R.id.click_msg, "field 'clickMsg'");
    unbinder.clickMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.help_flow_layout, "field 'helpFlowLayout'");
    target.helpFlowLayout = finder.castView(view, R.id.help_flow_layout, "field 'helpFlowLayout'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends HelpFragment> implements Unbinder {
    private T target;

    View toolbarRightTextView;

    View saveMiaoshuView;

    View carNameView;

    View closeMsgView;

    View clickMsgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works once. The first call clears the bindings and nulls target, and any later call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, so the views no longer point back to
     * the fragment through the anonymous listeners.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      toolbarRightTextView.setOnClickListener(null);
      target.toolbarRightText = null;
      target.toolbarLayout = null;
      target.miaoshu = null;
      saveMiaoshuView.setOnClickListener(null);
      target.saveMiaoshu = null;
      carNameView.setOnClickListener(null);
      target.carName = null;
      target.msgText = null;
      closeMsgView.setOnClickListener(null);
      target.closeMsg = null;
      clickMsgView.setOnClickListener(null);
      target.clickMsg = null;
      target.scrollView = null;
      target.helpFlowLayout = null;
    }
  }
}
