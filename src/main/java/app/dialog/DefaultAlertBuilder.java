/*
 * A shared builder that only checks its AlertDialog2 argument for null and sets no buttons;
 * alertDialog on a Context uses it when mask bit 16 is set.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAlertBuilder extends Lambda implements Function1 {
    public static final DefaultAlertBuilder INSTANCE = new DefaultAlertBuilder();

    public DefaultAlertBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter((AlertDialog2) dialog, "$this$null");
        return Unit.INSTANCE;
    }
}
