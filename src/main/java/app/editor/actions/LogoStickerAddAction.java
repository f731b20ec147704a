/*
 * One-argument Kotlin function that turns a chosen stock logo into a logo sticker and hands it to
 * the editor activity's scheduleStickerRefresh.
 */
package app.editor.actions;

import kotlin.jvm.functions.Function1;
import com.design.studio.model.Board;
import com.design.studio.model.sticker.StickerLogoData;
import com.design.studio.model.sticker.StickerSvgData;
import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LogoStickerAddAction extends Lambda implements Function1 {
    public final EditorActivity activity;

    public LogoStickerAddAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        StockLogo stockLogo = (StockLogo) obj;
        // A null logo throws here, before any sticker is built.
        Intrinsics.checkNotNullParameter(stockLogo, "logo");
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;
        editorActivity.getClass();
        StickerSvgData.Companion companion = StickerSvgData.Companion;
        // The size comes from StickerSvgData's defaults for this context, so logo stickers start
        // at the same size as SVG stickers.
        float fDefaultWidth = companion.defaultWidth(editorActivity);
        float fDefaultHeight = companion.defaultHeight(editorActivity);

        // The stock logo is the only source-specific value here; the other arguments match those
        // used for decor and SVG stickers.
        StickerLogoData stickerLogoData = new StickerLogoData(0 , 0.0f , 0.0f, null , fDefaultWidth ,
                fDefaultHeight , 0.0f , 0.0f, null , null, null , false , false, 0 , null , false , false , null , null, stockLogo , 524239, null);
        editorActivity.scheduleStickerRefresh(stickerLogoData);
        return Unit.INSTANCE;
    }
}
