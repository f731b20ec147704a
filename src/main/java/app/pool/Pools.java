package app.pool;

import android.util.Log;

import k0.f_2;

/**
 * Pool helpers. SimplePool wraps another pool, makes instances through its factory when that pool
 * has none, and resets instances when they are handed back.
 */
public final class Pools {
    /**
     * One shared resetter that keeps no state. create() uses it, so instances go back into the
     * pool unchanged.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Interface for pool objects.
     */
    public interface Poolable {

        /**
         * @return The pool state of this object.
         */
        PoolStateHolder.PoolState getPoolState();
    }

    /**
     * Interface for resetting an instance before returning it to the pool.
     *
     * @param <T> The pooled type.
     */
    public interface Resetter<T> {

        /**
         * Reset the given instance for future reuse.
         *
         * @param instance The instance to reset.
         */
        void reset(T instance);
    }

    public static final class SimplePool<T> implements k0.d_2<T> {
        public final k0.d_2<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public SimplePool(f_2 pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Takes an instance from the pool, creating a new one when the pool is empty.
         */
        @Override
        public T c() {
            // A null result here means the wrapped pool had nothing to give. That null is what
            // triggers creation through the factory below.
            T result = pool.c();
            if (result == null) {
                result = factory.newInstance();
                // Creation is logged only when verbose logging is on for the "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v(
                            "FactoryPools",
                            "Created new "
                                    + result.getClass());
                }
            }
            // Cleared on every take, whether the instance was reused or just created.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().inPool = false;
            }
            return (T) result;
        }

        /**
         * Resets the instance and returns it to the pool.
         */
        @Override
        public boolean b(T instance) {
            // The flag is set before reset runs, so the state already reads in-pool during reset.
            // Whatever pool.b returns, the instance has been reset and inPool stays true.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().inPool = true;
            }
            resetter.reset(instance);
            return pool.b(instance);
        }
    }

    /**
     * Interface for creating new pooled object.
     *
     * @param <T> The pooled type.
     */
    public interface Factory<T> {

        /**
         * @return A new instance.
         */
        T newInstance();
    }

    /**
     * size is handed to the f_2 backing pool unchanged, and the no-op resetter means nothing is
     * cleared on return.
     */
    public static SimplePool create(int size, Factory factory) {
        f_2 pool = new f_2<>(size);
        Resetter resetter = NO_OP_RESETTER;
        return new SimplePool<>(pool, factory, resetter);
    }
}
