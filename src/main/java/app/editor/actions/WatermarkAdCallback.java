/*
 * Handles the result of a rewarded video ad. A non-null reward hides the board's watermark, and a
 * null result shows an ad-loading error instead.
 */
package app.editor.actions;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WatermarkAdCallback extends Lambda implements Function1 {
    public final EditorActivity activity;

    public WatermarkAdCallback(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public Object invoke(Object obj) {
        RewardItem reward = (RewardItem) obj;
        EditorActivity editorActivity = this.activity;
        Unit result;
        if (reward != null) {
            // Sets returnedFromSubscreen before hiding the watermark on the board view.
            editorActivity.returnedFromSubscreen = true;
            editorActivity.getBoardView().setShowWaterMark(false);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when no reward arrived, so a null argument leads to the error alert.
        if (result == null) {
            String string = editorActivity.getString(R.string.error_loading_video_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_loading_video_ad)");
            editorActivity.showAlert(string);
        }
        return Unit.INSTANCE;
    }
}
