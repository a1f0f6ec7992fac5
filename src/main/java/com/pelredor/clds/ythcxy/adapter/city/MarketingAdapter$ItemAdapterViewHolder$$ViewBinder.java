/*
 * Binds the four view fields of a province row in MarketingAdapter: the province TextView, the
 * arrow ImageView, the tappable RelativeLayout and the InnerGridView of cities. Each is a required
 * view found in the source and cast to its field type. The returned unbinder sets all four back to
 * null on its first unbind and then drops its holder, so a repeat unbind throws
 * IllegalStateException.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.view.InnerGridView;

public class MarketingAdapter$ItemAdapterViewHolder$$ViewBinder<T extends MarketingAdapter.ItemAdapterViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.address_province, "field 'addressProvince'");
        target.addressProvince = finder.castView(view, R.id.address_province, "field 'addressProvince'");
        view = finder.findRequiredView(source, R.id.image_arrows, "field 'imageArrows'");
        target.imageArrows = finder.castView(view, R.id.image_arrows, "field 'imageArrows'");
        view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
        target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
        // The grid field is named cityFilterGrid but is looked up by the id city_filter_type. The
        // description string carries the field name for the missing-view error.
        view = finder.findRequiredView(source, R.id.city_filter_type, "field 'cityFilterGrid'");
        target.cityFilterGrid = finder.castView(view, R.id.city_filter_type, "field 'cityFilterGrid'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MarketingAdapter.ItemAdapterViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * All four fields are cleared in the order they were bound.
         */
        protected void unbind(T target) {
            target.addressProvince = null;
            target.imageArrows = null;
            target.addressLayout = null;
            target.cityFilterGrid = null;
        }
    }
}
