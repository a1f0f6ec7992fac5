/*
 * Binds AdressFragment's layout views to its fields and wires its click handlers, then hands back
 * an unbinder that undoes the same work. bind looks up each required view by id through the
 * Finder, casts it to the field's type, and for clickable views attaches a
 * DebouncingOnClickListener that forwards to the fragment's onClick or onViewClicked. Those five
 * clickable views are also stored on the InnerUnbinder so their listeners can be detached later.
 * The unbinder may be used once; a second unbind throws.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.TextureMapView;
import com.pelredor.clds.ythcxy.R;

public class AdressFragment$$ViewBinder<T extends AdressFragment> implements ViewBinder<T> {

	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// The unbinder is created first so each clickable view can be recorded on it as soon as it
		// is found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws when the id is absent from source; the description string names
		// the field and method in that error.
		view = finder.findRequiredView(source, R.id.id_mapView, "field 'idMapView'");
		// castView converts the found View to the field's declared type and reports the same field
		// name if the type does not match.
		target.idMapView = finder.castView(view, R.id.id_mapView, "field 'idMapView'");
		view = finder.findRequiredView(source, R.id.Image, "field 'Image' and method 'onClick'");
		target.Image = finder.castView(view, R.id.Image, "field 'Image'");
		// Kept on the unbinder because unbind nulls target.Image and still needs the view to
		// remove its listener.
		unbinder.imageView = view;
		// The debouncing listener drops rapid repeat taps, so a double tap reaches the fragment's
		// onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onClick'");
		target.sousuo = finder.castView(view, R.id.sousuo, "field 'sousuo'");
		unbinder.sousuoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// idView is declared as a plain View, so no cast step is needed.
		view = finder.findRequiredView(source, R.id.id_view, "field 'idView'");
		target.idView = view;
		view = finder.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
		target.rightImage = finder.castView(view, R.id.right_image, "field 'rightImage'");
		unbinder.rightImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.id_relativelayout, "field 'idRelativelayout'");
		target.idRelativelayout = finder.castView(view, R.id.id_relativelayout, "field 'idRelativelayout'");
		view = finder.findRequiredView(source, R.id.relative, "field 'relative'");
		target.relative = finder.castView(view, R.id.relative, "field 'relative'");
		view = finder.findRequiredView(source, R.id.dingwei, "field 'dingwei' and method 'onClick'");
		target.dingwei = finder.castView(view, R.id.dingwei, "field 'dingwei'");
		unbinder.dingweiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.s, "field 's'");
		target.s = finder.castView(view, R.id.s, "field 's'");
		view = finder.findRequiredView(source, R.id.mTitle, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.mTitle, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.mToolBar, "field 'mToolBar'");
		target.mToolBar = finder.castView(view, R.id.mToolBar, "field 'mToolBar'");
		view = finder.findRequiredView(source, R.id.mAppBarLayout, "field 'mAppBarLayout'");
		target.mAppBarLayout = finder.castView(view, R.id.mAppBarLayout, "field 'mAppBarLayout'");
		view = finder.findRequiredView(source, R.id.w1, "field 'w1'");
		target.w1 = finder.castView(view, R.id.w1, "field 'w1'");
		view = finder.findRequiredView(source, R.id.w2, "field 'w2'");
		target.w2 = finder.castView(view, R.id.w2, "field 'w2'");
		view = finder.findRequiredView(source, R.id.id_name, "field 'idName'");
		target.idName = finder.castView(view, R.id.id_name, "field 'idName'");
		view = finder.findRequiredView(source, R.id.no_flash, "field 'noFlash'");
		target.noFlash = finder.castView(view, R.id.no_flash, "field 'noFlash'");
		view = finder.findRequiredView(source, R.id.go_detail, "field 'goDetail'");
		target.goDetail = finder.castView(view, R.id.go_detail, "field 'goDetail'");
		// This view is routed to onViewClicked, which takes no argument, unlike the four views
		// sent to onClick(View).
		view = finder.findRequiredView(source, R.id.sousoguanbi, "field 'sousoguanbi' and method 'onViewClicked'");
		target.sousoguanbi = finder.castView(view, R.id.sousoguanbi, "field 'sousoguanbi'");
		unbinder.sousoguanbiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		// The returned unbinder is the only handle for detaching these listeners and clearing the
		// fields.
		return unbinder;
	}

	/** Creates the unbinder to null out references to views bound in {@link #bind}. */
	protected InnerUnbinder<T> createUnbinder(T target) {
		// Protected so a subclass binder can supply its own InnerUnbinder.
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends AdressFragment> implements Unbinder {
		private T target;

		/**
		 * These five are the views given click listeners in bind; each is cleared of its listener
		 * during unbind.
		 */
		View imageView;	View sousuoView;	View rightImageView;	View dingweiView;	View sousoguanbiView;
		/**
		 * @param target Target class for view binding.
		 */
		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// target is null only after a previous unbind, so this rejects a second call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			// Nulling target here is what makes a repeated unbind throw instead of touching the
			// fragment again.
			target = null;
		}


		/**
		 * For each clickable view the listener is removed through the stored view before the
		 * fragment's field is nulled; other fields are only nulled.
		 */
		protected void unbind(T target) {
			target.idMapView = null;
			imageView.setOnClickListener(null);
			target.Image = null;
			sousuoView.setOnClickListener(null);
			target.sousuo = null;
			target.idView = null;
			rightImageView.setOnClickListener(null);
			target.rightImage = null;
			target.idRelativelayout = null;
			target.relative = null;
			dingweiView.setOnClickListener(null);
			target.dingwei = null;
			target.s = null;
			target.mTitle = null;
			target.mToolBar = null;
			target.mAppBarLayout = null;
			target.w1 = null;
			target.w2 = null;
			target.idName = null;
			target.noFlash = null;
			target.goDetail = null;
			sousoguanbiView.setOnClickListener(null);
			target.sousoguanbi = null;
		}
	}
}
