/*
 * Forwards an update request for one item to the adapter's onTemplateFirebaseSync. It passes the
 * position fixed at construction first and the index given at invoke second, so building it with 1
 * and invoking it with 4 calls onTemplateFirebaseSync(1, 4). An unset callback throws
 * UninitializedPropertyAccessException naming itemUpdateRequestEvent.
 */
package app.template.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class UpdateRequestLambda extends Lambda implements Function1 {
    public UpdateRequestLambda(TemplateCategoryAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1) {
        int itemIndex = ((Number) p1).intValue();
        Function2<? super Integer, ? super Integer, Unit> function2 = this.adapter.onTemplateFirebaseSync;
        if (function2 == null) {

            Intrinsics.throwUninitializedPropertyAccessException("itemUpdateRequestEvent");
            throw null;
        }
        function2.invoke(position, itemIndex);

        return Unit.INSTANCE;
    }

    public final TemplateCategoryAdapter adapter;
    public final int position;

}
