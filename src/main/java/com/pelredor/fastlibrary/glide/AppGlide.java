package com.pelredor.fastlibrary.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's compiler write GlideApp in this package.
 */
@GlideModule
public final class AppGlide extends AppGlideModule {
}
