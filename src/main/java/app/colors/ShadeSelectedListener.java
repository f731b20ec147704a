/*
 * Handles a snap in the shade picker. It reads the shade at the snapped position, reloads the
 * colours from ColorsViewModel into the fragment's selectedColors, redraws the whole grid and
 * records the shade name with analytics.
 */
package app.colors;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.model.ColorShade;
import com.design.studio.ui.colors.ColorsViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import app.analytics.AnalyticsComposite;
import palette.MaterialColors;

public final class ShadeSelectedListener extends Lambda implements Function1 {
   public final ColorsFragment fragment;

   public ShadeSelectedListener(ColorsFragment var1) {
      super(1);
      this.fragment = var1;
   }

   @Override
   public final Object invoke(Object p1) {
      // Unboxes the position passed through the generic Function1 interface.
      this.invoke(((Number)p1).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int position) {
      // The shade is used only for its name in tracking; loadColors is passed only
      // transparentEnabled, not the position.
      Object shade = MaterialColors.shades.get(position);
      Intrinsics.checkNotNullExpressionValue(shade, "MaterialColors.shades[position]");
      ColorsFragment fragment = this.fragment;
      ArrayList _colors = fragment.selectedColors;
      // The list is refilled before the adapter check, so a call before onViewCreated still
      // replaces selectedColors and then throws.
      _colors.clear();
      _colors.addAll(((ColorsViewModel)fragment.colorsViewModel.getValue()).loadColors(fragment.transparentEnabled));
      RecyclerView.Adapter adapter = fragment.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
         AnalyticsComposite.INSTANCE.trackColor(((ColorShade)shade).getName());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }
}
