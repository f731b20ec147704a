/*
 * Progress callback for a thumbnail download that refreshes one adapter row once the download
 * completes.
 */
package app.hilt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DownloadProgressListener extends Lambda implements Function2 {

    public final StockBackgroundAdapter adapter;
    public final int position;

    public DownloadProgressListener(StockBackgroundAdapter adapter, int position) {
        super(2);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o1, Object a2) {
        // The first argument is a percentage; the second must be a Boolean, but its value does not
        // change the outcome.
        final float progress = ((Number) o1).floatValue();
        ((Boolean) a2).booleanValue();

        // At 99.5 nothing happens; at 100 or more the row rebinds, so bindViewHolder re-checks
        // isThumbnailDownloaded.
        if (progress >= 100.0f) {
            this.adapter.notifyItemChanged(this.position);
        }
        return Unit.INSTANCE;
    }
}
