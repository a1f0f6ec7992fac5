/*
 * Shows one picture full screen inside a fragment. newInstance stores the path in the fragment's
 * arguments under "path", so it survives the fragment being recreated. onCreateView builds an
 * ImageView scaled to fit and has Glide load that path into it.
 */
package com.pelredor.clds.ythcxy.fragment.mypublish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelredor.fastlibrary.glide.GlideApp;

/**
 * One page of PicViewerActivity: the picture at "path" (a local file or a URL), full screen.
 */
public class PictureSlideFragment extends Fragment {

    /**
     * The fragment must be created here, because onCreateView reads getArguments() without a null
     * check and would fail with no arguments set.
     */
    public static PictureSlideFragment newInstance(String path) {
        PictureSlideFragment fragment = new PictureSlideFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Passing the fragment to Glide ties the load to the fragment's lifecycle, so a load still
        // running when the fragment is destroyed is cancelled.
        GlideApp.with(this).load(getArguments().getString("path")).into(imageView);
        return imageView;
    }
}
