/*
 * Wraps a t4_2 listener: a0 forwards its four arguments to the listener, and zzd reports the
 * listener's identity hash, so wrappers around one listener match.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import ea.t4_2;

public final class l1 extends s0_2 {

    public final t4_2 a;

    public l1(t4_2 listener) {
        this.a = listener;
    }

    @Override
    public final void a0(long time, Bundle bundle, String s1, String s2) {
        this.a.a(time,bundle,s1, s2);
    }

    @Override
    public final int zzd() {
        return System.identityHashCode(this.a);
    }
}
