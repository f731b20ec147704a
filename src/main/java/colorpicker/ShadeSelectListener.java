/*
 * Switches the gradient list to another material shade. The view model rebuilds the fragment's
 * colors from that shade, the current gradient type and the transparency flag. The adapter is then
 * refreshed, the current color is bound and sent to the callback, and the shade name is tracked.
 * The list is cleared and refilled in place before gradientAdapter is notified, so that adapter
 * must already be initialized.
 */
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsComposite;

import controls.BackgroundCallback;

import com.design.studio.model.ColorShade;
import com.design.studio.model.Colorx;
import com.design.studio.ui.gradient.GradientsViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import palette.MaterialColors;

public final class ShadeSelectListener extends Lambda implements Function1 {
   public final GradientFragment fragment;

   public ShadeSelectListener(GradientFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      int position = ((Number) o).intValue();
      GradientFragment fragment = this.fragment;
      fragment.colors.clear();

      // The position indexes MaterialColors.shades directly, so a position outside that list
      // throws.
      Object shadeValue = MaterialColors.shades.get(position);
      Intrinsics.checkNotNullExpressionValue(shadeValue, "MaterialColors.shades[position]");
      ColorShade shade = (ColorShade) shadeValue;

      ArrayList list = fragment.colors;
      GradientsViewModel gradientsViewModel = (GradientsViewModel) fragment.viewModelLazy.getValue();
      Object typeValue = fragment.gradientTypes.get(fragment.gradientTypeIndex);
      Intrinsics.checkNotNullExpressionValue(typeValue, "gradientTypes[gradientTypeIndex]");
      list.addAll(gradientsViewModel.buildGradientList(shade, ((Number) typeValue).intValue(), fragment.transparentEnabled));

      RecyclerView.Adapter adapter = fragment.gradientAdapter;
      // An unset adapter throws UninitializedPropertyAccessException, and the throw null after it
      // is never reached.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("gradientAdapter");
         throw null;
      } else {
         adapter.notifyDataSetChanged();

         // Read after the refill, so the current color comes from the new shade's list.
         Colorx color = fragment.getCurrentColor();
         fragment.bindColor(color);

         BackgroundCallback callback = fragment.callback;
         if (callback != null) {
            callback.onColorSelected(color);
         }

         AnalyticsComposite.INSTANCE.trackGradient(shade.getName());

         return Unit.INSTANCE;
      }
   }
}
