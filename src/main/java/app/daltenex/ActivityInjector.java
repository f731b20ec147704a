/*
 * Runs Hilt member injection for an InjectableActivity when its context first becomes available.
 * The activity registers this listener in its constructor, and the callback casts the activity's
 * generated component to FrameInjector and calls injectDalteNexActivity.
 */
package app.daltenex;

import com.design.studio.ui.content.frame.view.DalteNexActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {

   public final InjectableActivity activity;

   public ActivityInjector(InjectableActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      InjectableActivity activity = this.activity;
      // The flag stops repeat callbacks from injecting twice.
      if (!activity.injected) {
         activity.injected = true;
         FrameInjector injector = (FrameInjector) activity.generatedComponent();
         DalteNexActivity dalteNexActivity = (DalteNexActivity) activity;
         injector.injectDalteNexActivity();
      }
   }
}
