package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the stored language (LocaleStore) to a context's resources. The same context is handed
 * back, so an Application stays an Application for callers that cast it.
 */
public final class LocaleUtil {

    public static Context wrapContext(Context context) {
        String tag = context.getSharedPreferences(LocaleStore.PREFS, Context.MODE_PRIVATE)
                .getString(LocaleStore.KEY, Locale.ENGLISH.toString());
        Locale locale = new Locale(tag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
