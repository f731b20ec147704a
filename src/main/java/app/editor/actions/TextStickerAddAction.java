/*
 * One-argument Kotlin function that adds a text sticker holding the given string. The sticker is
 * built by StickerTextData's default_ factory and passed to the activity's scheduleStickerRefresh.
 */
package app.editor.actions;

import kotlin.jvm.functions.Function1;
import com.design.studio.model.Board;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TextStickerAddAction extends Lambda implements Function1 {
    public final EditorActivity activity;

    public TextStickerAddAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        boolean isEmpty = true;
        // Null or empty input adds nothing. A string of spaces has a length above zero, so it
        // still yields a sticker.
        if (str != null && str.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            Intrinsics.checkNotNull(str);
            Board board = EditorActivity.currentBoard;
            EditorActivity editorActivity = this.activity;
            editorActivity.getClass();
            // The factory gets the activity as context for its defaults, together with the text
            // itself.
            StickerTextData stickerTextDataDefault = StickerTextData.Companion.default_(editorActivity, str);
            editorActivity.scheduleStickerRefresh(stickerTextDataDefault);
        }
        return Unit.INSTANCE;
    }
}
