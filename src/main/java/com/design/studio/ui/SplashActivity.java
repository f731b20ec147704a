/*
 * Runs the launch screen: it configures Firebase Remote Config, loads its defaults from an XML
 * resource, starts a config task whose completion goes to RemoteConfigFetchListener, and copies
 * refresh flags from the launch intent into AppPrefs. It then makes sure a Firebase user exists,
 * signing in anonymously when needed, and starts a 2.5 second timer. Both the timer and a
 * successful sign-in call proceedToHome, and isLaunchPending lets only the second of them open
 * HomeActivity. The screen therefore stays up for at least the delay and until sign-in succeeds. A
 * failed sign-in swaps the progress bar for a retry button.
 */
package com.design.studio.ui;

import ad.m_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import app.base.BaseActivity;
import app.binding.ProgressButtonBinding;
import app.dialog.TaggedClickListener;
import app.prefs.AppPrefs;
import app.ui.features.RemoteConfigFetchListener;
import app.ui.features.RemoteConfigSettingsInit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.design.studio.R;
import com.design.studio.ui.home.HomeActivity;
import com.google.android.gms.internal.firebase_auth_api.mg_2;
import com.google.android.gms.internal.firebase_auth_api.s_2;
import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Lazy;
import kotlin.Unit;

import signin.AuthResultHandler;
import signin.FailureForwarder;
import signin.GoogleSignIn;
import signin.SuccessForwarder;

import xc.f_2;
import xc.q_2;

import yc.k0_2;
import yc.p0_2;

public final class SplashActivity extends BaseActivity {
    public static final int SUCCESS_CODE = 0;
    /**
     * Stays true until the first of the two proceedToHome calls arrives.
     */
    public boolean isLaunchPending = true;

    private final Handler launchHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept in one field so that onDestroy cancels exactly the runnable onCreate posted;
     * removeCallbacks matches by identity, so a fresh method reference would not match.
     */
    private final Runnable launchRunnable = this::proceedToHome;


