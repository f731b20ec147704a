/*
 * Carries out one deferred action per instance, picked by the integer kind given at construction.
 * run() switches on r and casts s to the type that branch expects, so a kind paired with a target
 * of another type fails with ClassCastException. The branches cover activity menu rebuilds and
 * recreation, process lifecycle events, delegated WorkManager work, Room invalidation
 * registration, Firestore streams, timers and migration, and app screen navigation. Any kind
 * without its own case reaches the default branch, which treats s as a Throwable and always
 * throws.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.i0_2;
import androidx.lifecycle.z;
import androidx.work.CoroutineWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import be.t_2;
import be.y_2;

import com.design.studio.ui.SplashActivity;
import com.design.studio.ui.boards.BoardsActivity;
import com.design.studio.ui.home.HomeActivity;
import com.design.studio.ui.premium.PremiumActivity;
import com.design.studio.ui.premium.PremiumNonBuyerActivity;
import com.design.studio.view.JoystickView;
import com.design.studio.view.TextViewExtended;
import com.google.firebase.firestore.model.mutation.MutationBatch;

import work.database.b0_2;

import app.util.s_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.dispatch.n;
import app.dispatch.q_2;
import app.dispatch.u_2;

import zd.o_2;
import zd.p_2;
import zd.r0_2;
import zd.s0_2;
import zd.t0_2;
import zd.x;

/**
 * Runs one of several deferred actions; r selects the action and s holds its target.
 */
public final class b_2 implements Runnable {
    /**
     * Picks the branch of run(); it is final, so an instance performs the same action every time
     * it is posted.
     */
    public final int r;
    /**
     * Receiver of the action; nothing checks its type until run() casts it.
     */
    public final Object s;

    /**
     * Parameters come as target then kind, the reverse of the field order r, s.
     */
    public b_2(Object target, int kind) {
        this.r = kind;
        this.s = target;
    }

