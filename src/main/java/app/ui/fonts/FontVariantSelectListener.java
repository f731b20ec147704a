/*
 * Two-argument callback tied to a FontsFragment. Given a font position and a variant index, it
 * looks up that font in the fragment's font adapter and reports it to the fragment's selection
 * callback, if one is set.
 */
package app.ui.fonts;

import controls.FontSelectionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.design.studio.model.google.FontGoogle;

public final class FontVariantSelectListener extends Lambda implements Function2 {
    public final FontsFragment this$0;

    public FontVariantSelectListener(FontsFragment fontsFragment) {
        super(2);
        this.this$0 = fontsFragment;
    }

    @Override
    public final Object invoke(Object fontPosition, Object variantPosition) {
        int intValue = ((Number) fontPosition).intValue();
        ((Number) variantPosition).intValue();
        FontsFragment fontsFragment = this.this$0;
        // Indexes the current list, so a position out of range throws IndexOutOfBoundsException;
        // the variant index above is unboxed but not used.
        FontGoogle fontGoogle = fontsFragment.fontsAdapter.fonts.get(intValue);
        FontSelectionCallback fontSelectionCallback = fontsFragment.fontSelectionCallback;
        if (fontSelectionCallback != null) {
            fontSelectionCallback.onFontSelected(fontGoogle);
        }
        return Unit.INSTANCE;
    }
}
