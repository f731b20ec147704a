/*
 * Caches a LoadPathGroup for each combination of three classes, keyed by a LifecycleListener built
 * from them. A null group is stored as the shared EMPTY_LOAD_PATH_GROUP, so the map never holds a
 * null value and a recorded miss differs from an absent key.
 */
package app.registry;

import image.key.LifecycleListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import image.load.LoadPath;
import image.load.LoadPathGroup;
import collection.ArrayMap;
import util.ViewFinder;

public final class ResultCache {

    public static final LoadPathGroup<?, ?, ?> EMPTY_LOAD_PATH_GROUP;

    public final ArrayMap<LifecycleListener, LoadPathGroup<?, ?, ?>> cache = new ArrayMap<>();

    public final AtomicReference<LifecycleListener> keyRef = new AtomicReference<>();

    static {
        // The placeholder group uses Object for every class and holds one LoadPath with an empty
        // list.
        Class cls = Object.class;
        EMPTY_LOAD_PATH_GROUP = new LoadPathGroup<>(cls, cls, cls, Collections.singletonList(new LoadPath(cls, cls, cls, Collections.emptyList(), new ViewFinder(), null)), null);
    }

    public final void put(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPathGroup<?, ?, ?> loadPathGroup) {
        ArrayMap<LifecycleListener, LoadPathGroup<?, ?, ?>> arrayMap = this.cache;
        // Writes to the ArrayMap are guarded by locking on the map itself.
        synchronized (arrayMap) {
            ArrayMap<LifecycleListener, LoadPathGroup<?, ?, ?>> arrayMap2 = this.cache;
            LifecycleListener lifecycleListener = new LifecycleListener(cls, cls2, cls3);
            if (loadPathGroup == null) {
                loadPathGroup = EMPTY_LOAD_PATH_GROUP;
            }
            arrayMap2.put(lifecycleListener, loadPathGroup);
        }
    }
}
