/*
 * Tells DiffUtil that two export sizes are the same entry when their names match, and that it is
 * unchanged when width and height both match.
 */
package app.presets;

import androidx.recyclerview.widget.DiffUtil;

import com.design.studio.model.ExportSize;

import kotlin.jvm.internal.Intrinsics;

/**
 * A small diff callback that lets the list adapter do smarter UI updates.
 */
public final class ExportSizeDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ExportSize oldItem = (ExportSize) oldObject;
        ExportSize newItem = (ExportSize) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        ExportSize oldItem = (ExportSize) oldObject;
        ExportSize newItem = (ExportSize) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only dimensions count here. Two entries with the same name at 1080 by 1080 and 1080 by
        // 1350 are the same item with changed contents, so the row is rebound rather than removed
        // and reinserted; a change to any other field is not detected.
        return oldItem.getHeight() == newItem.getHeight()
                && oldItem.getWidth() == newItem.getWidth();
    }
}
