package app.pool;

import java.util.List;

/**
 * A non-List argument throws ClassCastException. An unmodifiable list throws
 * UnsupportedOperationException on clear.
 */
public final class ListResetter implements Pools.Resetter {

   @Override
   public final void reset(Object obj) {
        ((List) obj).clear();
   }
}
