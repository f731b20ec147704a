/*
 * Holds a static instance slot and an initialized flag kept in an AtomicBoolean that starts false.
 */
package ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitializationGuard {
    public static InitializationGuard instance;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
