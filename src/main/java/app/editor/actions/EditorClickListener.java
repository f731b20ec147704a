/*
 * Routes taps on editor controls to EditorActivity, with one listener class serving many buttons
 * through the integer type chosen at construction. Each branch calls into the activity: it
 * refreshes the board view, clears the selection, toggles layers, opens a dialog, or shows a panel
 * fragment and then switches the panel mode. Values 0 to 7 pick specific actions. Every other
 * value, negative ones included, schedules a blank default-size sticker.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.View;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.sticker.DrawableData;
import com.design.studio.view.sticker.StickerDrawableData;

import app.dialog.AlertDialogKt;
import app.analytics.AnalyticsComposite;
import app.ui.sticker.StickerCollectionFragment;
import app.editor.image.ImageTypeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; it selects the switch branch run on every click.
     */
    public final int type;
    public final EditorActivity activity;

    public EditorClickListener(EditorActivity editorActivity, int i) {
        this.type = i;
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        switch (this.type) {
            case 0:
                Board board = EditorActivity.currentBoard;
                // Throws if the listener was built with a null activity; every branch repeats this
                // check before touching the activity.
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                editorActivity.getBoardView().refresh(true);
                return;
            case 1:
                Board board2 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                editorActivity.clearSelection();
                return;
            case 2:
                Board board3 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                editorActivity.toggleLayers();
                return;
            case 3:
                Board board4 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // The event is logged with source "click" before the dialog opens;
                // EditorLongClickListener logs "click_long" for the long-press path.
                AnalyticsComposite.INSTANCE.trackRemoveWatermark("click");
                editorActivity.showWatermarkDialog();
                return;
            case 4:
                Board board5 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // The export dialog gets a MenuItemClickListener bound to the same activity, so
                // its selection callback holds this editor.
                new ExportOptionsDialog(editorActivity, new com.design.studio.ui.editor.MenuItemClickListener(editorActivity)).show();
                return;
            case 5:
                Board board6 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // alertDialog takes the message first and the title second; confirming runs
                // CopyConfirmDialogAction on this activity.
                String string = editorActivity.getString(R.string.title_duplicate);
                String string2 = editorActivity.getString(R.string.msg_duplicate);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_duplicate)");
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_duplicate)");
                AlertDialogKt.alertDialog(editorActivity, string2, string, false, new com.design.studio.ui.editor.CopyConfirmDialogAction(editorActivity), 12);
                return;
            case 6:
                Board board7 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                ImageTypeFragment imageTypeFragment = new ImageTypeFragment();
                Bundle bundle = new Bundle();
                // FOR_STICKER is passed as true in the fragment's arguments, and its save listener
                // is an EditorStickerListener for this activity.
                bundle.putBoolean("FOR_STICKER", true);
                imageTypeFragment.setArguments(bundle);
                imageTypeFragment.imageSaveListener = new EditorStickerListener(editorActivity);
                // The fragment is shown first and the panel mode is set to 3 afterwards, the same
                // order every panel branch here uses.
                editorActivity.showFragment(imageTypeFragment);
                editorActivity.setPanelMode(3);
                return;
            case 7:
                Board board8 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                StickerCollectionFragment stickerCollectionFragment = new StickerCollectionFragment();
                stickerCollectionFragment.setArguments(new Bundle());
                // onUnlocked is assigned before the fragment is shown, so the callback is already
                // in place when the fragment is displayed.
                stickerCollectionFragment.onUnlocked = new StickerDecorAddAction(editorActivity);
                editorActivity.showFragment(stickerCollectionFragment);
                editorActivity.setPanelMode(3);
                return;
            default:
                Board board9 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                StickerDrawableData.Companion.getClass();
                // The same default_sticker_size dimension is read again below and passed for both
                // size arguments.
                float dimension = editorActivity.getResources().getDimension(R.dimen.default_sticker_size);
                float dimension2 = editorActivity.getResources().getDimension(R.dimen.default_sticker_size);
                // The sticker is handed to scheduleStickerRefresh with a new empty DrawableData
                // and the other constructor arguments as written here.
                editorActivity.scheduleStickerRefresh(new StickerDrawableData(0, 0.0f, 0.0f, null, dimension, dimension2, 0.0f, 0.0f, null, null, null, false, false, 0, null, false, false, null, null, new DrawableData(), 524239, null));
                editorActivity.setPanelMode(3);
                return;
        }
    }
}
