package app.presets;

import androidx.activity.result.ActivityResult;

import bj.l_2;

import cj.j_2;
import cj.k_2;

import com.design.studio.model.ExportSize;
import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;

/**
 * Takes the stock background picker's result and opens the editor with the returned background.
 */
public final class StockBackgroundResultHandler extends k_2 implements l_2 {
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
        j_2.f(result, "result");
        // Any r other than -1 is ignored, and the editor is not opened.
        if (result.r == -1) {
            int defaultValue = StockBackgroundActivity.defaultValue;
            StockBackground background = StockBackgroundActivity.IntentBackgroundReader.getBackgroundExtra(result.s);
            ExportSize selectedExportSize = this.activity.selectedExportSize;
            // selectedExportSize must still be set when the result arrives. The size chosen before
            // launching is the one passed on.
            j_2.c(selectedExportSize);
            activity.openEditor(selectedExportSize, background);

        }
        return ri.h_2.a;
    }
}
