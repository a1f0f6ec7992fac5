/*
 * Binds and unbinds the gradeItemView field of a HotCityViewHolder. bind looks up the required
 * grade_item_view inside the source, casts it to the field's type, stores it and returns an
 * unbinder tied to that holder. The unbinder nulls the field once and then forgets its target, so
 * a second unbind throws IllegalStateException.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class HotCityAdapter$HotCityViewHolder$$ViewBinder<T extends HotCityAdapter.HotCityViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field in the error raised when the view is missing.
        view = finder.findRequiredView(source, R.id.grade_item_view, "field 'gradeItemView'");
        target.gradeItemView = finder.castView(view, R.id.grade_item_view, "field 'gradeItemView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends HotCityAdapter.HotCityViewHolder> implements Unbinder {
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

        protected void unbind(T target) {
            target.gradeItemView = null;
        }
    }
}
