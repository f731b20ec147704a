/*
 * Runs when PresetAdapter reports a chosen ExportSize. It records the size in the activity's
 * selectedExportSize and resets analytics, then branches on the size name. "Logo" opens
 * SyteDexActivity with the size and the logo asset folder, then finishes. Any other name shows a
 * wait message and launches ExportPresetAction on the view model's scope on the IO dispatcher,
 * with a StockBackgroundToggleHandler built around the activity.
 */
package com.design.studio.ui.boards.presets;

import android.content.Intent;

import app.analytics.AnalyticsComposite;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.content.logo.view.SyteDexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.presets.ExportPresetAction;
import app.presets.StockBackgroundToggleHandler;
import androidx.lifecycle.ViewModelKt;

public final class PresetSizeSelectListener extends Lambda implements Function1 {
    public final PresetsActivity activity;

    public PresetSizeSelectListener(PresetsActivity parent) {
        super(1);
        this.activity = parent;
    }

    @Override
    public final Object invoke(Object exportSize) {
        ExportSize it = (ExportSize) exportSize;
        Intrinsics.checkNotNullParameter(it, "it");
        PresetsActivity presetsActivity = this.activity;
        // The field is written before the branch, and each branch reads it back through
        // checkNotNull.
        presetsActivity.selectedExportSize = it;
        AnalyticsComposite.INSTANCE.reset();
        ExportSize exportSize2 = presetsActivity.selectedExportSize;
        Intrinsics.checkNotNull(exportSize2);
        String name = exportSize2.getName();
        // areEqual is null-safe and case-sensitive, so a null name or "logo" takes the else
        // branch.
        if (Intrinsics.areEqual(name, "Logo")) {
            ExportSize exportSize3 = presetsActivity.selectedExportSize;
            Intrinsics.checkNotNull(exportSize3);
            Intent intent = new Intent(presetsActivity, SyteDexActivity.class);
            intent.putExtra("BOARD_EXPORT_SIZE", exportSize3);
            intent.putExtra("ASSET_FOLDER_PATH", "template/business/logo");
            presetsActivity.startActivity(intent);
            // Finishing right after startActivity means Back from SyteDexActivity skips the
            // presets screen.
            presetsActivity.finish();
            Unit unit = Unit.INSTANCE;
        } else {
            String string = presetsActivity.getString(R.string.msg_wait);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_wait)");
            presetsActivity.showDelayedMessage(string);
            // getValue creates the view model on first use, scoped to the activity.
            PresetsViewModel vm = (PresetsViewModel) presetsActivity.viewModel.getValue();
            ExportSize exportSize4 = presetsActivity.selectedExportSize;
            Intrinsics.checkNotNull(exportSize4);
            StockBackgroundToggleHandler toggleHandler = new StockBackgroundToggleHandler(presetsActivity);
            // Work in viewModelScope is cancelled when the view model is cleared, and the trailing
            // null is ExportPresetAction's continuation argument.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ExportPresetAction(vm, exportSize4, toggleHandler, null));
        }
        return Unit.INSTANCE;
    }
}
