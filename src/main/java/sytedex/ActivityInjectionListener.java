/*
 * Connects a BaseInjectedActivity to its generated component: the activity registers this listener
 * in its constructor and shares its injected field as the guard.
 */
package sytedex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
   public final BaseInjectedActivity activity;

   public ActivityInjectionListener(BaseInjectedActivity activity) {
      this.activity = activity;
   }

   // Injects the activity's members once, when a context first becomes available.
   @Override
   public final void onContextAvailable(Context context) {
      BaseInjectedActivity activity = this.activity;
      // Set before injecting so a repeated callback skips.
      if (!activity.injected) {
         activity.injected = true;
         ((Injector)activity.generatedComponent()).injectMembers();
      }

   }
}
