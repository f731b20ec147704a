/*
 * Shows the received value as a short toast on the picker activity and returns the shared result
 * object; a value that is not a String fails the cast before any toast appears.
 */
package app.unsplash.picker;

import android.widget.Toast;

import bj.l_2;

import cj.k_2;

import com.design.studio.ui.images.unsplashpack.presentation.UnsplashPickerActivity;

import ri.h_2;

public final class MessageToastLambda extends k_2 implements l_2 {

    public final UnsplashPickerActivity activity;

    public MessageToastLambda(UnsplashPickerActivity unsplashPickerActivity) {
        super(1);
        this.activity = unsplashPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Toast.makeText(this.activity, str, 0).show();
        return h_2.a;
    }
}
