/*
 * Callback that sets a delivered Typeface on the label of the captured row binding. It applies to
 * whatever that row shows when it runs, and an argument that is not a Typeface throws
 * ClassCastException.
 */
package app.ui.fonts;

import android.graphics.Typeface;

import app.binding.LabelBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypefaceApplier extends Lambda implements Function1 {
    public final LabelBaseBinding $binding;

    public TypefaceApplier(LabelBaseBinding labelBaseBinding) {
        super(1);
        this.$binding = labelBaseBinding;
    }

    @Override
    public final Object invoke(Object value) {
        this.$binding.labelView.setTypeface((Typeface) value);
        return Unit.INSTANCE;
    }
}
