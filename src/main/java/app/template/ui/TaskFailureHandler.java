/*
 * Failure callback whose type, fixed at construction, decides how target is cast and what is done
 * with the exception: 0 passes it to a Kotlin callback, 2 gives it to emitter and then calls
 * emitter.a(), 1 calls retry.a() and reschedules with a growing delay, and any other type passes
 * it to the target's a method. A target of the wrong class for its type throws ClassCastException.
 */
package app.template.ui;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFailureHandler implements ja.d_2 {
    public final Object target;

    public final int type;


    public TaskFailureHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(Exception exception) {
        switch (type) {


            case 0: {
                Function1 callback = (Function1) this.target;
                // Either check throws NullPointerException for a null callback or exception before
                // the callback runs.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke(exception);
                break;
            }
            case 2: {
                ei.c_2.a_2 emitter = (ei.c_2.a_2) target;
                emitter.b(exception);
                emitter.a();
                break;
            }
            case 1: {
                sc.g_2 retry = (sc.g_2) target;

                retry.a();

                // Back off starting at 30 seconds, doubling up to 960 seconds
                long delay;
                // Trace: e of -1 gives 30, then 60, 120, 240, 480; at 480 twice is 960, not below
                // 960, so e stays 960 on every later failure.
                if (retry.e == -1L) {

                    delay = 30L;

                } else if ((long) 2 * retry.e < 960L) {
                    delay = 2 * retry.e;

                } else {
                    delay = 960L;
                }

                retry.e = delay;
                retry.d = retry.c.schedule(new sc.f_2(retry, 1), retry.e, TimeUnit.SECONDS);
                break;
            }

            default: {
                ((ja.h_2) this.target).a(exception);
                break;
            }
        }
    }
}
