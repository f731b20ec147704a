/*
 * Android Application subclass that sets up the process at startup. It stores English as the
 * default language and wraps contexts through LocaleUtil, and installs MultiDex on old runtimes.
 * It registers the app-open and interstitial ad managers for activity and process lifecycle
 * events, copies Unsplash, Pixabay and Pexels keys from string resources into static holders,
 * applies Firestore settings and starts mobile ads. onCreate also publishes the instance for
 * ApplicationProvider, so static lookups work only after it has run.
 */
package com.design.studio.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ad.AppOpenAdManager;
import com.design.studio.ad.InterstitialAdManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import db.DBUtil;

import kotlin.LazyKt;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

import ads.manager.MobileAdsInitializer;

import app.base.DesignStudioBaseApplication;

import utils.AndroidUtils;

import locale.LocaleStore;
import locale.LocaleUtil;

import kotlin.Lazy;

import app.analytics.AnalyticsComposite;

import app.util.UnsplashUtil;

import common.Preconditions;

public final class DesignStudioApp extends DesignStudioBaseApplication {
    /**
     * Built by AppOpenAdManagerFactory on the first getValue, and later calls return the same
     * manager. The object registered for activity callbacks is therefore also the process
     * lifecycle observer.
     */
    public final Lazy appOpenAdManager = LazyKt.lazy(AppOpenAdManagerFactory.INSTANCE);
    public static DesignStudioApp instance;

    /**
     * Static, so one interstitial manager belongs to the class rather than to each application
     * object; it is built lazily like appOpenAdManager.
     */
    public static final Lazy interstitialAdManager = LazyKt.lazy(InterstitialAdManagerFactory.INSTANCE);
    public static final class ApplicationProvider {
        /**
         * Returns the instance set in onCreate. Before that,
         * throwUninitializedPropertyAccessException throws, so the throw null after it is never
         * reached.
         */
        public static DesignStudioApp getInstance() {
            DesignStudioApp instance = DesignStudioApp.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }
    public final LocaleUtil localeManager = new LocaleUtil();
    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        LocaleUtil localeManager = this.localeManager;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        localeManager.getClass();
        LocaleStore.INSTANCE.getClass();
        String tag = locale.toString();
        Intrinsics.checkNotNullExpressionValue(tag, "locale.toString()");
        LocaleStore.INSTANCE.getClass();
        base.getSharedPreferences("pref_language", 0).edit().putString("key_default_language", tag).apply();
        super.attachBaseContext(LocaleUtil.wrapContext(base));
    }

    /**
     * Each call wraps the real application context anew, so callers get the wrapped context and
     * never the plain one.
     */
    @Override
    public final Context getApplicationContext() {
        LocaleUtil localeManager = this.localeManager;
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "super.getApplicationContext()");
        localeManager.getClass();
        return LocaleUtil.wrapContext(applicationContext);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {

        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        // The superclass handles the change first; the application itself is then passed through
        // LocaleUtil.wrapContext.
        super.onConfigurationChanged(configuration);
        localeManager.getClass();
        LocaleUtil.wrapContext(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Installs the secondary dex files on VMs without native multidex support.
        Log.i("MultiDex", "Installing application");
        install: {
            // API 21 and later load multiple dex files natively, so only older runtimes reach
            // MultiDex.install.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    // When ApplicationInfo is null, as on a test Context, the labeled break skips
                    // both the install and the install-done log.
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break install;
                    }
                    androidx.multidex.MultiDex.install(this);
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    // Any install failure is logged and rethrown unchecked, which stops
                    // application startup.
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }
        // Set first, so that later code reading AndroidUtils.context, such as
        // Background.getPalette, finds it.
        AndroidUtils.context = this;
        AnalyticsComposite.INSTANCE.init(this);
        // Must come before the ApplicationProvider.getInstance calls below, which would otherwise
        // throw.
        instance = this;
        // Each manager is registered both for per-activity callbacks and as an observer of the
        // process-wide lifecycle from ProcessLifecycleOwner.
        registerActivityLifecycleCallbacks((AppOpenAdManager) appOpenAdManager.getValue());
        ProcessLifecycleOwner.get().getLifecycle().addObserver((AppOpenAdManager)
                appOpenAdManager.getValue());
        registerActivityLifecycleCallbacks((InterstitialAdManager) DesignStudioApp.interstitialAdManager.getValue());
        ProcessLifecycleOwner.get().getLifecycle().addObserver((InterstitialAdManager)
                DesignStudioApp.interstitialAdManager.getValue());
        String chars = this.getString(R.string.unsplash_ak);
        Intrinsics.checkNotNullExpressionValue(chars, "getString(R.string.unsplash_ak)");
        Intrinsics.checkNotNullExpressionValue(this.getString(R.string.unsplash_sk), "getString(R.string.unsplash_sk)");
        Preconditions.unsplashAccessKey = chars;
        Intrinsics.checkNotNullExpressionValue(this.getString(R.string.unsplash_ak), "getString(R.string.unsplash_ak)");
        Intrinsics.checkNotNullExpressionValue(this.getString(R.string.unsplash_sk), "getString(R.string.unsplash_sk)");
        UnsplashUtil.application = this;
        Intrinsics.checkNotNullExpressionValue(this.getSharedPreferences("UnsplashUtil", 0), "application.getSharedPre\u2026l\", Context.MODE_PRIVATE)");
        // Read through ApplicationProvider, which returns this same instance once it is set above.
        String pixabayKey = ApplicationProvider.getInstance().getString(R.string.pixabay_ck);
        Intrinsics.checkNotNullExpressionValue(pixabayKey, "application.getString(R.string.pixabay_ck)");
        DBUtil.pixabayKey = pixabayKey;
        String pexelApiKey = ApplicationProvider.getInstance().getString(R.string.pexel_ck);
        Intrinsics.checkNotNullExpressionValue(pexelApiKey, "application.getString(R.string.pexel_ck)");
        Preconditions.pexelApiKey = pexelApiKey;
        FirestoreSettingsConfigurer init = FirestoreSettingsConfigurer.INSTANCE;
        FirebaseFirestoreSettings.Builder builder = new FirebaseFirestoreSettings.Builder();
        // FirestoreSettingsConfigurer turns persistence on and sets an unlimited cache on the
        // builder before build.
        init.invoke(builder);
        FirebaseFirestoreSettings settings = builder.build();
        FirebaseFirestore instance = FirebaseFirestore.getInstance();
        // The built settings are assigned to the shared Firestore instance while holding its lock.
        // When the guarded condition holds, IllegalStateException is thrown instead and startup
        // stops.
        synchronized (instance.b) {
            if ((instance.i != null && !instance.h.equals(settings))) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed. You can only call setFirestoreSettings() before calling any other methods on a FirebaseFirestore object.");
            }
            instance.h = settings;
        }
        MobileAdsInitializer.initialize(this);
    }
}
