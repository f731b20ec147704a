/*
 * Dispatches taps on editor menu buttons to EditorActivity and chooses the action from the integer
 * given at construction. The branches open a template-size menu, toggle layers, confirm sticker
 * deletion, reset the board view, launch the text editor for a new text sticker, or open a sticker
 * or logo picker panel. Values 0 to 6 map to these actions, and any other value closes the screen.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.View;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.EditorActivity;

import java.util.ArrayList;

import app.dialog.AlertDialogKt;
import app.dialog.MenuDialogKt;
import app.editor.listeners.MenuItemData;
import app.list.ResultLauncherHolder;
import sytedex.SyteDexFragment;
import kotlin.jvm.internal.Intrinsics;
import solleto.StickerFragment;

public final class EditorMenuClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; it selects which switch branch every click runs.
     */
    public final int action;
    public final EditorActivity activity;

    public EditorMenuClickListener(EditorActivity editorActivity, int i) {
        this.action = i;
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        switch (this.action) {
            case 0:
                Board board = EditorActivity.currentBoard;
                // Throws if the activity reference is null; each branch checks it again.
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // Menu items are built in the same order as templateExportSizes, so the list
                // passed to the callback lines up item for item with the menu.
                ArrayList<ExportSize> templateExportSizes = ExportSize.Companion.getTemplateExportSizes();
                // Presized to the list's size; collectionSizeOrDefault falls back to 10 only for
                // iterables of unknown size.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(templateExportSizes, 10));
                for (ExportSize name : templateExportSizes) {
                    // Every item gets 0 as its first argument and the export size's name as its
                    // text.
                    arrayList.add(new MenuItemData(0, name.getName()));
                }
                MenuDialogKt.showMenuDialog(editorActivity, "Choose Template", arrayList, new com.design.studio.ui.editor.ExportSizeSelectCallback(editorActivity, templateExportSizes));
                return;
            case 1:
                Board board2 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                editorActivity.toggleLayers();
                return;
            case 2:
                Board board3 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                String string = editorActivity.getString(R.string.label_delete);
                String string2 = editorActivity.getString(R.string.msg_delete_sticker);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_delete_sticker)");
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_delete)");
                // The message comes first and the title second; confirming runs
                // DeleteConfirmDialogAction on this activity.
                AlertDialogKt.alertDialog(editorActivity, string2, string, false, new com.design.studio.ui.editor.DeleteConfirmDialogAction(editorActivity), 12);
                return;
            case 3:
                Board board4 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                editorActivity.getBoardView().resetView();
                return;
            case 4:
                Board board5 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                TextStickerAddAction textStickerAddAction = new TextStickerAddAction(editorActivity);
                ResultLauncherHolder resultLauncherHolder = editorActivity.stickerTextEditor;
                // The result callback is stored on the holder before launching, and the launcher
                // is started with null as its input.
                resultLauncherHolder.onResult = textStickerAddAction;
                resultLauncherHolder.launcher.launch(null);
                return;
            case 5:
                Board board6 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                StickerFragment stickerFragment = new StickerFragment();
                stickerFragment.setArguments(new Bundle());
                // onUnlocked is given an SvgStickerAddAction for this activity before the fragment
                // is shown and the panel mode is set to 3.
                stickerFragment.onUnlocked = new SvgStickerAddAction(editorActivity);
                editorActivity.showFragment(stickerFragment);
                editorActivity.setPanelMode(3);
                return;
            case 6:
                Board board7 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                SyteDexFragment syteDexFragment = new SyteDexFragment();
                Bundle bundle = new Bundle();
                // ORIENTATION is passed as 0 in the arguments bundle handed to SyteDexFragment.
                bundle.putInt("ORIENTATION", 0);
                syteDexFragment.setArguments(bundle);
                syteDexFragment.onUnlocked = new LogoStickerAddAction(editorActivity);
                editorActivity.showFragment(syteDexFragment);
                editorActivity.setPanelMode(3);
                return;
            default:
                Board board8 = EditorActivity.currentBoard;
                Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                // Any action value outside 0 to 6, negative values included, closes the screen.
                editorActivity.closeScreen();
                return;
        }
    }
}