    // Called by both the splash delay and the sign-in result; only the second call opens the home screen.
    public final void proceedToHome() {
        if (!isLaunchPending) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            // Counts app opens; at Integer.MAX_VALUE the count drops to 10 instead of overflowing,
            // so 4 becomes 5 but 2147483647 becomes 10.
            int appLaunch = AppPrefs.preferences.getInt("AppOpenCount", 0);
            appLaunch = (appLaunch == Integer.MAX_VALUE) ? 10 : ++appLaunch;
            AppPrefs.setInt("AppOpenCount", appLaunch);
            finish();
        }
        // This runs after the check on purpose: on the first call the flag is still true, so
        // nothing launches and the flag flips to false, and the next call then sees false and
        // launches.
        isLaunchPending = false;
    }

    /**
     * When a user is already present, the callback is called directly with null; otherwise it is
     * attached to the sign-in task's success and failure listeners. proceedToHome is reached only
     * when the callback gets a null exception.
     */
    public final void signInAndProceed() {
        final class AuthCallback extends Lambda implements Function1 {
            public AuthCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object exp) {
                Exception ex = (Exception) exp;
                SplashActivity activity = SplashActivity.this;
                if (ex == null) {
                    activity.proceedToHome();
                } else {
                    // A task failure can arrive after the activity is gone, so the views are
                    // touched only while the activity is not DESTROYED.
                    Lifecycle.State currentState = activity.getLifecycle().getCurrentState();
                    if (currentState != Lifecycle.State.DESTROYED) {
                        View view = ((ProgressButtonBinding) activity.getBinding()).retryButton;
                        // Zero is View.VISIBLE: the retry button appears and the progress bar is
                        // hidden, which leaves the user a way to run sign-in again.
                        view.setVisibility(0);
                        view = ((ProgressButtonBinding) activity.getBinding()).progressBar;
                        view.setVisibility(View.GONE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        AuthCallback callback = new AuthCallback();
        Lazy authLazy = GoogleSignIn.authLazy;
        // A null auth.f leads to the sign-in path; any other value counts as signed in and
        // proceeds at once.
        if (((FirebaseAuth) authLazy.getValue()).f == null) {
            // Sign in anonymously, reusing an existing anonymous user if there is one.
            FirebaseAuth auth = (FirebaseAuth) authLazy.getValue();
            f_2 currentUser = auth.f;
            Task task;
            // When currentUser is present and currentUser.I() holds, the existing user is wrapped
            // in an already completed task, so the listeners below fire without calling api.a.
            if (currentUser != null && currentUser.I()) {
                p0_2 user = (p0_2) auth.f;
                user.A = false;
                task = Tasks.forResult(new k0_2(user));
            } else {
                q_2 resultCallback = new q_2(auth);
                String authValue = auth.i;
                u_2 api = auth.e_2;
                s_2 request = new mg_2(authValue);
                request.e(auth.a);
                request.d(resultCallback);
                task = api.a(request);
            }
            AuthResultHandler handler = new AuthResultHandler(callback);
            SuccessForwarder successListener = new SuccessForwarder(handler, 0);
            // The success listener is pinned to the main thread executor because the callback
            // reaches proceedToHome and the view code.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            task.addOnFailureListener(new FailureForwarder(callback, 0));
        } else {
            // This runs synchronously inside onCreate, before the delay is posted. The first
            // proceedToHome call therefore only clears isLaunchPending, and the timer opens home
            // 2.5 seconds later.
            callback.invoke(null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_2 directExecutor = m_2.INSTANCE;
        pf.e remoteConfig = (pf.e) RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        RemoteConfigSettingsInit settingsInit = RemoteConfigSettingsInit.INSTANCE;
        pf.f_2.a_2 settingsBuilder = new pf.f_2.a_2();
        settingsInit.invoke(settingsBuilder);
        pf.f_2 settings = new pf.f_2(settingsBuilder);
        wc.b_2 applySettings = new wc.b_2(5, remoteConfig, settings);
        // Tasks.call runs applySettings on the supplied executor and returns a task without
        // waiting; the result is not observed here.
        Tasks.call(remoteConfig.c, applySettings);

        // Load the remote config defaults from XML.
        Context context = remoteConfig.a;
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // In XmlPullParser terms, event 1 is END_DOCUMENT, 2 is START_TAG, 3 is END_TAG
                // and 4 is TEXT; each closing entry tag completes one key and value pair.
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType == 2) {
                        tagName = parser.getName();
                    } else if (eventType == 3) {
                        if (parser.getName().equals("entry")) {
                            // A pair is stored only when both texts were seen inside the entry; an
                            // entry with a key but no value is logged and dropped. Both slots are
                            // then reset so nothing leaks into the next entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tagName on every end tag keeps text between elements from being
                        // stored as a key or value.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // The labeled block lets a JSON failure skip only the save step; the config task and the
        // rest of onCreate still run.
        saveDefaults: {
            qf.d_2 defaultsContainer;
            try {
                JSONArray experiments = new JSONArray();
                JSONObject metadata = new JSONObject();
                JSONObject configs = new JSONObject(defaults);
                defaultsContainer = new qf.d_2(configs, qf.d_2.g, experiments, metadata, 0L);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                break saveDefaults;
            }
            remoteConfig.f.d(defaultsContainer).onSuccessTask(directExecutor, new ad.l_2(24));
        }
        (AppPrefs.preferences.getBoolean("Pref.UpdateRemoteConfig", false)
                ? remoteConfig.g.a(0L).onSuccessTask(directExecutor, new lc.b_2(24))
                : remoteConfig.b())
                .addOnCompleteListener(this, new RemoteConfigFetchListener(0, remoteConfig, this));

        Intent intent = getIntent();
        // Only the first refresh key found in the extras is applied, in the order written. Its
        // value goes through Boolean.parseBoolean, so "TRUE" gives true, "yes" gives false, and a
        // missing or non-string value gives false.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("refresh_stock_backgrounds")) {
                    String val = bundle.getString("refresh_stock_backgrounds");
                    boolean tempRefresh = (val != null) ? Boolean.parseBoolean(val) : false;
                    AppPrefs.setBoolean(AppPrefs.INSTANCE, "resetStockBg", tempRefresh);
                } else if (bundle.containsKey("refresh_stock_frames")) {
                    String val = bundle.getString("refresh_stock_frames");
                    boolean tempRefresh = (val != null) ? Boolean.parseBoolean(val) : false;
                    AppPrefs.setBoolean(AppPrefs.INSTANCE, "resetDalteNex", tempRefresh);
                } else if (bundle.containsKey("refresh_sticker")) {
                    String val = bundle.getString("refresh_sticker");
                    boolean tempRefresh = (val != null) ? Boolean.parseBoolean(val) : false;
                    AppPrefs.setBoolean(AppPrefs.INSTANCE, "refreshStickers", tempRefresh);
                } else if (bundle.containsKey("refresh_logo")) {
                    String val = bundle.getString("refresh_logo");
                    boolean tempRefresh = (val != null) ? Boolean.parseBoolean(val) : false;
                    AppPrefs.setBoolean(AppPrefs.INSTANCE, "refreshLogos", tempRefresh);
                }
            }
        }

        // The default FirebaseApp must exist before FirebaseApp.getInstance() below, which throws
        // if no app has been initialized.
        FirebaseApp.initializeApp(this);
        rc.d_2 service = FirebaseApp.getInstance().get(rc.d_2.class);
        service.c();
        signInAndProceed();
        ((ProgressButtonBinding) getBinding()).retryButton.setOnClickListener(new TaggedClickListener(this, 2));
        // Posted last, so the 2500 ms count starts after sign-in has begun; whichever of the delay
        // and a successful sign-in finishes second opens home.
        launchHandler.postDelayed(launchRunnable, 2500L);
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending runnable stops a late proceedToHome from starting HomeActivity
        // after the splash is gone.
        launchHandler.removeCallbacks(launchRunnable);
        super.onDestroy();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // i tracks the ID being looked up, so when a lookup returns null the exception names that
        // view; if progressBar is missing, the message ends with its resource name.
        int i = R.id.by;

        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.by);
        if (textView != null) {
            i = R.id.companyTv;

            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.companyTv);
            if (appCompatImageView != null) {
                i = R.id.logoImageView;

                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.logoImageView);
                if (appCompatImageView2 != null) {
                    i = R.id.progressBar;

                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        i = R.id.retryButton;

                        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.retryButton);
                        if (appCompatButton != null) {
                            // The by text and both image views must exist, but only the root, the
                            // progress bar and the retry button are kept in the binding.
                            return new ProgressButtonBinding((ConstraintLayout) view, progressBar, appCompatButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
