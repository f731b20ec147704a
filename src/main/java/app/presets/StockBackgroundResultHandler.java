/*
 * Receives the result of StockBackgroundActivity started from the presets screen. On RESULT_OK it
 * reads the chosen stock background from the result data and opens the editor with the activity's
 * selected export size and that background; other result codes do nothing.
 */
package app.presets;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;
import kotlin.Unit;

public final class StockBackgroundResultHandler extends Lambda implements Function1 {
    public final PresetsActivity activity;

    /**
     * Creates a handler for stock background results.
     *
     */
    public StockBackgroundResultHandler(PresetsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        ActivityResult result = (ActivityResult) arg;
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is RESULT_OK, so a cancelled picker leaves the presets screen as it is.
        if (result.getResultCode() == -1) {
            int defaultValue = StockBackgroundActivity.defaultValue;
            StockBackground background = StockBackgroundActivity.IntentBackgroundReader.getBackgroundExtra(result.getData());
            ExportSize selectedExportSize = this.activity.selectedExportSize;
            // selectedExportSize must still be set when the result arrives; if it is null, this
            // throws NullPointerException before the editor is opened.
            Intrinsics.checkNotNull(selectedExportSize);
            activity.openEditor(selectedExportSize, background);

        }
        return Unit.INSTANCE;
    }
}