    @Override
    public final void run() {
        switch (this.r) {
            // Kind 0 makes the activity rebuild its options menu.
            case 0:
                ((ComponentActivity) this.s).invalidateOptionsMenu();
                break;
            // Kind 1 runs the holder's pending runnable at most once: holder.s is cleared after it
            // runs, so a later run of this instance finds null and does nothing. If the runnable
            // throws, the field stays set.
            case 1:
                ComponentActivity.e holder = (ComponentActivity.e) this.s;
                Runnable runnable = holder.s;
                if (runnable != null) {
                    runnable.run();
                    holder.s = null;
                }
                break;
            // Kind 3 recreates the activity unless it is already finishing; every path that does
            // not mark recreated ends in the plain recreate() below.
            case 3:
                Activity activity = (Activity) this.s;
                if (!activity.isFinishing()) {
                    // Below API 28 the activity is relaunched through ActivityThread where possible;
                    // Activity.recreate() is the fallback.
                    boolean recreated = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From SDK 28 up, recreate() is called directly and the reflective route is
                    // skipped.
                    if (sdkInt >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // On SDK 26 and 27 the reflected relaunch method f is used; below 26
                        // recreate() is called, still wrapped in the callback registration. The
                        // guard needs f found when relaunching via the thread, plus e or d found.
                        // For example, SDK 27 with f null skips straight to the fallback.
                        boolean relaunchViaThread = sdkInt == 26 || sdkInt == 27;
                        Method relaunchMethod = a0.g_2.f;
                        if ((!relaunchViaThread || relaunchMethod != null) && (a0.g_2.e != null || a0.g_2.d != null)) {
                            try {
                                // A null token or a null activity thread leaves recreated false,
                                // so the fallback recreate() runs.
                                Object token = a0.g_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = a0.g_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        a0.g_2.a_2 callbacks = new a0.g_2.a_2(activity);
                                        // The callbacks are registered before the relaunch. The
                                        // finally block posts a0.e for them even when invoke
                                        // throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler mainHandler = a0.g_2.g;
                                        // Posting on the main handler runs a0.d_2 only after the
                                        // current message, so it comes after the relaunch call
                                        // below.
                                        mainHandler.post(new a0.d_2(callbacks, token));
                                        try {
                                            if (relaunchViaThread) {
                                                // Nine arguments: the token first, then nulls, a
                                                // zero and false flags, in the shape the reflected
                                                // method takes.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                args[4] = Boolean.FALSE;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = Boolean.FALSE;
                                                args[8] = Boolean.FALSE;
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            mainHandler.post(new a0.e(application, callbacks));
                                        }
                                        // Reached only when the relaunch did not throw; any
                                        // Throwable skips this line and is caught below, so the
                                        // fallback runs.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Relaunch failed; recreated normally below.
                            }
                        }
                    }
                    // The fallback gives one more recreate() whenever every reflective step was
                    // skipped or failed.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                break;
            case 4:
                ((androidx.emoji2.text.l_2.b_2) this.s).c();
                break;
            case 5:
                ArrayList transitioningViews = (ArrayList) this.s;
                cj.j_2.f(transitioningViews, "$transitioningViews");
                i0_2.b(4, transitioningViews);
                break;
            // Kind 6 checks the two counters in order. If s is 0, t is set and ON_PAUSE is
            // dispatched. Then, if r is 0 and t is set, ON_STOP is dispatched and u is set. For
            // example, s=0 and r=0 send ON_PAUSE then ON_STOP in one run. With s=1, r=0 and t
            // false, nothing is sent.
            case 6:
                z processOwner = (z) this.s;
                cj.j_2.f(processOwner, "this$0");
                if (processOwner.s == 0) {
                    processOwner.t = true;
                    processOwner.w.f(androidx.lifecycle.j_2.a_2.ON_PAUSE);
                }
                if (processOwner.r == 0 && processOwner.t) {
                    processOwner.w.f(androidx.lifecycle.j_2.a_2.ON_STOP);
                    processOwner.u = true;
                }
                break;
            case 7:
                androidx.profileinstaller.c_2.b((Context) this.s, new k.b_2(3), androidx.profileinstaller.c_2.a, false);
                break;
            case 8:
                a();
                break;
            // Kind 9 registers with the remote service f through i0 and stores the returned value
            // in d. The observer e is added to the invalidation tracker only after that call
            // succeeds. A null service does nothing. A RemoteException is logged, and the observer
            // is then not added.
            case 9:
                n client = (n) this.s;
                cj.j_2.f(client, "this$0");
                try {
                    m1.j_2 service = client.f;
                    if (service != null) {
                        client.d = service.i0(client.g, client.a);
                        m1.l_2 invalidationTracker = client.b;
                        m1.l_2.c_2 observer = client.e;
                        if (observer == null) {
                            cj.j_2.k("observer");
                            throw null;
                        }
                        invalidationTracker.a(observer);
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                break;
            case 10:
                cj.j_2.f((q_2) this.s, "this$0");
                throw null;
            // Kind 11 counts the data as active when c > 0. compareAndSet lets only one caller
            // flip q from false to true until q is reset. The flag is flipped before active is
            // tested.
            case 11:
                u_2 liveData = (u_2) this.s;
                cj.j_2.f(liveData, "this$0");
                boolean active = liveData.c > 0;
                if (liveData.q.compareAndSet(false, true) && active) {
                    // n picks executor l.c, named the transaction executor in the error text, over
                    // l.b, the query executor; a null choice reaches j_2.k with that name.
                    Executor executor = liveData.n ? liveData.l.c : liveData.l.b;
                    if (executor == null) {
                        cj.j_2.k(liveData.n ? "internalTransactionExecutor" : "internalQueryExecutor");
                        throw null;
                    }
                    executor.execute(liveData.t);
                }
                break;
            // Kind 12 calls C0(null) on v only when the future w already holds a n2.a_2.b_2 value.
            case 12:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.s;
                cj.j_2.f(coroutineWorker, "this$0");
                if (coroutineWorker.w.r instanceof n2.a_2.b_2) {
                    coroutineWorker.v.C0(null);
                }
                break;
            // Kind 13 runs the worker named in the input data as a delegate and completes future y
            // from the outcome. It returns at once when y already holds a b_2 value.
            case 13:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.s;
                cj.j_2.f(constraintTrackingWorker, "this$0");
                if (constraintTrackingWorker.y.r instanceof n2.a_2.b_2) {
                    break;
                } else {
                    String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    d2.j_2 logger = d2.j_2.d();
                    cj.j_2.e(logger, "get()");
                    // Null and empty class names take the same branch, which logs and completes y
                    // with a_3.
                    if (className != null && className.length() != 0) {
                        constraintTrackingWorker.z = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.v);
                        // A null from the worker factory means no delegate could be built, and y
                        // completes with a_3.
                        if (constraintTrackingWorker.z == null) {
                            logger.a(p2.a_2.a, "No worker to delegate to.");
                            n2.c_2<androidx.work.c_2.a_2> future = constraintTrackingWorker.y;
                            cj.j_2.e(future, "future");
                            future.i(new androidx.work.c_2.a_2.a_3());
                        } else {
                            b0_2 workManagerImpl = b0_2.c(constraintTrackingWorker.getApplicationContext());
                            cj.j_2.e(workManagerImpl, "getInstance(applicationContext)");
                            WorkSpecDao workSpecDao = workManagerImpl.c.w();
                            String workId = constraintTrackingWorker.getId().toString();
                            cj.j_2.e(workId, "id.toString()");
                            WorkSpec workSpec = workSpecDao.getWorkSpec(workId);
                            // Without a stored WorkSpec for this worker's id, the constraints
                            // cannot be checked, so y completes with a_3.
                            if (workSpec == null) {
                                n2.c_2<androidx.work.c_2.a_2> future2 = constraintTrackingWorker.y;
                                cj.j_2.e(future2, "future");
                                future2.i(new androidx.work.c_2.a_2.a_3());
                            } else {
                                r.c_2 trackers = workManagerImpl.j;
                                cj.j_2.e(trackers, "workManagerImpl.trackers");
                                i2.d_2 constraintsTracker = new i2.d_2(trackers, constraintTrackingWorker);
                                // The tracker is given only this worker's spec, and c() then
                                // checks the constraints for the same id.
                                constraintsTracker.d(ff.b_2.o0(workSpec));
                                String trackedId = constraintTrackingWorker.getId().toString();
                                cj.j_2.e(trackedId, "id.toString()");
                                if (constraintsTracker.c(trackedId)) {
                                    logger.a(p2.a_2.a, "Constraints met for delegate " + className);
                                    try {
                                        androidx.work.c_2 delegate = constraintTrackingWorker.z;
                                        cj.j_2.c(delegate);
                                        gc.d_2<androidx.work.c_2.a_2> result = delegate.startWork();
                                        cj.j_2.e(result, "delegate!!.startWork()");
                                        // The listener holds the worker and the delegate's future.
                                        // It is registered on the background executor, so
                                        // completion is handled off the calling thread.
                                        s_2 listener = new s_2(6, constraintTrackingWorker, result);
                                        Executor backgroundExecutor = constraintTrackingWorker.getBackgroundExecutor();
                                        result.d(listener, backgroundExecutor);
                                    } catch (Throwable error) {
                                        String tag = p2.a_2.a;
                                        String message = a3.a_2.q("Delegated worker ", className, " threw exception in startWork.");
                                        // The stack trace is logged only when the logger's level c
                                        // is at most 3, which is android.util.Log.DEBUG.
                                        if (((d2.j_2.a_2) logger).c <= 3) {
                                            Log.d(tag, message, error);
                                        }
                                        // The lock w is held while x is read, so the choice
                                        // between retry and a_3 sees a value consistent with other
                                        // code that uses the same lock.
                                        synchronized (constraintTrackingWorker.w) {
                                            // When x is set, the exception is answered with a
                                            // retry (b_2), as the log says. Otherwise y completes
                                            // with a_3.
                                            if (constraintTrackingWorker.x) {
                                                logger.a(tag, "Constraints were unmet, Retrying.");
                                                n2.c_2<androidx.work.c_2.a_2> future3 = constraintTrackingWorker.y;
                                                cj.j_2.e(future3, "future");
                                                future3.i(new androidx.work.c_2.a_2.b_2());
                                            } else {
                                                n2.c_2<androidx.work.c_2.a_2> future4 = constraintTrackingWorker.y;
                                                cj.j_2.e(future4, "future");
                                                future4.i(new androidx.work.c_2.a_2.a_3());
                                            }
                                        }
                                    }
                                } else {
                                    // Unmet constraints never start the delegate; y completes with
                                    // b_2 so the work is retried.
                                    logger.a(p2.a_2.a, "Constraints not met for delegate " + className + ". Requesting retry.");
                                    n2.c_2<androidx.work.c_2.a_2> future5 = constraintTrackingWorker.y;
                                    cj.j_2.e(future5, "future");
                                    future5.i(new androidx.work.c_2.a_2.b_2());
                                }
                            }
                        }
                    } else {
                        logger.b(p2.a_2.a, "No worker to delegate to.");
                        n2.c_2<androidx.work.c_2.a_2> future6 = constraintTrackingWorker.y;
                        cj.j_2.e(future6, "future");
                        future6.i(new androidx.work.c_2.a_2.a_3());
                    }
                }
                break;
            case 14:
                // Kind 14 calls the stored function once and drops its return value.
                bj.a_2 function = (bj.a_2) this.s;
                cj.j_2.f(function, "$tmp0");
                function.invoke();
                break;
            case 15:
                SplashActivity splashActivity = (SplashActivity) this.s;
                cj.j_2.f(splashActivity, "this$0");
                splashActivity.proceedToHome();
                break;
            case 16:
                // Kinds 16 and 17 open PremiumNonBuyerActivity when
                // RemoteConfigReader.isNonBuyer() is true, and PremiumActivity otherwise.
                BoardsActivity boardsActivity = (BoardsActivity) this.s;
                cj.j_2.f(boardsActivity, "this$0");
                boardsActivity.startActivity(remoteconfig.RemoteConfigReader.isNonBuyer() ? new Intent(boardsActivity, PremiumNonBuyerActivity.class) : new Intent(boardsActivity, PremiumActivity.class));
                break;
            case 17:
                HomeActivity homeActivity = (HomeActivity) this.s;
                cj.j_2.f(homeActivity, "this$0");
                homeActivity.startActivity(remoteconfig.RemoteConfigReader.isNonBuyer() ? new Intent(homeActivity, PremiumNonBuyerActivity.class) : new Intent(homeActivity, PremiumActivity.class));
                break;
            case 18:
                // Kind 18 needs view t to be set, passes it to r.a, then posts the runnable held
                // by w on v with delay s.b.
                a7.b_2 monitor = (a7.b_2) this.s;
                cj.j_2.f(monitor, "this$0");
                View view = monitor.t;
                if (view == null) {
                    cj.j_2.k("view");
                    throw null;
                }
                a7.c_2 stopwatch = (a7.c_2) monitor.u.getValue();
                TimeUnit desiredUnit = TimeUnit.MILLISECONDS;
                cj.j_2.f(desiredUnit, "desiredUnit");
                long elapsedNanos = stopwatch.b ? 0L + (System.nanoTime() - stopwatch.c) : 0L;
                desiredUnit.convert(elapsedNanos, TimeUnit.NANOSECONDS);
                monitor.r.a(view);
                monitor.v.postDelayed((Runnable) monitor.w.getValue(), monitor.s.b);
                break;
            case 19:
                JoystickView joystickView = (JoystickView) this.s;
                cj.j_2.f(joystickView, "this$0");
                break;
            case 20:
                // Kind 20 hands the view to the static runDeferred.
                TextViewExtended.runDeferred((TextViewExtended) this.s);
                break;
            case 21:
                g8.m_2 component = (g8.m_2) this.s;
                // Kind 21 wraps the component in an fe.n task and passes it to the component's own
                // d.b.
                fe.n task = new fe.n(component, 9);
                component.d.b(task);
                break;
            case 23:
                ((vd.k_2) this.s).remove();
                break;
            case 24:
                ((zd.l_2) this.s).c.start();
                break;
            case 25:
                // Kind 25 runs a stored migration. The row callback writes into a one-element
                // array, because an object passed as a callback can change an array slot but not a
                // local variable.
                s0_2 migration = (s0_2) this.s;
                Boolean[] migrationPending = {Boolean.FALSE};
                t0_2 persistence = migration.r;
                persistence.p0("SELECT migration_name FROM data_migrations").d(new o_2(migrationPending, 2));
                // Only when the callback set the flag does the code collect each user that has
                // queued mutations and process that user's affected documents.
                if (migrationPending[0]) {
                    // DISTINCT in the query and the set both make sure each uid is handled once.
                    // With no users, only the delete below runs.
                    HashSet<String> userIds = new HashSet<>();
                    persistence.p0("SELECT DISTINCT uid FROM mutation_queues").d(new p_2(userIds, 3));
                    for (String uid : userIds) {
                        wd.f_2 user = new wd.f_2(uid);
                        x mutationQueue = persistence.A(user, persistence.s(user));
                        // Keys are gathered into a set, so a document touched by several batches
                        // is passed to g once.
                        Set documentKeys = new HashSet<>();
                        for (Object batch : ((r0_2) mutationQueue).j()) {
                            documentKeys.addAll(((MutationBatch) batch).getKeys());
                        }
                        new zd.i_2(persistence.x, mutationQueue, persistence.q(user), persistence.s(user)).g(persistence.x.c(documentKeys));
                    }
                    // The BUILD_OVERLAYS row is deleted only after the loop finishes. An exception
                    // in any user's step skips the delete, so the row stays and the check above
                    // still finds it.
                    persistence.o0("DELETE FROM data_migrations WHERE migration_name = ?", new Object[]{"BUILD_OVERLAYS"});
                }
                break;
            case 26:
                // Kind 26 ends a backoff. The state must still be Backoff, which the check
                // asserts. It is reset to Initial before f() is called, and the stream must be
                // started afterwards.
                be.a_2 stream = (be.a_2) this.s;
                y_2 state = stream.i;
                ff.b_2.c0(state == y_2.Backoff, "State should still be backoff but was %s", state);
                stream.i = y_2.Initial;
                stream.f();
                ff.b_2.c0(stream.d(), "Stream should have started");
                break;
            case 27:
                // Kind 27 marks the outer stream Open and calls m.a().
                be.a_2 openedStream = ((be.a_2.c_2) this.s).this$0;
                ih.s_2.i(1, openedStream.getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode(openedStream));
                openedStream.i = y_2.Open;
                openedStream.m.a();
                // The idle task is scheduled only when no timer handle a exists, so repeated opens
                // do not stack idle timers. The delay is be.a_2.q.
                if (openedStream.a == null) {
                    h_2 idleTask = new h_2(openedStream, 19);
                    long idleTimeout = be.a_2.q;
                    openedStream.a = openedStream.f.a(openedStream.h, idleTimeout, idleTask);
                }
                break;
            case 28:
                // Kind 28 runs when the online-state timer fires. The handle c is cleared first.
                // The state must still be UNKNOWN, which the check asserts. The 10-second message
                // is logged, and the state moves to OFFLINE.
                t_2 onlineStateTracker = (t_2) this.s;
                onlineStateTracker.c = null;
                ff.b_2.c0(onlineStateTracker.a == xd.x.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                onlineStateTracker.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10));
                onlineStateTracker.b(xd.x.OFFLINE);
                break;
            default:
                // The default branch always throws. An OutOfMemoryError is replaced by a new one
                // with a hint message and the original as its cause, so it stays an Error. Any
                // other Throwable is wrapped in a RuntimeException.
                Throwable cause = (Throwable) this.s;
                if (cause instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (24.4.5) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemoryError.initCause(cause);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.4.5).", cause);
        }
    }

    private final void a() {
        a3.a_2.A(s);
        cj.j_2.f(null, "this$0");
        throw null;
    }
}
