package aj;

import ej.b_2;
import ej.c_2;

/**
 * Chooses the c_2 implementation from the Android SDK level, which is read
 * by reflection so that the class also loads outside Android.
 */
public class a_2 extends zi.a_2 {

    // -----------------------------------------------------
    //  SDK Inspector
    // -----------------------------------------------------
    public static final class a_3 {
        public static final Integer a;

        static {
            Integer value = null;
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Object raw = versionClass.getField("SDK_INT").get(null);
                if (raw instanceof Integer)
                    value = (Integer) raw;
            } catch (Throwable ignored) {
                // Not on Android - leave null.
            }
            // A missing, non-Integer or non-positive SDK_INT all end up as null, so callers treat
            // every one of them as an unknown SDK level.
            a = (value != null && value > 0) ? value : null;
        }
    }

    // -----------------------------------------------------
    //  Factory Implementation
    // -----------------------------------------------------
    @Override
    public final c_2 b() {
        // A null level (not Android, or unreadable) picks fj.a_2 just like level 34 and above;
        // only a known level below 34 gets b_2.
        boolean useNewStrategy =
                (a_3.a == null || a_3.a >= 34);

        return useNewStrategy
                ? new fj.a_2()             // Unknown SDK or Android 14+
                : new b_2(); // Fallback
    }
}
