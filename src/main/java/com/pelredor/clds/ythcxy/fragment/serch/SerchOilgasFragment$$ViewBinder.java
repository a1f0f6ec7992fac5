/*
 * Binds the search fragment's annotated view fields by resource id and wires click listeners onto
 * four of them, then returns an unbinder that undoes both. bind looks up each required view in
 * source, casts it to the field's type and assigns it to the target. Each view that also carries a
 * click handler is stored on the InnerUnbinder, so its listener can be removed later. unbind works
 * once per binding: the first call clears everything and drops the target, and a second call
 * throws IllegalStateException.
 */
package com.pelredor.clds.ythcxy.fragment.serch;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

public class SerchOilgasFragment$$ViewBinder<T extends SerchOilgasFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field, and the handler where there is one, in that failure message.
    view = finder.findRequiredView(source, R.id.img_b, "field 'imgB'");
    target.imgB = finder.castView(view, R.id.img_b, "field 'imgB'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.select_img, "field 'selectImg' and method 'onViewClicked'");
    target.selectImg = finder.castView(view, R.id.select_img, "field 'selectImg'");
    unbinder.selectImgView = view;
    // The debouncing base class filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // select_img goes to the no-argument onViewClicked overload, which only opens the filter
        // drawer.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.SixRefreshLayout, "field 'sixRefreshLayout'");
    target.sixRefreshLayout = finder.castView(view, R.id.SixRefreshLayout, "field 'sixRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.address_text_view, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.address_text_view, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'");
    unbinder.selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The other three clickable views pass the clicked view, so the one-argument handler can
        // switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    target.pinpaiFlowLayout = finder.castView(view, R.id.pinpai_flow_layout, "field 'pinpaiFlowLayout'");
    view = finder.findRequiredView(source, R.id.chanpin_flow_layout, "field 'chanpinFlowLayout'");
    target.chanpinFlowLayout = finder.castView(view, R.id.chanpin_flow_layout, "field 'chanpinFlowLayout'");
    view = finder.findRequiredView(source, R.id.back_clear, "field 'backClear' and method 'onViewClicked'");
    target.backClear = finder.castView(view, R.id.back_clear, "field 'backClear'");
    unbinder.backClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_tyre, "field 'sureTyre' and method 'onViewClicked'");
    target.sureTyre = finder.castView(view, R.id.sure_tyre, "field 'sureTyre'");
    unbinder.sureTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ssad, "field 'ssad'");
    target.ssad = finder.castView(view, R.id.ssad, "field 'ssad'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'dl'");
    target.dl = finder.castView(view, R.id.drawerlayout, "field 'dl'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    return unbinder;
  }

  /**
   * Kept as a separate overridable step so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and the four clickable views, because their listeners must be removed
   * through the views themselves while the target's fields are being nulled.
   */
  protected static class InnerUnbinder<T extends SerchOilgasFragment> implements Unbinder {
    private T target;

    View selectImgView;

    View selectAddressView;

    View backClearView;

    View sureTyreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so repeated unbinding is rejected
      // instead of touching the fragment twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected and marks this unbinder as used.
      target = null;
    }

    protected void unbind(T target) {
      target.imgB = null;
      target.text = null;
      // Each listener is cleared through the stored view; the anonymous listeners capture the
      // target, so leaving them attached would keep the fragment reachable from the view.
      selectImgView.setOnClickListener(null);
      target.selectImg = null;
      target.sixRefreshLayout = null;
      target.fragmentLayout = null;
      target.addressTextView = null;
      selectAddressView.setOnClickListener(null);
      target.selectAddress = null;
      target.pinpaiFlowLayout = null;
      target.chanpinFlowLayout = null;
      backClearView.setOnClickListener(null);
      target.backClear = null;
      sureTyreView.setOnClickListener(null);
      target.sureTyre = null;
      target.ssad = null;
      target.dl = null;
      target.right = null;
    }
  }
}
