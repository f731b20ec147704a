/*
 * Handles a long press by logging a remove-watermark event with source "click_long" and then
 * opening the premium screen via BillingViewModel.
 */
package app.editor.actions;

import android.view.View;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;

import app.analytics.AnalyticsComposite;
import app.base.BaseActivity;
import app.billing.BillingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class EditorLongClickListener implements View.OnLongClickListener {
    public final EditorActivity activity;

    public EditorLongClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Board board = EditorActivity.currentBoard;
        BaseActivity baseActivity = this.activity;
        // Throws if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        AnalyticsComposite.INSTANCE.trackRemoveWatermark("click_long");
        baseActivity.getAppViewModel();
        BillingViewModel.startPremiumActivity(baseActivity);
        // Returning true consumes the long press, so the view's click listener does not also fire.
        return true;
    }
}
