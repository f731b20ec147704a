/*
 * Forwards a chosen color to the fragment's background callback and does nothing when no callback
 * is set; it rejects a null color and always returns Unit.
 */
package colorpicker;

import controls.BackgroundCallback;

import com.design.studio.model.Colorx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorChangeHandler extends Lambda implements Function1 {
   public final GradientFragment fragment;

   public ColorChangeHandler(GradientFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      Colorx color = (Colorx) obj;
      Intrinsics.checkNotNullParameter(color, "color");
      BackgroundCallback callback = this.fragment.callback;
      if (callback != null) {
         callback.onColorSelected(color);
      }
      return Unit.INSTANCE;
   }
}
