package app.background;

import java.util.Locale;

/**
 * Colour helpers for preset chips.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour as "#RRGGBB" (alpha dropped), e.g. 0xFFFF4081 gives "#FF4081". */
    public static String toHexColor(int color) {
        return String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }
}
