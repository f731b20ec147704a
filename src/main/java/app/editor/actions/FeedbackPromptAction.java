/*
 * One-argument Kotlin function that shows the feedback alert, with ConfirmDialogFunction as the
 * dialog's callback. It then records a "review" dialog view with the answer "no" in analytics.
 */
package app.editor.actions;

import app.analytics.AnalyticsComposite;
import app.analytics.AnalyticsTracker;
import app.dialog.AlertDialogKt;
import kotlin.jvm.functions.Function1;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FeedbackPromptAction extends Lambda implements Function1 {
    public final EditorActivity activity;


    public FeedbackPromptAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;
        String string = editorActivity.getString(R.string.action_support);
        // The app name fills the placeholder in the feedback prompt string.
        String string2 = editorActivity.getString(R.string.prompt_feedback, editorActivity.getString(R.string.app_name));
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.promp…tring(R.string.app_name))");
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_support)");
        // The prompt text goes first and the support label second; the remaining arguments are
        // passed to alertDialog unchanged.
        AlertDialogKt.alertDialog(editorActivity, string2, string, false, new ConfirmDialogFunction(editorActivity), 12);
        AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
        // Tracking runs right after alertDialog returns, whatever the user later answers.
        AnalyticsTracker.AnalyticsHelper.trackDialogViewDefault("review", "no");
        return Unit.INSTANCE;
    }
}
