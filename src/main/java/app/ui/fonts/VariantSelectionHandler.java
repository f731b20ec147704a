/*
 * Runs when a font row's picker settles on a new variant. It logs the index and saves it in that
 * font, so the next bind scrolls back to it. It also records the index as the adapter-wide
 * selectedVariant and reports (font position, variant) to onVariantChanged when that is set.
 */
package app.ui.fonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.design.studio.model.google.FontGoogle;

import app.util.ToastUtils;

import java.util.List;

public final class VariantSelectionHandler extends Lambda implements Function1 {
    public final FontAdapter $adapter;
    public final int $position;

    public VariantSelectionHandler(FontAdapter fontAdapter, int position) {
        super(1);
        this.$adapter = fontAdapter;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        String message = "VariantScroll:" + intValue;
        FontAdapter fontAdapter = this.$adapter;
        ToastUtils.logDebug(fontAdapter, message);
        List<FontGoogle> fonts = fontAdapter.fonts;
        // The position captured when the row was bound, not the holder's live position.
        int position = this.$position;
        // Example: scrolling row 2 to variant 3 stores 3 in font 2 and sets selectedVariant to 3
        // before calling onVariantChanged(2, 3).
        fonts.get(position).setSelectedVariantIndex(intValue);
        fontAdapter.selectedVariant = intValue;
        Function2 onVariantChanged = fontAdapter.onVariantChanged;
        if (onVariantChanged != null) {
            onVariantChanged.invoke(Integer.valueOf(position), Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
