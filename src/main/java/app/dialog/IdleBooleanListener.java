/*
 * A shared button listener that casts and discards the never-again value; negativeButton
 * substitutes it when mask bit 2 is set, so the click only dismisses the dialog.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdleBooleanListener extends Lambda implements Function1 {
    public static final IdleBooleanListener INSTANCE = new IdleBooleanListener();

    public IdleBooleanListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return Unit.INSTANCE;
    }
}
