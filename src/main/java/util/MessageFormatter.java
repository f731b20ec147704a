package util;

/**
 * Joins a message and a value into one string, as the binding mapper's error messages do.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
