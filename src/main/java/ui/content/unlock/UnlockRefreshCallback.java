/*
 * Serves as the buy-pro button action of the unlock dialog, opening the premium screen from the
 * fragment's context.
 */
package ui.content.unlock;

import androidx.viewbinding.ViewBinding;

import app.billing.BillingViewModel;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnlockRefreshCallback implements Function1<Boolean, Unit> {
    public final ContentUnlockFragment<DownloadableContent, ViewBinding> fragment;

    public UnlockRefreshCallback(ContentUnlockFragment<DownloadableContent, ViewBinding> fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean it) {
        ContentUnlockFragment<DownloadableContent, ViewBinding> fragment = this.fragment;
        fragment.getAppViewModel();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed.
        BillingViewModel.startPremiumActivity(fragment.requireContext());
        return Unit.INSTANCE;
    }
}
