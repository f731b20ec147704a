package ae;

/** Stand-in for Firebase's Kotlin entry object under the obfuscated name the app imports (not served by any registry); {@code s} is the object. */
public final class a_2 {
    public static final a_2 s = new a_2();

    private a_2() {
    }
}
