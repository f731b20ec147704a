/*
 * Interface declaring three methods that return an n1_2, an int and a boolean.
 */
package com.google.android.gms.internal.play_billing;

public interface l1 {
    n1_2 zza();

    int zzc();

    boolean zzb();
}
