/*
 * Handles a tap on a gradient code row. It records the index as the selected shade, appends a red
 * code when the tapped row is the trailing add slot, and asks the shade callback to open the color
 * picker on that code.
 */
package colorpicker;

import android.graphics.Color;

import app.editor.tools.ShadeCallback;

import com.design.studio.model.Colorx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColorCodeSelectListener extends Lambda implements Function1 {
   public final GradientFragment fragment;
   public final Colorx color;

   public ColorCodeSelectListener(GradientFragment fragment, Colorx color) {
      super(1);
      this.fragment = fragment;
      this.color = color;
   }

   @Override
   public final Object invoke(Object o) {
      int index = ((Number) o).intValue();
      this.fragment.selectedShadeIndex = index;

      Colorx color = this.color;
      // Selecting the trailing "add" slot appends a new red code
      if (index == color.getCodes().size()) {
         // Tapping index 2 of a two-code list adds a third code, so codes.get(2) below then
         // exists; without the append that get would be out of range.
         color.getCodes().add(Integer.valueOf(Color.RED));
         this.fragment.refreshGradient(color);
      }

      ShadeCallback shadeCallback = this.fragment.shadeCallback;
      if (shadeCallback != null) {
         Object code = color.getCodes().get(index);
         Intrinsics.checkNotNullExpressionValue(code, "color.codes[position]");
         shadeCallback.showColorPicker(((Number) code).intValue(), false);
      }

      return Unit.INSTANCE;
   }
}
