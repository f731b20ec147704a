/*
 * Runnable that carries out one of three editor tasks, chosen by mode. Mode 0 caps the board
 * view's height to the room left in the content area, mode 1 exports the board as a bitmap, and
 * any other mode shows a rating prompt at most once. The activity and mode are fixed at
 * construction, while each run reads live view heights, resources and preferences. Because of
 * that, mode 0 gives a useful cap only after the content area and bottom bar have been laid out;
 * before layout their heights read as zero.
 */
package app.editor.actions;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.EditorBinding;
import app.dialog.AlertDialogKt;
import app.prefs.AppPrefs;
import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.ExportBitmapCallback;
import com.design.studio.view.BoardView;
import kotlin.jvm.internal.Intrinsics;

public final class EditorDelayedTask implements Runnable {
    public final int mode;
    public final EditorActivity activity;

    public EditorDelayedTask(EditorActivity editorActivity, int i) {
        this.mode = i;
        this.activity = editorActivity;
    }

    @Override
    public final void run() {
        int resDimensionPixelSize;
        int i = this.mode;
        EditorActivity editorActivity = this.activity;
        switch (i) {
            case 0:
                Board board = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                ViewGroup.LayoutParams layoutParams = editorActivity.getBoardView().getLayoutParams();
                // Only ConstraintLayout params carry matchConstraintMaxHeight. With any other
                // parent, the task leaves the view untouched.
                ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
                if (constraintParams != null) {
                    int controlsHeight = editorActivity.getResources().getDimensionPixelSize(R.dimen.controls_height);
                    int height = ((EditorBinding) editorActivity.getBinding()).contentEditor.bottomBar.getHeight();
                    int height2 = ((EditorBinding) editorActivity.getBinding()).contentEditor.contentArea.getHeight();
                    // Upgraded users reserve no ad space, so the board may grow by the ad's
                    // minimum height.
                    if (AppPrefs.isUpgraded()) {
                        resDimensionPixelSize = 0;
                    } else {
                        resDimensionPixelSize = editorActivity.getResources().getDimensionPixelSize(R.dimen.ad_min_height);
                    }
                    // Example: a content area of 1600 px, controls 200, bottom bar 150, double
                    // space 32 and ad 100 gives 1600 - 482 = 1118 px. A negative result is stored
                    // as it is.
                    constraintParams.matchConstraintMaxHeight = height2 - (controlsHeight + height
                            + editorActivity.getResources().getDimensionPixelSize(R.dimen.space_double) + resDimensionPixelSize);
                    break;
                }
                break;
            case 1:
                Board board2 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                BoardView boardView = editorActivity.getBoardView();
                ExportBitmapCallback callback = new ExportBitmapCallback(editorActivity);
                int size = BoardView.DEFAULT_INDEX;
                // The export works on whichever board view the activity shows at the moment the
                // task runs.
                boardView.exportBitmap(callback, true);
                break;
            default:
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                Board board3 = EditorActivity.currentBoard;
                AppPrefs appPrefs2 = AppPrefs.INSTANCE;
                // The preference is set before the dialog appears, so the prompt is shown at most
                // once, even if the user dismisses it without answering.
                if (!AppPrefs.prefs.getBoolean("Pref.AppReviewPrompted", false)) {
                    AppPrefs.setBoolean(appPrefs2, "Pref.AppReviewPrompted", true);
                    String string = editorActivity.getString(R.string.text_did_you_like);
                    String string2 = editorActivity.getString(R.string.prompt_experience, editorActivity.getString(R.string.app_name));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.promp…tring(R.string.app_name))");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_did_you_like)");
                    AlertDialogKt.alertDialog(editorActivity, string2, string, false, new ConfirmYesDialogLambda(editorActivity), 12);
                    break;
                }
                break;
        }
    }
}
