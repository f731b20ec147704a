/*
 * Turns a variant click into a (font position, variant index) pair: it reads the holder's current
 * adapter position at call time and forwards both values to VariantScrollCallback. Example: a
 * click on variant 3 in the row now at position 5 calls it with (5, 3).
 */
package app.ui.fonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VariantPositionHandler extends Lambda implements Function1 {
    public final Function2<Integer, Integer, Unit> $onPositionChanged;
    public final FontAdapter.FontViewHolder $viewHolder;

    public VariantPositionHandler(VariantScrollCallback onPositionChanged, FontAdapter.FontViewHolder fontViewHolder) {
        super(1);
        this.$onPositionChanged = onPositionChanged;
        this.$viewHolder = fontViewHolder;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        // This is RecyclerView.NO_POSITION (-1) when the holder has no adapter position, and it is
        // forwarded unchanged.
        Integer holderPosition = this.$viewHolder.getAdapterPosition();
        this.$onPositionChanged.invoke(holderPosition, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
