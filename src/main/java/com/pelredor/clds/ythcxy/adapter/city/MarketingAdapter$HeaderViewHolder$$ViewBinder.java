/*
 * Wires the header row of MarketingAdapter. bind finds the required keyWord EditText and
 * search_layout RelativeLayout in the source, stores each in the HeaderViewHolder's matching field
 * and returns an unbinder for that holder. The unbinder clears both fields on its first unbind and
 * drops its target, so calling unbind again throws IllegalStateException.
 */
package com.pelredor.clds.ythcxy.adapter.city;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

public class MarketingAdapter$HeaderViewHolder$$ViewBinder<T extends MarketingAdapter.HeaderViewHolder> implements ViewBinder<T> {
    public MarketingAdapter$HeaderViewHolder$$ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // Each lookup passes a description naming the field, which is used in the error when the
        // view is absent. keyWord is bound before searchLayout, so a missing keyWord fails first.
        view = (View)finder.findRequiredView(source, R.id.keyWord, "field 'keyWord'");
        target.keyWord = (EditText)finder.castView(view, R.id.keyWord, "field 'keyWord'");
        view = (View)finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
        target.searchLayout = (RelativeLayout)finder.castView(view, R.id.search_layout, "field 'searchLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MarketingAdapter.HeaderViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.keyWord = null;
            target.searchLayout = null;
        }
    }
}
