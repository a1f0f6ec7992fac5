/*
 * Binds the search screen's views by resource id into the activity's fields, and routes clicks on
 * five of them to the activity's onViewClicked. bind looks up each required view, casts it to its
 * field's type and stores it on the target. For each clickable view it also installs a debouncing
 * listener and keeps the view on the returned InnerUnbinder. InnerUnbinder.unbind later uses those
 * kept views to detach the listeners and nulls every bound field, and it can run only once.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchMainNewActivity$$ViewBinder<T extends SearchMainNewActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair fails, with the quoted field description in its message,
   * if the id is missing from the inflated layout or the view has a different type. The activity's
   * layout must therefore contain every id listed here.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.sr_current_type, "field 'srCurrentType'");
    target.srCurrentType = (TextView) finder.castView(view, R.id.sr_current_type, "field 'srCurrentType'");
    view = finder.findRequiredView(source, R.id.sr_key_world, "field 'srKeyWorld'");
    target.srKeyWorld = (EditText) finder.castView(view, R.id.sr_key_world, "field 'srKeyWorld'");
    view = finder.findRequiredView(source, R.id.sousoguanbi, "field 'sousoguanbi' and method 'onViewClicked'");
    target.sousoguanbi = (ImageView) finder.castView(view, R.id.sousoguanbi, "field 'sousoguanbi'");
    // The raw view is kept on the unbinder as well as on the target, so unbind can still clear its
    // click listener when it nulls the target's field.
    unbinder.sousoguanbiView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding one to
    // onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_image, "field 'cancelImage'");
    target.cancelImage = (RelativeLayout) finder.castView(view, R.id.cancel_image, "field 'cancelImage'");
    view = finder.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = (TextView) finder.castView(view, R.id.search_back, "field 'searchBack'");
    unbinder.searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (FrameLayout) finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.sousou_c, "field 'sousouC'");
    target.sousouC = (TextView) finder.castView(view, R.id.sousou_c, "field 'sousouC'");
    view = finder.findRequiredView(source, R.id.clean_his, "field 'cleanHis' and method 'onViewClicked'");
    target.cleanHis = (ImageView) finder.castView(view, R.id.clean_his, "field 'cleanHis'");
    unbinder.cleanHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'idFlowlayout'");
    target.idFlowlayout = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout, "field 'idFlowlayout'");
    view = finder.findRequiredView(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    target.idFlowlayoutHot = (TagFlowLayout) finder.castView(view, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'");
    view = finder.findRequiredView(source, R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    target.srNewSearchLayout = (LinearLayout) finder.castView(view, R.id.sr_new_search_layout, "field 'srNewSearchLayout'");
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = (RelativeLayout) finder.castView(view, R.id.back_img, "field 'backImg'");
    unbinder.backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sr_type_select, "field 'srTypeSelect' and method 'onViewClicked'");
    target.srTypeSelect = (RelativeLayout) finder.castView(view, R.id.sr_type_select, "field 'srTypeSelect'");
    unbinder.srTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // The divider is stored as a plain View, so no cast is needed.
    target.line = view;
    return unbinder;
  }

  /**
   * Separate factory for the unbinder, so a subclass can return an extended InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views that received click listeners; it is the Unbinder
   * returned from bind.
   */
  protected static class InnerUnbinder<T extends SearchMainNewActivity> implements Unbinder {
    private T target;

    View sousoguanbiView;

    View searchBackView;

    View cleanHisView;

    View backImgView;

    View srTypeSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs the cleanup once and then nulls target, so a second call throws IllegalStateException
     * rather than touching cleared fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches each click listener through the view kept during bind, then nulls the matching
     * field. Fields without listeners are only nulled.
     */
    protected void unbind(T target) {
      target.srCurrentType = null;
      target.srKeyWorld = null;
      sousoguanbiView.setOnClickListener(null);
      target.sousoguanbi = null;
      target.cancelImage = null;
      searchBackView.setOnClickListener(null);
      target.searchBack = null;
      target.container = null;
      target.sousouC = null;
      cleanHisView.setOnClickListener(null);
      target.cleanHis = null;
      target.idFlowlayout = null;
      target.idFlowlayoutHot = null;
      target.srNewSearchLayout = null;
      backImgView.setOnClickListener(null);
      target.backImg = null;
      srTypeSelectView.setOnClickListener(null);
      target.srTypeSelect = null;
      target.line = null;
    }
  }
}
