/*
 * Result callback that LogoPickHandler passes with the templates screen launch; an OK result
 * finishes the owning SyteDexActivity, any other code leaves it open.
 */
package sytedex;

import androidx.activity.result.ActivityResult;

import com.design.studio.ui.content.logo.view.SyteDexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
   public final SyteDexActivity activity;

   public ActivityResultHandler(SyteDexActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Unit invoke(ActivityResult result) {
      // A null result throws here before its code is read.
      Intrinsics.checkNotNullParameter(result, "it");
      // -1 is Activity.RESULT_OK
      if (result.getResultCode() == -1) {
         this.activity.finish();
      }

      return Unit.INSTANCE;
   }
}
