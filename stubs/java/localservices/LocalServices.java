package localservices;

import android.content.Context;

import java.io.File;
import java.net.URI;

/**
 * Settings of the stand-ins that replace the app's outside services on this machine (not part of
 * the app): where the Firestore and Storage stand-ins keep their data, which file overrides Remote
 * Config, and where the web APIs are answered. Each is a Java system property.
 * <ul>
 * <li>{@code localservices.data}: folder holding {@code firestore/} (JSON documents) and
 * {@code storage/} (files); default {@code <app files dir>/localservices}.</li>
 * <li>{@code localservices.remoteconfig}: JSON object file whose values the Remote Config stand-in
 * fetches over the app's defaults; default {@code <data folder>/remote_config.json}.</li>
 * <li>{@code localservices.web}: base URL of {@link WebApiServer}; when set, every web API base URL
 * goes to it as {@code <setting><host><path>}; unset, the real URL stays.</li>
 * <li>{@code localservices.billing}: JSON file of the Play Billing stand-in's products
 * (BillingClient.PRODUCTS_FILE; sample {@code stubs/data/billing/products.json}); unset, none.</li>
 * </ul>
 */
public final class LocalServices {
    public static final String DATA = "localservices.data";
    public static final String REMOTE_CONFIG = "localservices.remoteconfig";
    public static final String WEB = "localservices.web";

    private LocalServices() {
    }

    public static File dataDir() {
        String dir = System.getProperty(DATA);
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        return new File(application().getFilesDir(), "localservices");
    }

    public static File firestoreDir() {
        return new File(dataDir(), "firestore");
    }

    public static File storageDir() {
        return new File(dataDir(), "storage");
    }

    public static File remoteConfigFile() {
        String file = System.getProperty(REMOTE_CONFIG);
        return file != null && !file.isEmpty() ? new File(file) : new File(dataDir(), "remote_config.json");
    }

    /** The base URL a web API client uses: the local server's when {@link #WEB} is set, else realBaseUrl. */
    public static String webApiUrl(String realBaseUrl) {
        String web = System.getProperty(WEB);
        if (web == null || web.isEmpty()) {
            return realBaseUrl;
        }
        URI uri = URI.create(realBaseUrl);
        return (web.endsWith("/") ? web : web + "/") + uri.getHost() + uri.getPath();
    }

    /** The running application, for the default folders (the stand-ins have no Context of their own). */
    public static Context application() {
        Context app = currentApplication();
        if (app == null) {
            throw new IllegalStateException("No application is running: set the system property " + DATA);
        }
        return app;
    }

    /**
     * The running application or null. The stand-ins keep one instance per application, as the real
     * services keep one per process, so each application started in the same JVM (one per test) starts afresh.
     */
    public static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
