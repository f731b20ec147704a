package com.design.studio.ui.images.unsplashpack.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.background.ImageLoaderKt;
import app.base.BaseActivity;
import app.binding.BaseImageBinding;
import app.dialog.TaggedClickListener;

import com.design.studio.R;

import internal.Intrinsics;

import viewbinding.ViewBinding;

/**
 * Shows one image loaded from the "EXTRA_URL" intent extra.
 */
public final class PhotoShowActivity extends BaseActivity {

    public static final int defaultIntExtra = 0;

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Static reads only trigger class initialization.
        int initFlag = BaseImageBinding.initFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        BaseImageBinding baseImageBindingInflate = (BaseImageBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.activity_image_show, null, false, null);
        Intrinsics.e(baseImageBindingInflate, "inflate(layoutInflater)");
        return baseImageBindingInflate;
    }

    @Override
    public final void closeScreen() {
        // Static read only triggers class initialization.
        int initFlag = a0.b_2.c;
        a0.b_2.b_3.a(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatImageView imageShowView = ((BaseImageBinding) getBinding()).imageShowView;
        Intrinsics.e(imageShowView, "binding.imageShowView");
        // A missing "EXTRA_URL" extra passes null as the image source.
        ImageLoaderKt.loadImage(imageShowView, getIntent().getStringExtra("EXTRA_URL"));
        ((BaseImageBinding) getBinding()).container.setOnClickListener(new TaggedClickListener(this, 13));
    }

}
