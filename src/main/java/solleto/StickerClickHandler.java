package solleto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.ui.content.sticker.model.entity.StockSticker;

// Once a sticker has been unlocked, hands the selected sticker to the fragment's onUnlocked callback.
public final class StickerClickHandler extends Lambda implements Function1 {
    // The fragment whose callback receives the sticker.
    public final StickerFragment fragment;
    // The sticker that was selected
    public final StockSticker sticker;

    public StickerClickHandler(StickerFragment fragment, StockSticker sticker) {
        super(1);
        this.fragment = fragment;
        this.sticker = sticker;
    }

    @Override
    public final Object invoke(Object unlocked) {
        // The argument must be non-null but is otherwise unused; the sticker captured at
        // construction is the one delivered.
        StockSticker unlockedSticker = (StockSticker) unlocked;
        Intrinsics.checkNotNullParameter(unlockedSticker, "it");
        // Call the fragment's onUnlocked callback, if set, with the selected sticker
        Function1 onUnlocked = this.fragment.onUnlocked;
        // With no callback set, the unlock finishes without delivering anything.
        if (onUnlocked != null) {
            onUnlocked.invoke(this.sticker);
        }

        return kotlin.Unit.INSTANCE;
    }
}
