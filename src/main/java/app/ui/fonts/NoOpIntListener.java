/*
 * Stateless Function1 that unboxes its Integer argument and returns Unit. FontAdapter's
 * constructor takes this type for toggleFavorite, so a toggle does nothing beyond that.
 */
package app.ui.fonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntListener extends Lambda implements Function1 {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    public NoOpIntListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
