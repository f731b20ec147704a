package lc;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Remote Config's continuation after a fetch (obfuscated name the app calls): ends with a null result. */
public final class b_2 implements SuccessContinuation<Void, Void> {
    public b_2(int kind) {
    }

    @Override
    public Task<Void> then(Void result) {
        return Tasks.forResult(null);
    }
}
