/*
 * Empties a pooled List when Glide's FactoryPools resets it, so the next user receives an empty
 * list.
 */
package app.pool;

import java.util.List;

import com.bumptech.glide.util.pool.FactoryPools;

public final class ListResetter implements FactoryPools.Resetter {

   @Override
   public final void reset(Object obj) {
        ((List) obj).clear();
   }
}
