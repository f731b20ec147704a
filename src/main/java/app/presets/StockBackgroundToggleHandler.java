/*
 * Acts on the stock-background choice for the selected export size. It first clears pending state
 * in PresetsActivity. It then either launches StockBackgroundActivity with the size and a
 * from-preset flag, handing its result to StockBackgroundResultHandler, or opens the editor
 * directly with no background. Both paths require selectedExportSize to be set.
 */
package app.presets;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;
import kotlin.Unit;

public final class StockBackgroundToggleHandler extends Lambda implements Function1 {
  public final PresetsActivity activity;

    /**
     * Creates a handler for background toggles.
     *
     */
    public StockBackgroundToggleHandler(PresetsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing throws NullPointerException if the argument is null and ClassCastException if
        // it is not a Boolean.
        boolean enabled = ((Boolean) arg);
        PresetsActivity presetsActivity = this.activity;
        presetsActivity.clearPending();
        if (enabled) {
            int defaultValue = StockBackgroundActivity.defaultValue;
            ExportSize selectedExportSize = presetsActivity.selectedExportSize;
            Intrinsics.checkNotNull(selectedExportSize);
            Intent intent = new Intent(presetsActivity, StockBackgroundActivity.class);
            intent.putExtra("EXPORT_SIZE", selectedExportSize);
            intent.putExtra("FROM_PRESET", true);
            // The same activity instance is handed to the result handler, which reads
            // selectedExportSize again when the picker returns.
            presetsActivity.launchForResult(intent, new StockBackgroundResultHandler(presetsActivity));
        } else {
            ExportSize selectedExportSize = presetsActivity.selectedExportSize;
            Intrinsics.checkNotNull(selectedExportSize);
            // Turning the toggle off skips the picker and passes null as the background.
            presetsActivity.openEditor(selectedExportSize, null);
        }
        return Unit.INSTANCE;
    }
}
