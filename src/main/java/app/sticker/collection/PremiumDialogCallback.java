/*
 * Builder block for the unlock-premium alert dialog. It receives the dialog as its argument and
 * adds three buttons. The buy-pro positive button is handled by UnlockPremiumHandler. The watch-ad
 * neutral button is handled by WatchAdUnlockHandler with the same content and onUnlocked. The
 * cancel negative button has no handler.
 */
package app.sticker.collection;

import app.dialog.AlertDialog2;
import app.dialog.AlertDialogKt;
import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

public final class PremiumDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final StickerCollectionFragment fragment;
    public final DownloadableContent content;
    public final kotlin.jvm.functions.Function1 onUnlocked;

    public PremiumDialogCallback(DownloadableContent content, StickerCollectionFragment fragment, kotlin.jvm.functions.Function1 onUnlocked) {
        super(1);
        this.fragment = fragment;
        this.content = content;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public final Object invoke(Object o) {
        AlertDialog2 alertDialog2 = (AlertDialog2) o;
        // A null dialog argument fails here with Kotlin's null-parameter exception before any
        // button is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog2, "$this$alertDialog");
        StickerCollectionFragment fragment = this.fragment;
        String string = fragment.getString(R.string.cta_buy_pro);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cta_buy_pro)");
        AlertDialogKt.setPositiveButton(alertDialog2, string, new UnlockPremiumHandler(fragment));
        String string2 = fragment.getString(R.string.cta_watch_ad);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cta_watch_ad)");
        // content and onUnlocked pass through unchanged, so a successful ad reward unlocks exactly
        // the item that opened the dialog.
        AlertDialogKt.setNeutralButton(alertDialog2, string2, new WatchAdUnlockHandler(this.content, fragment, this.onUnlocked));
        AlertDialogKt.setNegativeButton(alertDialog2, fragment.getString(R.string.cta_cancel), null, 2);
        return kotlin.Unit.INSTANCE;
    }
}
