package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: executor runs work off the main thread, mainThread posts to the
 * main looper.
 */
public class AppExecutors {

    public final Executor executor;
    public final Executor mainThread;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    public AppExecutors(Executor executor, Executor mainThread) {
        this.executor = executor;
        this.mainThread = mainThread;
    }

    static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
