/*
 * Full-screen image viewer. It inflates the image layout, loads the EXTRA_URL extra into the image
 * view once created, and sets a TaggedClickListener on the container. Closing runs
 * finishAfterTransition so an exit transition can play.
 */
package com.design.studio.ui.images.unsplashpack.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.core.app.ActivityCompat;

import app.background.ImageLoaderKt;
import app.base.BaseActivity;
import app.binding.BaseImageBinding;
import app.dialog.TaggedClickListener;

import com.design.studio.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class PhotoShowActivity extends BaseActivity {

    public static final int defaultIntExtra = 0;

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        BaseImageBinding baseImageBindingInflate = (BaseImageBinding) DataBindingUtil.inflate(
                layoutInflater, R.layout.activity_image_show, null, false, null);
        Intrinsics.checkNotNullExpressionValue(baseImageBindingInflate, "inflate(layoutInflater)");
        return baseImageBindingInflate;
    }

    @Override
    public final void closeScreen() {
        // On API 21 and later this reverses the entry transition before finishing; on older
        // versions it simply finishes.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the binding only after super.onCreate has run.
        AppCompatImageView imageShowView = ((BaseImageBinding) getBinding()).imageShowView;
        Intrinsics.checkNotNullExpressionValue(imageShowView, "binding.imageShowView");
        // getStringExtra returns null when the extra is absent; the URL goes to loadImage as is.
        ImageLoaderKt.loadImage(imageShowView, getIntent().getStringExtra("EXTRA_URL"));
        ((BaseImageBinding) getBinding()).container.setOnClickListener(new TaggedClickListener(this, 13));
    }

}
