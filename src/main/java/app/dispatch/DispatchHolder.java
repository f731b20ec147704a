/*
 * One final class serves many unrelated roles. Each constructor stores a kind code and fills the
 * two untyped slots, primary and secondary, and each method casts those slots to the types its
 * role needs. Only a() and getKeyName read kind. Every other method assumes the instance came from
 * the matching constructor, so a method called on a holder built for another role fails with a
 * ClassCastException or NullPointerException. Roles shown include a measurement command table,
 * session lookups, finishing a queued-bundle upload, showing a consent dialog, billing logging,
 * completing an auth task with mapped exceptions, building key parameters and splitting text on
 * dots and dashes.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.Window;

import com.design.studio.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.firebase_auth_api.bb_2;
import com.google.android.gms.internal.firebase_auth_api.c5_2;
import com.google.android.gms.internal.firebase_auth_api.d5_2;
import com.google.android.gms.internal.firebase_auth_api.e2_2;
import com.google.android.gms.internal.firebase_auth_api.gf_2;
import com.google.android.gms.internal.firebase_auth_api.i7_2;
import com.google.android.gms.internal.firebase_auth_api.j7_2;
import com.google.android.gms.internal.firebase_auth_api.ld_2;
import com.google.android.gms.internal.firebase_auth_api.oe_2;
import com.google.android.gms.internal.firebase_auth_api.sb_2;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.z;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.android.gms.internal.play_billing.g3_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.internal.play_billing.n3_2;
import com.google.android.gms.internal.play_billing.y2_2;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthMultiFactorException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import ea.h3_2;
import ea.j3_2;
import ea.k4_2;
import ea.m3_2;
import ea.p6;
import ea.s3_2;

import h9.r0_2;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import app.dispatch.r_2;

import ads.d3_2;
import ads.k2_2;
import ads.l5_2;
import ads.z5_2;

import sb.o0_2;
import sb.q0_2;
import sb.x0_2;

import xc.a0_2;

import yc.p0_2;

import z9.e1_2;
import z9.f1_2;
import z9.n0_2;

public final class DispatchHolder implements l3.j_2, w8.b_2, w8.d_2, ja.a_2, v8.c_2, cc.g_2, e1_2, z, j3_2, q0_2, bc.r_2 {
    /**
     * Read only by a() (24 versus any other value) and getKeyName (17 versus any other value); the
     * other codes set by the constructors are not branched on by any method here.
     */
    public final int kind;
    /**
     * Meaning depends on the constructor. For example, in the command-table form it is the map
     * from command code text to handler.
     */
    public Object primary;
    public Object secondary;

    /**
     * With this default form primary starts null, so buildKeyParams throws "Key size is not set"
     * until an Integer is stored in primary; the variant is already supplied.
     */
    public DispatchHolder() {
        this.kind = 15;
        this.primary = null;
        this.secondary = i7_2.d;
    }

    // 27: concurrent map with a reference queue, 28: two counters, otherwise: measurement command table
    public DispatchHolder(int type) {
        this.kind = type;
        // Only 27 and 28 get special slot contents; every other value, including ones with no
        // other meaning here, builds the command table.
        if (type != 27) {
            if (type != 28) {
                // The seven registerHandler calls fill this map in order, and a later handler
                // replaces an earlier one for the same code; the w_2(3) in secondary is the
                // fallback evaluateFunction uses for unknown names.
                this.primary = new HashMap<>();
                this.secondary = new com.google.android.gms.internal.measurement.w_2(3);
                registerHandler(new com.google.android.gms.internal.measurement.u_2(0));
                registerHandler(new com.google.android.gms.internal.measurement.u_2(1));
                registerHandler(new com.google.android.gms.internal.measurement.w_2(0));
                registerHandler(new com.google.android.gms.internal.measurement.w_2(1));
                registerHandler(new com.google.android.gms.internal.measurement.w_2(2));
                registerHandler(new com.google.android.gms.internal.measurement.u_2(2));
                registerHandler(new com.google.android.gms.internal.measurement.u_2(3));
                return;
            }
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
            return;
        }
        // Standard ConcurrentHashMap arguments: initial capacity 16, load factor 0.75 and a
        // concurrency level of 10.
        this.primary = new ConcurrentHashMap<>(16, 0.75F, 10);
        this.secondary = new ReferenceQueue<>();
    }

    /**
     * Stores a in primary and b in secondary, while the (Object, Object, int) form below does the
     * opposite; swapping the two forms swaps the slots.
     */
    public DispatchHolder(int type, Object a, Object b) {
        this.kind = type;
        this.primary = a;
        this.secondary = b;
    }

    public DispatchHolder(Object a, Object b, int type) {
        this.kind = type;
        this.secondary = a;
        this.primary = b;
    }

    /**
     * Keeps the Resources and the package name that owns the bundled unknown-issue string, so
     * getResourceString searches that package by name.
     */
    public DispatchHolder(Context context) {
        this.kind = 9;
        i9.o_2.h(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public DispatchHolder(Context context, q6.i_2 callback, DispatchHolder holder) {
        this.kind = 2;
        this.primary = context;
        this.secondary = new r2.m_2(this, callback, holder);
    }

    public DispatchHolder(Context context, g3_2 logEventParamsProto) {
        this.kind = 1;
        this.secondary = new r2.l_2(context);
        this.primary = logEventParamsProto;
    }

    /**
     * The identity-based set compares members with == rather than equals, so two equal but
     * distinct objects are both kept.
     */
    public DispatchHolder(r_2 database) {
        this.kind = 0;
        cj.j_2.f(database, "database");
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        cj.j_2.e(set, "newSetFromMap(IdentityHashMap())");
        this.secondary = set;
    }

    /**
     * Chooses a wrapper from the binder's interface descriptor and leaves the other slot null; any
     * other descriptor is logged and makes construction fail with RemoteException.
     */
    public DispatchHolder(IBinder binder) throws RemoteException {
        this.kind = 6;
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.secondary = new e9.h_2(binder);
            this.primary = null;
        } else {
            // String.valueOf turns a null descriptor into the text "null", so the warning is still
            // written instead of throwing a NullPointerException.
            String value = String.valueOf(descriptor);
            Log.w("MessengerIpcClient",
                    value.length() != 0 ? "Invalid interface descriptor: ".concat(value)
                    : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    public DispatchHolder(d3_2 bannerCallback, k2_2 errorCallback) {
        this.kind = 10;
        this.primary = bannerCallback;
        this.secondary = errorCallback;
    }

    /**
     * This constructor and the next share kind 16 and differ only in which slot is filled; the
     * other slot stays null.
     */
    public DispatchHolder(c5_2 first) {
        this.kind = 16;
        this.primary = first;
        this.secondary = null;
    }

    public DispatchHolder(d5_2 second) {
        this.kind = 16;
        this.primary = null;
        this.secondary = second;
    }

    /**
     * splitToList reads the strategy from secondary; dotDashSplitter builds its holder through
     * this constructor.
     */
    public DispatchHolder(f.t_2 strategy) {
        this.kind = 14;
        this.primary = bb_2.a;
        this.secondary = strategy;
    }

    /**
     * The slots are reversed from the argument order: the dialog goes to primary and the owner to
     * secondary.
     */
    public DispatchHolder(r0_2 dialogOwner, AlertDialog alertDialog) {
        this.kind = 8;
        this.secondary = dialogOwner;
        this.primary = alertDialog;
    }

    /**
     * secondary stays null, so getKeyName on this kind-21 holder returns null while getKey returns
     * rawKey.
     */
    public DispatchHolder(String rawKey) {
        this.kind = 21;
        this.primary = rawKey;
    }

    /**
     * Kind 24 answers from a bundle whether a session's new status should be taken. Any other kind
     * returns, for each name in the list, the tracked session with the largest a.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 24: {
                sb.r0_2 sessionManager = (sb.r0_2) primary;
                Bundle bundle = (Bundle) secondary;
                sessionManager.getClass();
                int sessionId = bundle.getInt("session_id");
                // A session id of 0, or one not in the tracked map, yields TRUE. A tracked session
                // whose c.c equals 6 always yields FALSE.
                if (sessionId != 0) {
                    HashMap sessions = sessionManager.e;
                    Integer key = sessionId;
                    if (sessions.containsKey(key)) {
                        o0_2 trackedSession = (o0_2) sessions.get(key);
                        if (trackedSession.c.c == 6) {
                            return Boolean.FALSE;
                        }
                        // The status key is built by vb.f_2.d from "status" and a value derived
                        // from the same bundle; the result is the negation of x0_2.e on the
                        // current and new status.
                        int status = bundle.getInt(vb.f_2.d("status", sb.r0_2.c(bundle)));
                        return !x0_2.e(trackedSession.c.c, status);
                    }
                }
                return Boolean.TRUE;
            }
            default: {
                sb.r0_2 sessionManager = (sb.r0_2) primary;
                List names = (List) secondary;
                HashMap latest = new HashMap<>();
                // A missing entry counts as -1, and the comparison is strict. For example,
                // sessions with a equal to 3 and 5 under name "x" leave the 5 one, a later tie
                // keeps the first seen, and a session whose a is -1 or lower is never stored.
                for (o0_2 trackedSession : (Collection<o0_2>) sessionManager.e.values()) {
                    String name = trackedSession.c.a;
                    if (names.contains(name)) {
                        o0_2 previous = (o0_2) latest.get(name);
                        if ((previous == null ? -1 : previous.a) < trackedSession.a) {
                            latest.put(name, trackedSession);
                        }
                    }
                }
                return latest;
            }
        }
    }

    @Override
    public final w1.q_2 b(com.google.android.gms.internal.measurement.o_2 value) {
        // The name held in secondary is bound on the object returned by a(), not by calling j on
        // the stored scope itself.
        w1.q_2 scope = ((w1.q_2) primary).a();
        scope.j((String) secondary, value);
        return scope;
    }

    @Override
    public final void c(String appId, int status, Throwable error, byte[] response, Map headers) {
        p6 uploader = (p6) secondary;
        uploader.k().t();
        uploader.b();
        try {
            // An absent body becomes an empty array so response.length in the success log is 0
            // rather than a NullPointerException.
            if (response == null) {
                response = new byte[0];
            }
            // The field is cleared before either branch runs, so both branches work only from this
            // local list.
            ArrayList pending = uploader.O;
            i9.o_2.h(pending);
            uploader.O = null;
            // Success needs both a 200 or 204 code and no Throwable; for example 200 with an error
            // goes to the failure branch.
            if ((status == 200 || status == 204) && error == null) {
                try {
                    s3_2 lastSuccess = uploader.z.y;
                    lastSuccess.b(System.currentTimeMillis());
                    // A success stamps z.y with the current time and resets z.z to 0.
                    uploader.z.z.b(0L);
                    uploader.C();
                    uploader.h().F.c(status, "Successful upload. Got network response. code, size", response.length);
                    ea.k_2 database = uploader.t;
                    p6.H(database);
                    // The deletes run between Z() here and a0() in the finally; y() is reached
                    // only if every delete in the loop completes without leaving it.
                    database.Z();
                    try {
                        // Remove every uploaded bundle from the queue
                        for (Long rowId : (ArrayList<Long>) pending) {
                            try {
                                ea.k_2 queue = uploader.t;
                                p6.H(queue);
                                long id = rowId;
                                queue.t();
                                queue.u();
                                SQLiteDatabase openDatabase = queue.M();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // Each delete must remove exactly one row. A count of 0, for a
                                    // row already gone, becomes an SQLiteException that is logged
                                    // and rethrown.
                                    if (openDatabase.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    h3_2 logger = ((k4_2) queue.s).z;
                                    k4_2.j(logger);
                                    logger.x.b(e, "Failed to delete a bundle in a queue table");
                                    throw e;
                                }
                            } catch (SQLiteException e2) {
                                // A failed delete is ignored only when its row id is also listed
                                // in P. Otherwise the exception leaves the loop, skips y(), runs
                                // a0(), and reaches the outer catch, which stores the
                                // elapsed-realtime clock in F.
                                ArrayList failedIds = uploader.P;
                                if (failedIds == null || !failedIds.contains(rowId)) {
                                    throw e2;
                                }
                            }
                        }
                        ea.k_2 batch = uploader.t;
                        p6.H(batch);
                        batch.y();
                    } finally {
                        ea.k_2 batch = uploader.t;
                        p6.H(batch);
                        batch.a0();
                    }
                    // Reached only when no delete failed fatally, so P survives the
                    // SQLiteException path.
                    uploader.P = null;
                    m3_2 configStore = uploader.s;
                    p6.H(configStore);
                    // Only when both x() and E() are true does it go on with t(); otherwise Q is
                    // set to -1 and C() is called.
                    if (configStore.x() && uploader.E()) {
                        uploader.t();
                    } else {
                        uploader.Q = -1L;
                        uploader.C();
                    }
                    uploader.F = 0L;
                } catch (SQLiteException e3) {
                    uploader.h().x.b(e3, "Database error while trying to delete uploaded bundles");
                    uploader.F = SystemClock.elapsedRealtime();
                    uploader.h().F.b(uploader.F, "Disable upload, time");
                }
            } else {
                uploader.h().F.c(status, "Network upload failed. Will retry later. code, error", error);
                s3_2 lastFailure = uploader.z.z;
                lastFailure.b(System.currentTimeMillis());
                // 503 (service unavailable) and 429 (too many requests) also stamp z.x with the
                // current time, in addition to the failure time in z.z.
                if (status == 503 || status == 429) {
                    s3_2 backoff = uploader.z.x;
                    backoff.b(System.currentTimeMillis());
                }
                ea.k_2 database = uploader.t;
                p6.H(database);
                database.b0(pending);
                uploader.C();
            }
        } finally {
            uploader.K = false;
            uploader.A();
        }
    }

    @Override
    public final l3.c_2 d(l3.g_2 options) {
        // Delegates unchanged to the encoder held in secondary.
        return ((l3.j_2) secondary).d(options);
    }

    public final String getResourceString(String name) {
        // getIdentifier returns 0 when the package has no string by that name, so null is returned
        // instead of letting getString throw Resources.NotFoundException.
        int i = ((Resources) primary).getIdentifier(name, "string", (String) secondary);
        if (i == 0) {
            return null;
        }
        return ((Resources) primary).getString(i);
    }

    @Override
    public final boolean encode(Object obj, File file, l3.g_2 options) {
        n3.v_2 drawableResource = (n3.v_2) obj;
        // The resource must hold a BitmapDrawable, or the cast throws. Its bitmap is wrapped
        // together with primary and passed to the encoder in secondary.
        return ((l3.j_2) secondary).encode(new s3.d_2(((BitmapDrawable) drawableResource.get()).getBitmap(), (o3.d_2) primary), file, options);
    }

    public final com.google.android.gms.internal.measurement.o_2 evaluateFunction(w1.q_2 scope,
            com.google.android.gms.internal.measurement.o_2 value) {
        t3_2.c(scope);
        // Values other than a p_2 call are returned as they are, after the scope check.
        if (!(value instanceof com.google.android.gms.internal.measurement.p_2)) {
            return value;
        }
        com.google.android.gms.internal.measurement.p_2 call = (com.google.android.gms.internal.measurement.p_2) value;
        ArrayList arguments = call.s;
        Map map = (Map) primary;
        String name = call.r;
        // Falls back to the default handler when no command is registered under the name
        return (map.containsKey(name) ? (com.google.android.gms.internal.measurement.v_2) ((Map) primary).get(name)
                : (com.google.android.gms.internal.measurement.w_2) secondary).a(name, scope, arguments);
    }

    @Override
    public final void g(z9.p_2 consentForm) {
        Activity activity = (Activity) primary;
        cc.a_2 consentCallback = (cc.a_2) secondary;
        n0_2.a();
        if (!consentForm.h.compareAndSet(false, true)) {
            consentCallback.a(new zzi(3, !consentForm.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").a());
            return;
        }
        // The lifecycle callbacks are registered and kept in k before the dialog exists, and the
        // form's b.a is pointed at this activity.
        z9.n activityCallbacks = new z9.n(consentForm, activity);
        consentForm.a.registerActivityLifecycleCallbacks(activityCallbacks);
        consentForm.k.set(activityCallbacks);
        consentForm.b.a = activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.g);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            consentCallback.a(new zzi(3, "Activity with null windows is passed in.").a());
            return;
        }
        // -1 is MATCH_PARENT for both width and height, and ColorDrawable(0) is fully transparent,
        // so the translucent dialog covers the whole window.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(16777216, 16777216);
        // The callback is stored in j before show(), and the dialog in f after it; the
        // UMP_messagePresented message is sent only once the dialog is showing.
        consentForm.j.set(consentCallback);
        dialog.show();
        consentForm.f = dialog;
        consentForm.g.a("UMP_messagePresented", "");
    }

    @Override
    public final void h(e9.p_2 responseEvent) {
        // A RemoteException from the callback is logged with an empty message and not rethrown.
        try {
            ((d3_2) primary).b(responseEvent.a());
        } catch (RemoteException e) {
            l5_2.d("", e);
        }
    }

    @Override
    public final Object i(ja.g_2 task) {
        e9.c_2 messengerClient = (e9.c_2) primary;
        Bundle bundle = (Bundle) secondary;
        messengerClient.getClass();
        // When r() is true and the result bundle has "google.messenger", the request is sent again
        // with the original bundle. The new task is chained through s with Runnable::run, which
        // runs the step on the calling thread; otherwise the original task is returned.
        if (task.r()) {
            BaseBundle result = (Bundle) task.n();
            if (result != null && result.containsKey("google.messenger")) {
                task = messengerClient.a(bundle).s(Runnable::run, vb.f_2.w);
            }
        }
        return task;
    }

    public final String getKey() {
        // Returns the raw key stored in primary by the String constructor.
        return (String) primary;
    }

    public final void logBillingEvent(y2_2 event) {
        // Any Throwable, including a bad cast of either slot, is caught and logged as "Unable to
        // log.", so this method never throws to its caller.
        try {
            m0_2 builder = n3_2.l();
            g3_2 params = (g3_2) primary;
            // The stored params are optional and are added only when present; e() is called before
            // each write to builder.s, and the event is always set.
            if (params != null) {
                builder.e();
                n3_2.o((n3_2) builder.s, params);
            }
            builder.e();
            n3_2.p((n3_2) builder.s, event);
            ((r2.l_2) secondary).a((n3_2) builder.c());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.u_2.e("BillingLogger", "Unable to log.");
        }
    }

    public final void completeWithResult(Object obj, Status status) {
        // A null status means success, and obj is passed to the completion source; only a non-null
        // status looks at the operation.
        i9.o_2.i((ja.h_2) secondary, "completion source cannot be null");
        if (status == null) {
            ((ja.h_2) secondary).b(obj);
            return;
        }
        com.google.android.gms.internal.firebase_auth_api.s_2 operation = (com.google.android.gms.internal.firebase_auth_api.s_2) primary;
        // A pending multi-factor response in k takes precedence over j. Phone factors (m_2) and
        // totp factors (x) are split out of k's factor list, and the session holds only the m_2
        // ones plus the pending credential.
        if (operation.k != null) {
            ja.h_2 completionSource = (ja.h_2) secondary;
            FirebaseAuth instance = FirebaseAuth.getInstance(operation.c);
            com.google.android.gms.internal.firebase_auth_api.s_2 current = (com.google.android.gms.internal.firebase_auth_api.s_2) primary;
            sb_2 mfaResponse = current.k;
            // The stored credential is forwarded only for the two reauthenticate operations; for
            // any other operation it is null.
            xc.f_2 credential = ("reauthenticateWithCredential".equals(current.a())
                    || "reauthenticateWithCredentialWithData".equals(((com.google.android.gms.internal.firebase_auth_api.s_2) primary).a()))
                    ? ((com.google.android.gms.internal.firebase_auth_api.s_2) primary).d : null;
            // The exception's code and message come from the error table entry for 17078,
            // independent of the status that was passed in.
            Pair pair = (Pair) com.google.android.gms.internal.firebase_auth_api.e.a.get(17078);
            String code = (String) pair.first;
            String message = (String) pair.second;
            ArrayList factors = vb.f_2.r1((List) mfaResponse.b);
            ArrayList phoneFactors = new ArrayList<>();
            for (xc.j_2 factor : (ArrayList<xc.j_2>) factors) {
                if (factor instanceof xc.m_2) {
                    phoneFactors.add((xc.m_2) factor);
                }
            }
            ArrayList factors2 = vb.f_2.r1((List) mfaResponse.b);
            ArrayList totpFactors = new ArrayList<>();
            for (xc.j_2 factor : (ArrayList<xc.j_2>) factors2) {
                if (factor instanceof xc.x) {
                    totpFactors.add((xc.x) factor);
                }
            }
            ArrayList factors3 = vb.f_2.r1((List) mfaResponse.b);
            String pendingCredential = (String) mfaResponse.a;
            i9.o_2.e(pendingCredential);
            yc.h_2 session = new yc.h_2();
            session.t = new ArrayList<>();
            for (xc.j_2 factor : (ArrayList<xc.j_2>) factors3) {
                if (factor instanceof xc.m_2) {
                    session.t.add((xc.m_2) factor);
                }
            }
            session.s = pendingCredential;
            jc.e firebaseApp = instance.a;
            firebaseApp.a();
            String appName = firebaseApp.b;
            a0_2 user = (a0_2) mfaResponse.c;
            p0_2 reauthCredential = (p0_2) credential;
            yc.f_2 resolver = new yc.f_2(phoneFactors, session, appName, user, reauthCredential, totpFactors);
            completionSource.a(new FirebaseAuthMultiFactorException(code, message, resolver));
            return;
        }
        // Codes 17012, 17007 and 17025 become a user-collision exception. Its message is taken
        // from the table, or "An internal error has occurred." when the table has no entry, and
        // every other code is mapped by e.a.
        if (operation.j != null) {
            ja.h_2 completionSource = (ja.h_2) secondary;
            int code = status.s;
            FirebaseException exception;
            if (code != 17012 && code != 17007 && code != 17025) {
                exception = com.google.android.gms.internal.firebase_auth_api.e.a(status);
            } else {
                Pair pair = (Pair) com.google.android.gms.internal.firebase_auth_api.e.a.get(code);
                String message = com.google.android.gms.internal.firebase_auth_api.e.c(pair != null
                        ? (String) pair.second : "An internal error has occurred.", status);
                String errorCode = com.google.android.gms.internal.firebase_auth_api.e.b(code);
                exception = new FirebaseAuthUserCollisionException(errorCode, message);
            }
            completionSource.a(exception);
            return;
        }
        ((ja.h_2) secondary).a(com.google.android.gms.internal.firebase_auth_api.e.a(status));
    }

    public final String getKeyName() {
        // Kind 17 keeps the name in primary and any other kind in secondary; for example, a
        // kind-21 holder returns null here.
        switch (kind) {
            case 17:
                return (String) primary;
            default:
                return (String) secondary;
        }
    }

    public final Map getMap() {
        // Casts secondary, so a holder whose secondary is not a Map throws ClassCastException.
        return (Map) secondary;
    }

    public final void registerHandler(com.google.android.gms.internal.measurement.v_2 handler) {
        // Registers the handler under the decimal text of each of its command codes, so code 5
        // becomes key "5". A code registered again replaces the earlier handler.
        for (com.google.android.gms.internal.measurement.a0_2 command : (ArrayList<com.google.android.gms.internal.measurement.a0_2>) handler.a) {
            String key = Integer.valueOf(command.r).toString();
            ((Map) primary).put(key, handler);
        }
    }

    /**
     * Same flow as logBillingEvent, but the stat is attached with n3_2.k, and failures are
     * swallowed the same way.
     */
    public final void logBillingStat(b3_2 stat) {
        try {
            m0_2 builder = n3_2.l();
            g3_2 params = (g3_2) primary;
            if (params != null) {
                builder.e();
                n3_2.o((n3_2) builder.s, params);
            }
            builder.e();
            n3_2.k((n3_2) builder.s, stat);
            ((r2.l_2) secondary).a((n3_2) builder.c());
        } catch (Throwable unused) {
            com.google.android.gms.internal.play_billing.u_2.e("BillingLogger", "Unable to log.");
        }
    }

    public final j7_2 buildKeyParams() throws GeneralSecurityException {
        Integer num = (Integer) primary;
        // The size is checked first, so when both the size and the variant are missing the message
        // is "Key size is not set".
        if (num == null) {
            throw new GeneralSecurityException("Key size is not set");
        } else if (((i7_2) secondary) != null) {
            return new j7_2(num, (i7_2) secondary);
        } else {
            throw new GeneralSecurityException("Variant is not set");
        }
    }

    public final List splitToList(CharSequence charSequence) {
        z5_2 parts;
        // getClass() forces a NullPointerException on null input before any splitting starts.
        charSequence.getClass();
        f.t_2 strategy = (f.t_2) ((t0_2) secondary);
        int strategyKind = strategy.r_3;
        // Strategy kind 9 uses one iterator form; any other kind, such as 11 from dotDashSplitter,
        // walks a regex matcher over the input.
        if (strategyKind == 9) {
            parts = new com.google.android.gms.internal.firebase_auth_api.q_2(strategy, this, charSequence);
        } else {
            gf_2 pattern = (gf_2) ((ld_2) strategy.s);
            parts = new com.google.android.gms.internal.firebase_auth_api.q_2(this, charSequence, new oe_2(pattern.r.matcher(charSequence)));
        }
        ArrayList arrayList = new ArrayList<>();
        while (parts.hasNext()) {
            arrayList.add((String) parts.next());
        }
        // All parts are collected first and returned as an unmodifiable list, so callers cannot
        // add or remove elements.
        return Collections.unmodifiableList(arrayList);
    }

    public static DispatchHolder dotDashSplitter() {
        gf_2 pattern = new gf_2(Pattern.compile("[.-]"));
        // The check rejects any pattern that matches the empty string; "[.-]" needs exactly one
        // dot or dash, so this literal always passes.
        if (!pattern.r.matcher("").matches()) {
            return new DispatchHolder(new f.t_2(pattern, 11));
        }
        throw new IllegalArgumentException(e2_2.a("The pattern may not match the empty string: %s", pattern));
    }

    @Override
    public final Object zza() {
        // Resolves both providers on every call and builds a new vb.j_2 from the context and the
        // config.
        Object context = ((bc.a_2) primary).zza();
        bc.g_2 config = (bc.g_2) ((bc.a_2) this.secondary).zza();
        return new vb.j_2((Context) context, config);
    }

    @Override
    public final Object zzb() {
        f1_2 contextHolder = (f1_2) this.primary;
        // vb.f_2.l1 is called with n0_2.b before a new z9.s_2 is built from the holder in primary.
        vb.f_2.l1(n0_2.b);
        return new z9.s_2(contextHolder);
    }
}
