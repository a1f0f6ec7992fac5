/*
 * Wires AddressActivity's layout views into its fields and sends clicks on five of them to its
 * click handler. bind looks up each required view by id from source and casts it into the matching
 * field on target. For search_city_layout, btn_update, btn_sure, toolbar_return and all_coutry it
 * also keeps the view on the unbinder and attaches a debouncing listener that calls onViewClicked.
 * The returned InnerUnbinder later reverses this by detaching those listeners and nulling every
 * bound field, and it can be used only once.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.support.v7.widget.RecyclerView;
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
import com.pelredor.clds.ythcxy.view.InnerGridView;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // bound; a subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so every one of these views must exist for bind to succeed.
    view = finder.findRequiredView(source, R.id.keyWord, "field 'keyWord'");
    target.keyWord = finder.castView(view, R.id.keyWord, "field 'keyWord'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    view = finder.findRequiredView(source, R.id.search_city_grid, "field 'searchCityGrid'");
    target.searchCityGrid = finder.castView(view, R.id.search_city_grid, "field 'searchCityGrid'");
    view = finder.findRequiredView(source, R.id.search_city_layout, "field 'searchCityLayout' and method 'onViewClicked'");
    target.searchCityLayout = finder.castView(view, R.id.search_city_layout, "field 'searchCityLayout'");
    // The view is kept on the unbinder so its listener can still be removed in unbind after
    // target's field has been set to null.
    unbinder.searchCityLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All five listeners forward to the same
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_recycle, "field 'addressRecycle'");
    target.addressRecycle = finder.castView(view, R.id.address_recycle, "field 'addressRecycle'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
    unbinder.btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    unbinder.btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_btt, "field 'sureBtt'");
    target.sureBtt = finder.castView(view, R.id.sure_btt, "field 'sureBtt'");
    view = finder.findRequiredView(source, R.id.toolbar_return, "field 'toolbarReturn' and method 'onViewClicked'");
    target.toolbarReturn = finder.castView(view, R.id.toolbar_return, "field 'toolbarReturn'");
    unbinder.toolbarReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_coutry, "field 'allCoutry' and method 'onViewClicked'");
    target.allCoutry = finder.castView(view, R.id.all_coutry, "field 'allCoutry'");
    unbinder.allCoutryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_city_recycleView, "field 'hotCityRecycle'");
    target.hotCityRecycle = finder.castView(view, R.id.hot_city_recycleView, "field 'hotCityRecycle'");
    // The caller owns the returned unbinder; until unbind runs, each anonymous listener keeps a
    // reference to target.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views, so that teardown can reach the listeners
   * without going through target's fields.
   */
  protected static class InnerUnbinder<T extends AddressActivity> implements Unbinder {
    private T target;

    View searchCityLayoutView;

    View btnUpdateView;

    View btnSureView;

    View toolbarReturnView;

    View allCoutryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used, so a second call throws
      // instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after unbinding also drops this object's reference to the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.keyWord = null;
      target.searchLayout = null;
      target.searchCityGrid = null;
      // Each listener is detached before its field is nulled. The stored views themselves stay set
      // on this unbinder.
      searchCityLayoutView.setOnClickListener(null);
      target.searchCityLayout = null;
      target.addressRecycle = null;
      btnUpdateView.setOnClickListener(null);
      target.btnUpdate = null;
      btnSureView.setOnClickListener(null);
      target.btnSure = null;
      target.sureBtt = null;
      toolbarReturnView.setOnClickListener(null);
      target.toolbarReturn = null;
      allCoutryView.setOnClickListener(null);
      target.allCoutry = null;
      target.hotCityRecycle = null;
    }
  }
}
