/*
 * Toggles the picker screen's progress bar layout from an observed Boolean. It sets VISIBLE (0)
 * when j_2.a finds the value equal to Boolean.TRUE and GONE (8) otherwise, then returns the shared
 * result object.
 */
package app.unsplash.picker;

import android.view.View;

import bj.l_2;

import cj.j_2;
import cj.k_2;

import com.design.studio.ui.images.unsplashpack.presentation.UnsplashPickerActivity;

import app.binding.ListScreenBinding;

import ri.h_2;

public final class ProgressVisibilityLambda extends k_2 implements l_2 {

    public final UnsplashPickerActivity activity;

    public ProgressVisibilityLambda(UnsplashPickerActivity unsplashPickerActivity) {
        super(1);
        this.activity = unsplashPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        View progressBarLayout = ((ListScreenBinding) this.activity.getBinding()).progressBarLayout;
        progressBarLayout.setVisibility(j_2.a(bool, Boolean.TRUE) ? 0 : 8);
        return h_2.a;
    }
}
