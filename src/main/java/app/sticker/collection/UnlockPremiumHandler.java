/*
 * Positive-button action of the premium dialog: it opens the premium purchase activity from the
 * fragment's host activity.
 */
package app.sticker.collection;

import app.billing.BillingViewModel;
import com.design.studio.ui.content.common.entity.DownloadableContent;

public final class UnlockPremiumHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final StickerCollectionFragment<DownloadableContent> fragment;

    public UnlockPremiumHandler(StickerCollectionFragment<DownloadableContent> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        StickerCollectionFragment<DownloadableContent> fragment = this.fragment;
        fragment.getAppViewModel();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        BillingViewModel.startPremiumActivity(fragment.requireActivity());
        return kotlin.Unit.INSTANCE;
    }
}
