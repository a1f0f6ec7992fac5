/*
 * Binds the three image views of a CompanyPhotoAdapter.ViewHolder by resource id and returns an
 * unbinder that clears them. bind finds each required view in source, casts it to ImageView and
 * stores it on the holder. The returned InnerUnbinder keeps the holder until unbind nulls the same
 * three fields, and that can happen only once.
 */
package com.pelredor.clds.ythcxy.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.clds.ythcxy.R;

/**
 * {@link CompanyPhotoAdapter.ViewHolder} 的一个视图绑定器。
 */
public class CompanyPhotoAdapter$ViewHolder$$ViewBinder<T extends CompanyPhotoAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup through createUnbinder, so a subclass can supply
        // its own InnerUnbinder with extra fields to clear.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails when the id is absent from source, and the quoted field name only
        // labels that failure.
        view = (View) finder.findRequiredView(source, R.id.image_com, "field 'imageCom'");
        target.imageCom = (ImageView) finder.castView(view, R.id.image_com, "field 'imageCom'");
        view = (View) finder.findRequiredView(source, R.id.image_add, "field 'imageAdd'");
        target.imageAdd = (ImageView) finder.castView(view, R.id.image_add, "field 'imageAdd'");
        view = (View) finder.findRequiredView(source, R.id.image_del, "field 'imageDel'");
        target.imageDel = (ImageView) finder.castView(view, R.id.image_del, "field 'imageDel'");

        return unbinder;
    }

    /** @return 该目标的解绑器 */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * {@link CompanyPhotoAdapter.ViewHolder} 的解绑器。
     */
    protected static class InnerUnbinder<T extends CompanyPhotoAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first call, so a second unbind throws instead of quietly
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.imageCom = null;
            target.imageAdd = null;
            target.imageDel = null;
        }
    }
}
