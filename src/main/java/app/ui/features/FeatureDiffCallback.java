/*
 * Tells DiffUtil how to compare two Feature lists: two items count as the same only when their
 * titles are equal (null-safe) and their icons match with !=. areContentsTheSame uses the same
 * test, and DiffUtil only calls it after areItemsTheSame returned true. As a result, an edited
 * title or icon shows up as a removal plus an insertion rather than as an in-place change.
 */
package app.ui.features;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.model.Feature;

public final class FeatureDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Feature oldFeature = (Feature) oldItem;
        Feature newFeature = (Feature) newItem;
        Intrinsics.checkNotNullParameter(oldFeature, "oldItem");
        Intrinsics.checkNotNullParameter(newFeature, "newItem");
        if (!Intrinsics.areEqual(oldFeature.getTitle(), newFeature.getTitle()) || oldFeature.getIcon() != newFeature.getIcon()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Feature oldFeature = (Feature) oldItem;
        Feature newFeature = (Feature) newItem;
        Intrinsics.checkNotNullParameter(oldFeature, "oldItem");
        Intrinsics.checkNotNullParameter(newFeature, "newItem");
        if (!Intrinsics.areEqual(oldFeature.getTitle(), newFeature.getTitle()) || oldFeature.getIcon() != newFeature.getIcon()) {
            return false;
        }
        return true;
    }
}
