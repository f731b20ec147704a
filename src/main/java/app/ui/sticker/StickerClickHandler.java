/*
 * Function object run after a tapped sticker is unlocked. invoke checks that its argument is a
 * non-null StockDecor, then passes the decor captured at construction, not the argument, to the
 * fragment's current onUnlocked callback. It does nothing when that callback is null and returns
 * Unit.
 */
package app.ui.sticker;

import com.design.studio.ui.content.decorator.model.entity.StockDecor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickHandler extends Lambda implements Function1 {
    public final StockDecor decor;
    public final StickerCollectionFragment fragment;

    public StickerClickHandler(StickerCollectionFragment fragment, StockDecor decor) {
        super(1);
        this.fragment = fragment;
        this.decor = decor;
    }

    @Override
    public final Object invoke(Object sticker) {
        Intrinsics.checkNotNullParameter((StockDecor) sticker, "it");
        Function1 function1 = fragment.onUnlocked;
        if (function1 != null) {
            function1.invoke(this.decor);
        }
        return Unit.INSTANCE;
    }
}
