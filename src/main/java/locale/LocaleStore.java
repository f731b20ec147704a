package locale;

/**
 * Where the chosen language is kept: the tag under KEY in the preferences file PREFS.
 * DesignStudioApp.attachBaseContext writes it, LocaleUtil reads it.
 */
public final class LocaleStore {
    public static final LocaleStore INSTANCE = new LocaleStore();
    public static final String PREFS = "pref_language";
    public static final String KEY = "key_default_language";

    private LocaleStore() {
    }
}
