/*
 * Handles a variant click for one font row: it scrolls the font list to the row and the row's
 * picker to the variant. It then toggles the favorite when that variant was already the selection.
 * It reads FontAdapter's recyclerView and selectedVariant, both shared across all rows.
 */
package app.ui.fonts;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.oblemex.PickerRecyclerView;

public final class VariantScrollCallback extends Lambda implements Function2 {
    public final FontAdapter $adapter;
    public final FontAdapter.FontViewHolder $viewHolder;
    /**
     * The position captured at bind time, used only for the favorite toggle; scrolling uses the
     * live position passed in.
     */
    public final int $position;

    public VariantScrollCallback(FontAdapter fontAdapter, FontAdapter.FontViewHolder fontViewHolder, int position) {
        super(2);
        this.$adapter = fontAdapter;
        this.$viewHolder = fontViewHolder;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object fontPosition, Object variantPosition) {
        int intValue = ((Number) fontPosition).intValue();
        int intValue2 = ((Number) variantPosition).intValue();
        FontAdapter fontAdapter = this.$adapter;
        RecyclerView recyclerView = fontAdapter.recyclerView;
        if (recyclerView != null) {
            // Skipped while the adapter is not attached to a list.
            recyclerView.smoothScrollToPosition(intValue);
        }
        this.$viewHolder.binding.picker.smoothScrollToPosition(intValue2);
        RecyclerView parentRecyclerView = fontAdapter.recyclerView;
        // If the outer list is not a PickerRecyclerView, the favorite toggle never happens.
        PickerRecyclerView pickerRecyclerView = parentRecyclerView instanceof PickerRecyclerView ? (PickerRecyclerView) parentRecyclerView : null;
        // A click on the already selected variant of the selected font toggles the favorite
        if (pickerRecyclerView != null && pickerRecyclerView.getSelectedPosition() == intValue && fontAdapter.selectedVariant == intValue2) {
            // Example: with font 4 selected and selectedVariant 2, a click on variant 2 in row 4
            // toggles favorite 4, while a click on variant 1 there only scrolls.
            Integer position = Integer.valueOf(this.$position);
            fontAdapter.toggleFavorite.invoke(position);
        }
        return Unit.INSTANCE;
    }
}
