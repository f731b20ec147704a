/*
 * One-argument Kotlin function that wraps a chosen stock sticker in a StickerSvgData and passes it
 * to the activity's scheduleStickerRefresh.
 */
package app.editor.actions;

import kotlin.jvm.functions.Function1;
import com.design.studio.model.Board;
import com.design.studio.model.sticker.StickerSvgData;
import com.design.studio.ui.content.sticker.model.entity.StockSticker;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SvgStickerAddAction extends Lambda implements Function1 {
    public final EditorActivity activity;

    public SvgStickerAddAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        StockSticker stockSticker = (StockSticker) obj;
        // A null sticker throws here, before the default size is read or any sticker data is
        // built.
        Intrinsics.checkNotNullParameter(stockSticker, "sticker");
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;
        editorActivity.getClass();
        StickerSvgData.Companion companion = StickerSvgData.Companion;
        // Width and height come from StickerSvgData's defaults for this context, the same source
        // the logo action uses.
        float fDefaultWidth = companion.defaultWidth(editorActivity);
        float fDefaultHeight = companion.defaultHeight(editorActivity);

        // Apart from the stock sticker and its size, the arguments match those the logo and decor
        // stickers use.
        editorActivity.scheduleStickerRefresh(new StickerSvgData(0 , 0.0f , 0.0f, null , fDefaultWidth ,
                fDefaultHeight , 0.0f , 0.0f, null , null, null , false , false, 0 , null , false , false , null , null, stockSticker , 524239, null));
        return Unit.INSTANCE;
    }
}
