/*
 * Completion handler for a retried thumbnail download. Whatever the outcome, it asks the adapter
 * to rebind the row at the stored position.
 */
package app.template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ItemDownloadRetryCallback extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;
    public final int position;

    public ItemDownloadRetryCallback(TemplateCategoryFragment thumbnailRetryHandler, int position) {
        super(1);
        this.fragment = thumbnailRetryHandler;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        Exception exc = (Exception) o;
        // The exception is not examined: success and failure both just redraw the row.
        this.fragment.getAdapter().notifyItemChanged(this.position);

        return Unit.INSTANCE;
    }
}
