/*
 * Opens a fixed preferences file in private mode through p_2.i, after calling p7.f0_2.e(), and
 * keeps it in a.
 */
package e7;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class a0_2 {
   public final SharedPreferences a;

   public a0_2() {
      HashSet<x> entries = p_2.a;
      p7.f0_2.e();
      this.a = p_2.i.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
   }
}
