/*
 * Opens the same fixed preferences file in private mode through p_2.i, after calling p7.f0_2.e(),
 * and stores it in a; the nested a_2 class has no members.
 */
package e7;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class b_2 {
   public final SharedPreferences a;

   public b_2() {
      HashSet<x> entries = p_2.a;
      p7.f0_2.e();
      SharedPreferences sharedPreferences = p_2.i.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
      new a_2();
      this.a = sharedPreferences;
   }

   public static final class a_2 {
   }
}
