/*
 * One-argument Kotlin function that wraps a chosen stock decor in a StickerDecorData and passes it
 * to the activity's scheduleStickerRefresh.
 */
package app.editor.actions;

import kotlin.jvm.functions.Function1;
import com.design.studio.model.Board;
import com.design.studio.model.sticker.StickerDecorData;
import com.design.studio.ui.content.decorator.model.entity.StockDecor;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StickerDecorAddAction extends Lambda implements Function1 {
    public final EditorActivity activity;

    public StickerDecorAddAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        StockDecor stockDecor = (StockDecor) obj;
        // A null decor throws here, before the default size is read or any sticker is built.
        Intrinsics.checkNotNullParameter(stockDecor, "decor");
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;
        editorActivity.getClass();
        StickerDecorData.Companion companion = StickerDecorData.Companion;
        // Width and height come from StickerDecorData's own defaults for this context.
        float fDefaultWidth = companion.defaultWidth(editorActivity);
        float fDefaultHeight = companion.defaultHeight(editorActivity);

        // Apart from the decor and its size, the constructor arguments match those the logo and
        // SVG stickers use.
        editorActivity.scheduleStickerRefresh(new StickerDecorData(0 , 0.0f , 0.0f, null , fDefaultWidth ,
                fDefaultHeight , 0.0f , 0.0f, null , null, null , false , false, 0 , null , false , false , null , null, stockDecor , 524239, null));
        return Unit.INSTANCE;
    }
}
