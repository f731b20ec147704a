/*
 * Base fragment for a sticker collection screen, built on the fragment_sticker_collection layout.
 * It owns the LockableStickerAdapter, which must be assigned before onResume runs, and refreshes
 * it when the Instagram-follow preference changes. It also starts the premium unlock flow:
 * showUnlockPremiumDialog opens a dialog whose buttons lead either to purchase or to a rewarded
 * ad. On success, that ad calls the given onUnlocked callback. launchForResult starts a picker
 * whose answer comes back by request code.
 */
package app.sticker.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.binding.ImportBinding;
import app.dialog.ActionClickListener2;
import app.dialog.AlertDialogKt;
import app.prefs.AppPrefs;
import com.design.studio.R;
import com.design.studio.ui.content.common.entity.DownloadableContent;

public abstract class StickerCollectionFragment<C extends DownloadableContent> extends
        BaseFragment<ImportBinding> {
    public final CollectionAdapter collectionAdapter = new CollectionAdapter(0);
    /**
     * Assigned from outside this class; getAdapter throws while it is still null.
     */
    public LockableStickerAdapter<C> adapter;
    public kotlin.jvm.functions.Function1<? super C, kotlin.Unit> onUnlocked;

    @Override
    public void onResume() {
        super.onResume();
        LockableStickerAdapter<C> lockableStickerAdapter = getAdapter();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // A missing preference reads as false, meaning not following.
        boolean followsInstagram = AppPrefs.prefs.getBoolean("FollowInstagram", false);
        // Comparing before writing lets an unchanged flag skip notifyDataSetChanged, so an
        // ordinary resume does not rebind every row.
        boolean changed = lockableStickerAdapter.followedInstagram != followsInstagram;
        lockableStickerAdapter.followedInstagram = followsInstagram;
        if (changed) {
            lockableStickerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View view2 = ((ImportBinding) getBinding()).importButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.importButton");
        // The import button starts hidden (8 is View.GONE) but still gets its click listener on
        // the next line.
        view2.setVisibility(8);
        ((ImportBinding) getBinding()).importButton.setOnClickListener(new ActionClickListener2(this, 12));
    }

    public final LockableStickerAdapter<C> getAdapter() {
        LockableStickerAdapter<C> lockableStickerAdapter = this.adapter;
        if (lockableStickerAdapter != null) {
            return lockableStickerAdapter;
        }
        // Behaves like a Kotlin lateinit property: reading it before assignment throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final int getOrientation() {
        Bundle bundle = getArguments();
        // Missing arguments give 0, and a bundle without the ORIENTATION key also gives 0,
        // Bundle.getInt's default.
        return bundle != null ? bundle.getInt("ORIENTATION") : 0;
    }

    @Override
    public ImportBinding onCreateViewBinding(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup) {
        int i = 0;
        // attachToParent is false because the fragment's container adds the returned view itself.
        ImportBinding importBinding = (ImportBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sticker_collection, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(importBinding, "inflate(inflater, container, false)");
        return importBinding;
    }

    public final kotlin.Unit showUnlockPremiumDialog(C c, kotlin.jvm.functions.Function1<? super C, kotlin.Unit> function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "content");
        kotlin.Unit unit = null;
        // Without a context, for example after detaching, no dialog is shown and null is returned
        // instead of Unit.
        if (getContext() != null) {
            String title = getString(R.string.dialog_unblock_premium_content_title);
            String description = getString(R.string.dialog_unblock_premium_content_description);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.dialo…mium_content_description)");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.dialo…ck_premium_content_title)");
            // PremiumDialogCallback receives c and function1 and forwards them to the watch-ad
            // button, so the ad reward unlocks this exact item.
            AlertDialogKt.showForHost(this, description, title, true, new PremiumDialogCallback(c, this, function1), 8);
            unit = kotlin.Unit.INSTANCE;
        }
        return unit;
    }

    public static final int NO_FLAGS = 0;

    /** Starts a system picker (the SVG import); the answer comes back under requestCode. */
    @SuppressWarnings("deprecation")
    public final void launchForResult(android.content.Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

}
