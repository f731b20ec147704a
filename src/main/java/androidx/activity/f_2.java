package androidx.activity;

/**
 * Hands a synchronously available result to the callback registered for the
 * request code, or keeps it as a pending result when no callback is set.
 */
public final class f_2 implements Runnable {
    public final ComponentActivity.b t;
    public final int r;
    public final d.a_2.a_3 s;

    public f_2(ComponentActivity.b registry, int requestCode, d.a_2.a_3 result) {
        this.t = registry;
        this.r = requestCode;
        this.s = result;
    }

    @Override
    public final void run() {
        Object value = this.s.a;
        androidx.activity.result.g_2 registry = this.t;
        // A request code with no registered key drops the result.
        String key = (String) registry.b.get(this.r);
        if (key == null) {
            return;
        }
        androidx.activity.result.g_2.a_2 entry = (androidx.activity.result.g_2.a_2) registry.f.get(key);
        if (entry != null) {
            androidx.activity.result.b_2 callback = entry.a;
            if (callback != null) {
                // The callback gets the value only while the key is in e; removing it there means
                // at most one delivery.
                if (registry.e.remove(key)) {
                    callback.c(value);
                }
                return;
            }
        }
        // With no entry or callback, the value becomes the pending result for the key, replacing
        // any earlier one.
        registry.h.remove(key);
        registry.g.put(key, value);
    }
}
