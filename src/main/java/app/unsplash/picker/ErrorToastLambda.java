/*
 * Shows a short toast with the fixed text "error" on the picker activity whenever it is invoked,
 * ignoring the value it receives, and returns the shared result object.
 */
package app.unsplash.picker;

import android.widget.Toast;

import bj.l_2;

import cj.k_2;

import com.design.studio.ui.images.unsplashpack.presentation.UnsplashPickerActivity;

import ri.h_2;

public final class ErrorToastLambda extends k_2 implements l_2 {

    public final UnsplashPickerActivity activity;

    public ErrorToastLambda(UnsplashPickerActivity unsplashPickerActivity) {
        super(1);
        this.activity = unsplashPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Toast.makeText(this.activity, "error", 0).show();
        return h_2.a;
    }
}
