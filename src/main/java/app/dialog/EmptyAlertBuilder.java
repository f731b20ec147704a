/*
 * A shared builder that only null-checks its AlertDialog2 argument; alertDialog on a BaseFragment
 * uses it when mask bit 16 is set, leaving every button untouched.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyAlertBuilder extends Lambda implements Function1 {
    public static final EmptyAlertBuilder INSTANCE = new EmptyAlertBuilder();

    public EmptyAlertBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialog) {
        Intrinsics.checkNotNullParameter((AlertDialog2) dialog, "$this$null");
        return Unit.INSTANCE;
    }
}
