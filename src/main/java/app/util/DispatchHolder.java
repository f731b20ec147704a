/*
 * Wraps many unrelated callback and helper interfaces in one class whose behaviour depends on an
 * integer kind and an untyped target object. Each interface method casts target to the type it
 * needs. Some methods (c, n, zza) branch on kind; the rest ignore kind and assume a target type.
 * Callers must pair each kind with a matching target, or the cast throws ClassCastException. The
 * only shared state is target, which setListener and the map helpers read or change in place.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.ab_2;
import com.google.android.gms.internal.firebase_auth_api.b9_2;
import com.google.android.gms.internal.firebase_auth_api.eb_2;
import com.google.android.gms.internal.firebase_auth_api.l0_2;
import com.google.android.gms.internal.firebase_auth_api.n;
import com.google.android.gms.internal.firebase_auth_api.qa_2;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.firebase_auth_api.w8_2;
import com.google.android.gms.internal.firebase_auth_api.x8_2;
import com.google.android.gms.internal.firebase_auth_api.z8_2;
import com.google.android.gms.internal.measurement.y3_2;

import accesstoken.BindingBase;

import measurement.MeasurementComponent;
import measurement.LevelLogger;
import measurement.EventLogger;
import measurement.ResultCallback;
import measurement.Scheduler;
import measurement.MeasurementService;
import measurement.EventReceiver;
import measurement.ServiceScope;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.Validation;

import ads.FlagRegistry;
import ads.PingThread;
import ads.KeyDerivation;
import ads.SafeCaller;

public class DispatchHolder implements callbacks.ResultListener, t0_2, w8_2, ab_2, com.google.android.gms.internal.firebase_auth_api.v_2, EventReceiver, ServiceScope, tasks.ContinuationStep, listeners.ListenerSink, provider.ProviderSource {
    /**
     * Selects the branch inside c, n and zza and the default target built by the single-argument
     * constructor; other methods never read it.
     */
    public final int kind;
    /**
     * Cast anew by each method, so a holder only works for the methods that match the object
     * stored here.
     */
    public Object target;

    public DispatchHolder(int kind) {
        this.kind = kind;
        // Default targets by kind: 2 gets a HashMap for the map helpers, 25 a ProviderStore, 27
        // none (target stays null), and any other kind an ArrayDeque.
        if (kind != 2) {
            if (kind == 25) {
                this.target = new provider.ProviderStore();
            } else if (kind != 27) {
                this.target = new ArrayDeque();
            }
        } else {
            this.target = new HashMap();
        }
    }

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same effect as the constructor above with the arguments swapped; zza builds new
     * DispatchHolder(flagStore, 4) through this form.
     */
    public DispatchHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchHolder(MeasurementService service) {
        this.kind = 23;
        // The null check runs before the field is set, so a kind 23 holder never has a null
        // service.
        checks.Checks.checkNotNull(service);
        this.target = service;
    }

    public DispatchHolder(eb_2 hmacParams) throws GeneralSecurityException {
        this.kind = 16;
        // The target is stored only when the compatibility check passes; otherwise the constructor
        // throws, so no kind 16 instance exists without its parameters.
        if (security.CryptoSupport.isCompatible(2)) {
            this.target = hmacParams;
            return;
        }
        throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }

    public DispatchHolder(work.WorkItem workItem) {
        this.kind = 15;
        this.target = workItem;
    }

    @Override
    public final void logBundle(String origin, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so only a missing origin is logged; any
        // named origin throws after a null check on the target.
        if (!TextUtils.isEmpty(origin)) {
            ((EventLogger) this.target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventLogger eventLogger = (EventLogger) this.target;
        ((MeasurementService) eventLogger.service).clock.getClass();
        // Logs under origin "auto" with event name "_err", stamped with the current wall-clock
        // time in milliseconds.
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * The result is a list of file names to keep. A listed file is never deleted; an unlisted one
     * is deleted only if its stored version differs from the current version code. With current
     * version 7, unlisted "a" at version 5 is deleted, while at version 7 it is kept.
     */
    @Override
    public final void deleteStaleFiles(Object result) {
        splits.SplitFileStore store = (splits.SplitFileStore) this.target;
        List list = (List) result;
        int currentVersion = store.versionSource.getVersionCode();
        ArrayList files = store.listVersionedFiles();
        int size = files.size();
        for (int i = 0; i < size; i++) {
            File file = (File) files.get(i);
            if (!list.contains(file.getName()) && splits.SplitFileStore.readVersion(file) != currentVersion) {
                splits.SplitFileStore.deleteFile(file);
            }
        }
    }

    @Override
    public final void c(String message) {
        Status status;
        // Kind 19 turns the message into a Status through StatusMapper before handing it on; every
        // other kind forwards the raw message to a target that implements the same method.
        switch (this.kind) {
            case 19:
                status = auth.StatusMapper.toStatus(message);
                ((com.google.android.gms.internal.firebase_auth_api.c_2) this.target).b(status);
                break;
            default:
                ((com.google.android.gms.internal.firebase_auth_api.v_2) this.target).c(message);
                break;
        }
    }

    @Override
    public final time.TimeSource getSettings() {
        throw null;
    }

    @Override
    public final security.CryptoSupport getCrypto() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    /**
     * Requires the target to be an AtomicReference; each call replaces the previous state.
     */
    @Override
    public final void setListener(updates.UpdateState state) {
        ((AtomicReference) this.target).set(state);
    }

    @Override
    public final ResultCallback getLogger() {
        throw null;
    }

    /**
     * The argument is ignored. The target's elements are copied into a new list, so later changes
     * to the target do not alter the completed task's value.
     */
    @Override
    public final Object toResultList(tasks.TaskHandle resultList) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.target);
        return tasks.TaskUtils.completedWith(arrayList);
    }

    @Override
    public final Scheduler getMeasurement() {
        throw null;
    }

    /**
     * Recovers the shared secret from an encapsulated key and the recipient key pair. A
     * Diffie-Hellman secret comes from a copy of the private bytes and the encapsulated key. The
     * context is the encapsulated key followed by a copy of the public key. An extract step with
     * null salt and the "eae_prk" label is then followed by an expand step with a "shared_secret"
     * label.
     */
    @Override
    public final byte[] l(byte[] encapsulatedKey, x8_2 recipientKey) throws GeneralSecurityException {
        b9_2 keyPair = (b9_2) recipientKey;
        byte[] privateBytes = keyPair.a.a;
        byte[] privateCopy = new byte[privateBytes.length];
        System.arraycopy(privateBytes, 0, privateCopy, 0, privateBytes.length);
        byte[] dhSecret = crypto.TaskRunner.computeSharedSecret(privateCopy, encapsulatedKey);
        byte[] publicBytes = keyPair.b.a;
        byte[] publicCopy = new byte[publicBytes.length];
        System.arraycopy(publicBytes, 0, publicCopy, 0, publicBytes.length);
        byte[] kemContext = security.CryptoSupport.concat(encapsulatedKey, publicCopy);
        byte[] kemId = z8_2.b;
        byte[] suiteId = security.CryptoSupport.concat(z8_2.m, kemId);
        KeyDerivation keyDerivation = (KeyDerivation) this.target;
        // The output length equals the MAC length of the derivation's algorithm, so for HmacSHA256
        // the secret is 32 bytes.
        int length = Mac.getInstance(keyDerivation.macAlgorithm).getMacLength();
        return keyDerivation.expand(keyDerivation.extract(security.CryptoSupport.concat(z8_2.o, suiteId, "eae_prk".getBytes(qa_2.a), dhSecret), (byte[]) null), z8_2.c("shared_secret", kemContext, suiteId, length), length);
    }

    /**
     * Synchronized with the other map helpers on this holder; returns null when the account has no
     * batch yet.
     */
    public final synchronized events.EventBatch getEntry(events.AppTokenPair account) {
        return (events.EventBatch) ((HashMap) this.target).get(account);
    }

    @Override
    public final void n(n result) {
        switch (this.kind) {
            case 19:
                l0_2 tokenResult = (l0_2) result;
                com.google.android.gms.internal.firebase_auth_api.c_2 callback = (com.google.android.gms.internal.firebase_auth_api.c_2) this.target;
                callback.getClass();
                try {
                    ((com.google.android.gms.internal.firebase_auth_api.b_2) callback.s).a(tokenResult);
                    return;
                } catch (RemoteException e) {
                    ((logging.AuthLog) callback.t).error("RemoteException when sending token result.", e);
                    return;
                }
            default:
                ((com.google.android.gms.internal.firebase_auth_api.v_2) this.target).n((l0_2) result);
                return;
        }
    }

    /**
     * Sums getEventCount over every stored batch; an empty map gives 0.
     */
    public final synchronized int totalCount() {
        int i;
        Iterator it = ((HashMap) this.target).values().iterator();
        for (i = 0; it.hasNext(); i += ((events.EventBatch) it.next()).getEventCount()) {
        }
        return i;
    }

    /**
     * Reuses the stored batch when present. Otherwise it builds one from the context's attribution
     * ids and anonymous id, after the SDK initialization check. The put runs in both cases, so an
     * existing batch is simply stored again.
     */
    public final synchronized events.EventBatch getOrCreate(events.AppTokenPair account) {
        events.EventBatch batch = (events.EventBatch) ((HashMap) this.target).get(account);
        if (batch == null) {
            HashSet<BindingBase> hashSet = accesstoken.SdkConfig.bindings;
            Validation.checkSdkInitialized();
            Context context = accesstoken.SdkConfig.applicationContext;
            batch = new events.EventBatch(sdk.AttributionIds.fromContext(context), events.DeviceIds.getAnonymousId(context));
        }
        ((HashMap) this.target).put(account, batch);
        return batch;
    }

    public final synchronized Set keys() {
        // Returns the HashMap's key set view, which reflects later puts rather than a snapshot.
        return ((HashMap) this.target).keySet();
    }

    /**
     * Maps level to a logger: 1 is debug, 2 is an error logger, 4 is verbose, 5 is a warn logger,
     * and anything else, including 3, is info. For 2 and 5, omitTimestamp picks the monitored
     * variant first; otherwise omitArguments picks the not-monitored one, and with both false the
     * plain one is used.
     */
    public final void logWithLevel(int level, String message, List arguments, boolean omitTimestamp, boolean omitArguments) {
        LevelLogger logger;
        switch (level - 1) {
            case 0: {
                ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                // Each branch initializes the logger holder before reading one of its level
                // loggers.
                MeasurementService.ensureInitialized(holder);
                logger = holder.debug;
                break;
            }
            case 1:
                if (omitTimestamp) {
                    ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.ensureInitialized(holder);
                    logger = holder.errorMonitored;
                    break;
                } else if (!omitArguments) {
                    ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.ensureInitialized(holder);
                    logger = holder.error;
                    break;
                } else {
                    ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.ensureInitialized(holder);
                    logger = holder.errorNotMonitored;
                    break;
                }
            case 3: {
                ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                MeasurementService.ensureInitialized(holder);
                logger = holder.verbose;
                break;
            }
            case 4:
                if (omitTimestamp) {
                    ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.ensureInitialized(holder);
                    logger = holder.warnMonitored;
                    break;
                } else if (!omitArguments) {
                    ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.ensureInitialized(holder);
                    logger = holder.warn;
                    break;
                } else {
                    ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                    MeasurementService.ensureInitialized(holder);
                    logger = holder.warnNotMonitored;
                    break;
                }
            default: {
                ResultCallback holder = ((MeasurementService) ((MeasurementComponent) this.target).service).logger;
                MeasurementService.ensureInitialized(holder);
                logger = holder.info;
                break;
            }
        }
        int size = arguments.size();
        // Gives 1, 2 or 3 for that many arguments and -1 otherwise. With zero or more than three
        // arguments only the message is logged and the arguments are dropped. Two arguments call
        // logWithTwoValues(arg0, message, arg1).
        int i = size != 1 ? size != 2 ? size != 3 ? -1 : 3 : 2 : 1;
        if (i == -1) {
            logger.log(message);
        } else if (i == 1) {
            logger.logWithValue(arguments.get(0), message);
        } else if (i == 2) {
            logger.logWithTwoValues(arguments.get(0), message, arguments.get(1));
        } else if (i == 3) {
            logger.logWithThreeValues(message, arguments.get(0), arguments.get(1), arguments.get(2));
        }
    }

    public final boolean start(String value) {
        // Starts the thread and returns true at once without waiting for it.
        new PingThread(value).start();
        return true;
    }

    public void flush() {
        // Only initializes the scheduler and checks that the caller is on its worker thread; no
        // queued work is run here.
        Scheduler scheduler = ((MeasurementService) this.target).scheduler;
        MeasurementService.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
    }

    @Override
    public final Object zza() {
        switch (this.kind) {
            case 4:
                // Reads the stored flag JSON, defaulting to the text "{}" when nothing is saved.
                return ((ads.FlagStore) this.target).preferences.getString("flag_configuration", "{}");
            case 5:
                Context context = (Context) this.target;
                ads.FlagDef flag = ads.FlagDefs.defaultFlag;
                ads.FlagStore flagStore = adsinternal.AdsComponents.instance.flagStore;
                // Checks initialized once without the lock and again inside it, so only one thread
                // runs the setup while later callers skip the lock entirely.
                if (!flagStore.initialized) {
                    synchronized (flagStore.lock) {
                        if (!flagStore.initialized) {
                            if (!flagStore.initializing) {
                                flagStore.initializing = true;
                            }
                            // Prefers the application context and falls back to the given context
                            // when it is null.
                            Context appContext = context;
                            if (context.getApplicationContext() != null) {
                                appContext = context.getApplicationContext();
                            }
                            flagStore.context = appContext;
                            try {
                                // Metadata lookup failures are swallowed, leaving metaData as it
                                // was.
                                flagStore.metaData = pm.PackageAccess.forContext(appContext).getApplicationInfo(128, flagStore.context.getPackageName()).metaData;
                            } catch (NullPointerException | PackageManager.NameNotFoundException unused) {
                            }
                            try {
                                AtomicBoolean atomicBoolean = availability.AvailabilityState.initialized;
                                Context context2 = null;
                                try {
                                    // Flags 3 are CONTEXT_INCLUDE_CODE with
                                    // CONTEXT_IGNORE_SECURITY. If the package is missing, the
                                    // application context and then the given context are used for
                                    // the preferences.
                                    context2 = context.createPackageContext("com.google.android.gms", 3);
                                } catch (PackageManager.NameNotFoundException unused2) {
                                }
                                if (context2 == null && (context2 = context.getApplicationContext()) == null) {
                                    context2 = context;
                                }
                                ads.FlagSource flagSource = adsinternal.AdsComponents.instance.flagSource;
                                SharedPreferences sharedPreferences = context2.getSharedPreferences("google_ads_flags", 0);
                                flagStore.preferences = sharedPreferences;
                                if (sharedPreferences != null) {
                                    sharedPreferences.registerOnSharedPreferenceChangeListener(flagStore);
                                }
                                ads.FlagReader flagReader = new ads.FlagReader(flagStore);
                                // The reader is published globally before the stored flags are
                                // parsed.
                                FlagRegistry.reader.set(flagReader);
                                if (flagStore.preferences != null) {
                                    try {
                                        // Reads the JSON through SafeCaller using a kind 4 holder,
                                        // which runs the case 4 branch above; malformed JSON
                                        // leaves flags unchanged.
                                        flagStore.flags = new JSONObject((String) SafeCaller.call(new DispatchHolder(flagStore, 4)));
                                    } catch (JSONException unused3) {
                                    }
                                }
                                // On success both flags are updated and the gate opens.
                                flagStore.initialized = true;
                                flagStore.initializing = false;
                                flagStore.initDone.open();
                            } catch (Throwable th) {
                                // On any failure initializing is cleared and the gate is still
                                // opened so waiters are released. initialized stays false, so a
                                // later call retries.
                                flagStore.initializing = false;
                                flagStore.initDone.open();
                                throw th;
                            }
                        }
                    }
                }
                return null;
            case 21:
                y3_2 loader = (y3_2) this.target;
                Cursor query = loader.a.query(loader.b, y3_2.i, (String) null, (String[]) null, (String) null);
                // A null cursor, like an empty one, yields an immutable empty map.
                if (query == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map map;
                    // Up to 256 rows use SmallMap. Larger results use a HashMap with load factor
                    // 1.0, so all rows fit without resizing: 300 rows get capacity 512.
                    if (count <= 256) {
                        map = new collection.SmallMap<>(count);
                    } else {
                        map = new HashMap<>(count, 1.0f);
                    }
                    while (query.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a repeated key keeps the
                        // last row's value.
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                } finally {
                    // Runs for every exit, including the early return when the count is zero.
                    query.close();
                }

            default:
                // Any other kind wraps the value produced by a ValueSource target.
                return new values.ValueWrapper((values.WrappedValue) ((provider.ValueSource) this.target).zza());
        }
    }

    @Override
    public final byte[] zzb() throws GeneralSecurityException {
        // Returns z8_2.b only when the derivation's KDF id equals z8_2.f; any other id throws.
        if (Arrays.equals(((KeyDerivation) this.target).getKdfId(), z8_2.f)) {
            return z8_2.b;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }
}
