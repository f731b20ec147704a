/*
 * Download progress callback tied to one adapter position. It reads the first argument as a
 * percentage. Once that reaches 100 or more, it asks the adapter to rebind the row, so the
 * downloaded original can be shown.
 */
package app.sticker.collection;

import com.design.studio.ui.content.common.entity.DownloadableContent;

public final class DownloadProgressCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final LockableStickerAdapter<DownloadableContent> adapter;
    public final int position;

    public DownloadProgressCallback(LockableStickerAdapter<DownloadableContent> lockableStickerAdapter, int i) {
        super(2);
        this.adapter = lockableStickerAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        float f = ((Number) o).floatValue();
        // Intermediate values, such as 42.5, do nothing. The second argument is ignored.
        if (f >= 100.0f) {
            this.adapter.notifyItemChanged(this.position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
