/*
 * Moves the opacity seek bar to match the sticker emitted by the editor view model each time it
 * changes.
 */
package app.editor.actions;

import app.binding.SeekbarBaseBinding;
import app.sticker.BaseStickerView;
import com.design.studio.model.sticker.StickerData;

public final class StickerOpacityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OpacityFragment fragment;

    public StickerOpacityLambda(OpacityFragment opacityFragment) {
        super(1);
        this.fragment = opacityFragment;
    }

    public final Object invoke(Object sticker) {
        int opacity;
        StickerData data;
        BaseStickerView baseStickerView = (BaseStickerView) sticker;
        int baseIndex = OpacityFragment.BASE_INDEX;
        SeekbarBaseBinding binding = (SeekbarBaseBinding) this.fragment.getBinding();
        // With no sticker, or a sticker without data, the bar goes to 100; otherwise to the
        // sticker's stored opacity, so a sticker at 40 puts the bar at 40.
        if (baseStickerView == null || (data = baseStickerView.getData()) == null) {
            opacity = 100;
        } else {
            opacity = data.getOpacity();
        }
        // This observer is bound to the fragment's view lifecycle, so the binding exists whenever
        // it runs.
        binding.seekBar.setProgress(opacity);
        return kotlin.Unit.INSTANCE;
    }
}
