/*
 * Runs on each sticker update and puts the fragment's scaler back to its stored initial value,
 * resetting the current value, the scroll position and the label together.
 */
package app.editor.actions;

import com.design.studio.view.ScalerView;

import app.binding.ScalerBinding2;
import app.binding.ScalerInfoBinding;
import app.sticker.BaseStickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScalerRefreshAction extends Lambda implements Function1 {
    public final StickerSizeFragment fragment;

    public ScalerRefreshAction(StickerSizeFragment stickerSizeFragment) {
        super(1);
        this.fragment = stickerSizeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Null passes this cast, but anything other than a BaseStickerView throws
        // ClassCastException.
        BaseStickerView baseStickerView = (BaseStickerView) obj;
        int defaultIndex = StickerSizeFragment.DEFAULT_INDEX;

        // Reset the scaler to its initial value and show it
        ScalerView scalerView = ((ScalerBinding2) this.fragment.getBinding()).scaler;
        // For an initial value of 120, currentValue becomes 120 and the label reads "120".
        int initialValue = scalerView.initialValue;
        scalerView.currentValue = initialValue;
        ScalerInfoBinding infoBinding = scalerView.binding;
        // The list scrolls to centerValue whatever the initial value is.
        infoBinding.scaleView.scrollToPosition(scalerView.centerValue);
        String text = String.valueOf(initialValue);
        infoBinding.scalerTextView.setText(text);
        return Unit.INSTANCE;
    }
}
