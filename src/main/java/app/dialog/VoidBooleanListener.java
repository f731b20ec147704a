/*
 * A shared button listener that casts the never-again value, which may be null, and discards it,
 * returning Unit so it fits any of the button helpers.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidBooleanListener extends Lambda implements Function1 {
    public static final VoidBooleanListener INSTANCE = new VoidBooleanListener();

    public VoidBooleanListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        return Unit.INSTANCE;
    }
}
