/*
 * Forwards a thumbnail request for one item to the adapter's onThumbnailUpload. It passes the
 * position fixed at construction first and the index given at invoke second. If the callback is
 * unset it throws UninitializedPropertyAccessException naming imageDownloadRequest.
 */
package app.template.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ImageDownloadLambda extends Lambda implements Function1 {
    public ImageDownloadLambda(TemplateCategoryAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final Object invoke(Object p1) {
        int itemIndex = ((Number) p1).intValue();
        Function2<? super Integer, ? super Integer, Unit> function2 = this.adapter.onThumbnailUpload;
        if (function2 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("imageDownloadRequest");
            throw null;
        }
        function2.invoke(position, itemIndex);

        return Unit.INSTANCE;
    }

    public final TemplateCategoryAdapter adapter;
    public final int position;
}
