/*
 * Static helpers that turn bytes into hex text and pull the first number out of free text, reading
 * it with the app's current locale.
 */
package analytics;

import accesstoken.LoggingBehavior;
import accesstoken.SdkConfig;

import internal.SdkValidator;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NumberUtils {
    /**
     * Each byte becomes exactly two lowercase hex digits, negatives included, so {0x0A, -1} gives
     * "0aff" and the output is twice the input length.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bytes) {
            stringBuffer.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
        }
        return stringBuffer.toString();
    }

    public static double parseFirstNumber(String str) {
        // Flag 8 is Pattern.MULTILINE; the match takes digits joined by commas or dots, so "Total:
        // 1,299.99 USD" yields "1,299.99".
        Matcher matcher = Pattern.compile("[-+]*\\d+([\\,\\.]\\d+)*([\\.\\,]\\d+)?", 8).matcher(str);
        // Text without digits returns 0.0, the same value as a real zero.
        if (!matcher.find()) {
            return 0.0d;
        }
        String group = matcher.group(0);
        Locale locale = null;
        try {
            HashSet<LoggingBehavior> hashSet = SdkConfig.loggingBehaviors;
            SdkValidator.checkInitialized();
            locale = SdkConfig.applicationContext.getResources().getConfiguration().locale;
        } catch (Exception unused) {
            // falls back to the default locale below
        }
        try {
            // NumberFormat stops at the first character the locale cannot read, so only a match
            // unreadable from its first character falls to 0.0; "1,299.99" in a US locale gives
            // 1299.99.
            return NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale).parse(group).doubleValue();
        } catch (ParseException unused) {
            return 0.0d;
        }
    }
}
