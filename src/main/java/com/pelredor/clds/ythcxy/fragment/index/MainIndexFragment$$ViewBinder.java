/*
 * Connects MainIndexFragment to the views of its inflated layout and disconnects it again. bind
 * looks up each id in the source, casts the view to the type of the matching field and stores it
 * on the target. For seventeen of the ids it also attaches a click listener that forwards to
 * target.onViewClicked. It returns an InnerUnbinder holding those seventeen views, whose unbind
 * removes the listeners and nulls every bound field. bind must therefore run before unbind, and
 * unbind may run only once per bind.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.support.v7.widget.RecyclerView;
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

import com.pelredor.clds.ythcxy.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's ViewBinder for MainIndexFragment and its subclasses. The bound type T
 * lets the same binding code write the fields declared on MainIndexFragment for any subclass
 * instance.
 */
public class MainIndexFragment$$ViewBinder<T extends MainIndexFragment> implements ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence. A missing id or a view of the wrong type stops the bind
   * with an exception from the Finder. Fields assigned before that point stay set, and no unbinder
   * is returned. The source is whatever the Finder searches, such as the inflated root view.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as it is found. A
    // subclass binder can swap the type through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field and, where there is one, the click method. The Finder uses
    // it to word its error if the id is not found or the cast fails.
    view = finder.findRequiredView(source, R.id.select_city, "field 'selectCity' and method 'onViewClicked'");
    target.selectCity = finder.castView(view, R.id.select_city, "field 'selectCity'");
    // Kept on the unbinder so unbind can still reach this view to remove its listener, independent
    // of the fragment field it nulls.
    unbinder.selectCityView = view;
    // Every clickable view shares one handler, target.onViewClicked, which switches on the view
    // id. The debouncing wrapper ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click method are not kept on the unbinder, because unbind only has to
    // null their fields.
    view = finder.findRequiredView(source, R.id.text_ine, "field 'textIne'");
    target.textIne = finder.castView(view, R.id.text_ine, "field 'textIne'");
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    unbinder.searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.release_repair, "field 'releaseRepair' and method 'onViewClicked'");
    target.releaseRepair = finder.castView(view, R.id.release_repair, "field 'releaseRepair'");
    unbinder.releaseRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_tyre, "field 'releseTyre' and method 'onViewClicked'");
    target.releseTyre = finder.castView(view, R.id.relese_tyre, "field 'releseTyre'");
    unbinder.releseTyreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relese_lube, "field 'releseLube' and method 'onViewClicked'");
    target.releseLube = finder.castView(view, R.id.relese_lube, "field 'releseLube'");
    unbinder.releseLubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.relese_oilgas, "field 'releseOilgas' and method 'onViewClicked'");
    target.releseOilgas = finder.castView(view, R.id.relese_oilgas, "field 'releseOilgas'");
    unbinder.releseOilgasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    // The id convenientBanner fills the field named banner, the one id here whose name does not
    // match its field. The listener set here can later be replaced by the one MainIndexFragment
    // installs when exactly one top image arrives.
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'banner' and method 'onViewClicked'");
    target.banner = finder.castView(view, R.id.convenientBanner, "field 'banner'");
    unbinder.bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_noShow, "field 'imageNoShow'");
    target.imageNoShow = finder.castView(view, R.id.image_noShow, "field 'imageNoShow'");
    view = finder.findRequiredView(source, R.id.main_ll_title_container, "field 'mainLlTitleContainer'");
    target.mainLlTitleContainer = finder.castView(view, R.id.main_ll_title_container, "field 'mainLlTitleContainer'");
    view = finder.findRequiredView(source, R.id.main_fl_title, "field 'mainFlTitle'");
    target.mainFlTitle = finder.castView(view, R.id.main_fl_title, "field 'mainFlTitle'");
    view = finder.findRequiredView(source, R.id.image_engine, "field 'imageEngine'");
    target.imageEngine = finder.castView(view, R.id.image_engine, "field 'imageEngine'");
    view = finder.findRequiredView(source, R.id.maintain_fadongji, "field 'maintainFadongji' and method 'onViewClicked'");
    target.maintainFadongji = finder.castView(view, R.id.maintain_fadongji, "field 'maintainFadongji'");
    unbinder.maintainFadongjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_vehicle, "field 'imageVehicle'");
    target.imageVehicle = finder.castView(view, R.id.image_vehicle, "field 'imageVehicle'");
    view = finder.findRequiredView(source, R.id.maintain_baoyang, "field 'maintainBaoyang' and method 'onViewClicked'");
    target.maintainBaoyang = finder.castView(view, R.id.maintain_baoyang, "field 'maintainBaoyang'");
    unbinder.maintainBaoyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_tires, "field 'imageTires'");
    target.imageTires = finder.castView(view, R.id.image_tires, "field 'imageTires'");
    view = finder.findRequiredView(source, R.id.maintain_huantai, "field 'maintainHuantai' and method 'onViewClicked'");
    target.maintainHuantai = finder.castView(view, R.id.maintain_huantai, "field 'maintainHuantai'");
    unbinder.maintainHuantaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_cluchh, "field 'imageCluchh'");
    target.imageCluchh = finder.castView(view, R.id.image_cluchh, "field 'imageCluchh'");
    view = finder.findRequiredView(source, R.id.maintain_lihe, "field 'maintainLihe' and method 'onViewClicked'");
    target.maintainLihe = finder.castView(view, R.id.maintain_lihe, "field 'maintainLihe'");
    unbinder.maintainLiheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_electrical, "field 'imageElectrical'");
    target.imageElectrical = finder.castView(view, R.id.image_electrical, "field 'imageElectrical'");
    view = finder.findRequiredView(source, R.id.maintain_yibiao, "field 'maintainYibiao' and method 'onViewClicked'");
    target.maintainYibiao = finder.castView(view, R.id.maintain_yibiao, "field 'maintainYibiao'");
    unbinder.maintainYibiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_chassis, "field 'imageChassis'");
    target.imageChassis = finder.castView(view, R.id.image_chassis, "field 'imageChassis'");
    view = finder.findRequiredView(source, R.id.image_braking, "field 'imageBraking'");
    target.imageBraking = finder.castView(view, R.id.image_braking, "field 'imageBraking'");
    view = finder.findRequiredView(source, R.id.maintain_zhidong, "field 'maintainZhidong' and method 'onViewClicked'");
    target.maintainZhidong = finder.castView(view, R.id.maintain_zhidong, "field 'maintainZhidong'");
    unbinder.maintainZhidongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_axle, "field 'imageAxle'");
    target.imageAxle = finder.castView(view, R.id.image_axle, "field 'imageAxle'");
    view = finder.findRequiredView(source, R.id.maintain_cheqiao, "field 'maintainCheqiao' and method 'onViewClicked'");
    target.maintainCheqiao = finder.castView(view, R.id.maintain_cheqiao, "field 'maintainCheqiao'");
    unbinder.maintainCheqiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_location, "field 'imageLocation'");
    target.imageLocation = finder.castView(view, R.id.image_location, "field 'imageLocation'");
    view = finder.findRequiredView(source, R.id.maintain_dingwei, "field 'maintainDingwei' and method 'onViewClicked'");
    target.maintainDingwei = finder.castView(view, R.id.maintain_dingwei, "field 'maintainDingwei'");
    unbinder.maintainDingweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_correct, "field 'imageCorrect'");
    target.imageCorrect = finder.castView(view, R.id.image_correct, "field 'imageCorrect'");
    view = finder.findRequiredView(source, R.id.maintain_chezhou, "field 'maintainChezhou' and method 'onViewClicked'");
    target.maintainChezhou = finder.castView(view, R.id.maintain_chezhou, "field 'maintainChezhou'");
    unbinder.maintainChezhouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.maintain_dipan, "field 'maintainDipan' and method 'onViewClicked'");
    target.maintainDipan = finder.castView(view, R.id.maintain_dipan, "field 'maintainDipan'");
    unbinder.maintainDipanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three grids are only looked up here; the fragment sets their layout managers and
    // adapters itself.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.recyclerview_lube_grid, "field 'recyclerviewLubeGrid'");
    target.recyclerviewLubeGrid = finder.castView(view, R.id.recyclerview_lube_grid, "field 'recyclerviewLubeGrid'");
    view = finder.findRequiredView(source, R.id.recyclerview_oilgas_grid, "field 'recyclerviewOilgasGrid'");
    target.recyclerviewOilgasGrid = finder.castView(view, R.id.recyclerview_oilgas_grid, "field 'recyclerviewOilgasGrid'");
    view = finder.findRequiredView(source, R.id.aaa, "field 'aaa'");
    target.aaa = finder.castView(view, R.id.aaa, "field 'aaa'");
    // The caller keeps this object to undo the bindings later; it is the only holder of the
    // clickable views listed below.
    return unbinder;
  }

  /**
   * Overridable hook: returning a subclass of InnerUnbinder lets a subclass binder clear its own
   * extra fields in an overridden unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the seventeen views that got click listeners, so the bindings can be
   * undone without searching the layout again.
   */
  protected static class InnerUnbinder<T extends MainIndexFragment> implements Unbinder {
    /**
     * Nulled by unbind(); a null target marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each of the following View fields mirrors one clickable view from bind and is read only in
     * unbind(T).
     */
    View selectCityView;

    View searchLayoutView;

    View releaseRepairView;

    View releseTyreView;

    View releseLubeView;

    View releseOilgasView;

    View bannerView;

    View maintainFadongjiView;

    View maintainBaoyangView;

    View maintainHuantaiView;

    View maintainLiheView;

    View maintainYibiaoView;

    View maintainZhidongView;

    View maintainCheqiaoView;

    View maintainDingweiView;

    View maintainChezhouView;

    View maintainDipanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the cleared-state check and the release of target always wrap the
     * subclass-overridable unbind(T).
     */
    @Override public final void unbind() {
      // A second call fails at once instead of working on views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this unbinder no longer keeps the fragment reachable.
      target = null;
    }

    /**
     * Follows the same order as bind: for each clickable view the listener is removed first, then
     * the field on the target is nulled. Passing null to setOnClickListener also removes any
     * listener the fragment attached to that view after binding.
     */
    protected void unbind(T target) {
      selectCityView.setOnClickListener(null);
      target.selectCity = null;
      target.textIne = null;
      searchLayoutView.setOnClickListener(null);
      target.searchLayout = null;
      releaseRepairView.setOnClickListener(null);
      target.releaseRepair = null;
      releseTyreView.setOnClickListener(null);
      target.releseTyre = null;
      releseLubeView.setOnClickListener(null);
      target.releseLube = null;
      target.textView4 = null;
      releseOilgasView.setOnClickListener(null);
      target.releseOilgas = null;
      target.line1 = null;
      bannerView.setOnClickListener(null);
      target.banner = null;
      target.imageNoShow = null;
      target.mainLlTitleContainer = null;
      target.mainFlTitle = null;
      target.imageEngine = null;
      maintainFadongjiView.setOnClickListener(null);
      target.maintainFadongji = null;
      target.imageVehicle = null;
      maintainBaoyangView.setOnClickListener(null);
      target.maintainBaoyang = null;
      target.imageTires = null;
      maintainHuantaiView.setOnClickListener(null);
      target.maintainHuantai = null;
      target.imageCluchh = null;
      maintainLiheView.setOnClickListener(null);
      target.maintainLihe = null;
      target.imageElectrical = null;
      maintainYibiaoView.setOnClickListener(null);
      target.maintainYibiao = null;
      target.imageChassis = null;
      target.imageBraking = null;
      maintainZhidongView.setOnClickListener(null);
      target.maintainZhidong = null;
      target.imageAxle = null;
      maintainCheqiaoView.setOnClickListener(null);
      target.maintainCheqiao = null;
      target.imageLocation = null;
      maintainDingweiView.setOnClickListener(null);
      target.maintainDingwei = null;
      target.imageCorrect = null;
      maintainChezhouView.setOnClickListener(null);
      target.maintainChezhou = null;
      maintainDipanView.setOnClickListener(null);
      target.maintainDipan = null;
      // After these last assignments every field that bind set on the target is null, so fragment
      // code that runs afterwards cannot use those views.
      target.recyclerview = null;
      target.recyclerviewLubeGrid = null;
      target.recyclerviewOilgasGrid = null;
      target.aaa = null;
    }
  }
}
