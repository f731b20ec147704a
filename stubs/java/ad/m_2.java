package ad;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's direct executor (obfuscated name the app calls; not served by any registry): runs each task at once. */
public enum m_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
