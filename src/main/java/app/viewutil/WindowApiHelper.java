package app.viewutil;

import android.view.Window;

/** Window calls of API 30 and newer, kept apart so older API levels never load them. */
public final class WindowApiHelper {

    private WindowApiHelper() {
    }

    /** Lets the dialog's content lay out behind the system bars. */
    public static void setDecorFitsWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
