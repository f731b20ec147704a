/*
 * Stickers observer that copies the selected sticker's opacity onto the fragment's seek bar, using
 * 100 when the value is null or has no data. The value is cast to BaseStickerView, so other
 * non-null types throw ClassCastException. When the progress actually changes, setProgress fires
 * the fragment's seek bar listener, so the value is also passed to the controller's
 * onOpacityChanged.
 */
package app.editor2;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.design.studio.model.sticker.StickerData;

import app.sticker.BaseStickerView;
import app.binding.FrameControlsBinding;
import kotlin.Unit;

public final class OpacityListener extends Lambda implements Function1 {
    public final EditorFrameControlsFragment fragment;

    public OpacityListener(EditorFrameControlsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseStickerView baseStickerView = (BaseStickerView) obj;
        int i;
        StickerData data;
        // The binding is read on every call; the observer is bound to the view lifecycle, so calls
        // happen only while the view exists.
        SeekBar seekBar = ((FrameControlsBinding) this.fragment.getBinding()).seekbarView;
        if (baseStickerView != null && (data = baseStickerView.getData()) != null) {
            i = data.getOpacity();
        } else {
            i = 100;
        }
        seekBar.setProgress(i);
        return Unit.INSTANCE;
    }
}
