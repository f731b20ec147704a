/*
 * Handles picking a gradient from the list. It stores the gradient's position in the fragment,
 * notifies the background callback if one is set, then passes the color to bindColor.
 */
package colorpicker;

import controls.BackgroundCallback;

import com.design.studio.model.Colorx;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorSelectListener extends Lambda implements Function2 {
   public final GradientFragment fragment;

   public ColorSelectListener(GradientFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj, Object flag) {
      Colorx color = (Colorx) obj;
      ((Boolean) flag).booleanValue();
      Intrinsics.checkNotNullParameter(color, "color");

      GradientFragment fragment = this.fragment;
      // indexOf matches by equals and yields -1 for a color that is not in the list.
      fragment.colorIndex = fragment.colors.indexOf(color);

      BackgroundCallback callback = fragment.callback;
      if (callback != null) {
         callback.onColorSelected(color);
      }

      fragment.bindColor(color);

      return Unit.INSTANCE;
   }
}
