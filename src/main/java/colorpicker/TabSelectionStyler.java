/*
 * Restyles tab views when the centered tab changes. The new center view is marked selected with a
 * bold title, and the previous one, if any, is unselected with a normal title. The position
 * argument is unboxed but otherwise unused.
 */
package colorpicker;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.design.studio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectionStyler extends Lambda implements Function3 {
   public static final TabSelectionStyler INSTANCE = new TabSelectionStyler();

   public TabSelectionStyler() {
      super(3);
   }

   @Override
   public final Unit invoke(Object o, Object o1, Object o2) {
      ((Number) o).intValue();
      View view = (View) o1;
      View previousView = (View) o2;
      Intrinsics.checkNotNullParameter(view, "centerView");
      view.setSelected(true);
      ((TextView) view.findViewById(R.id.titleTextView)).setTypeface(null, Typeface.BOLD);
      // Null on the first selection, when there is no earlier tab to reset.
      if (previousView != null) {
         previousView.setSelected(false);
         ((TextView) previousView.findViewById(R.id.titleTextView)).setTypeface(null, Typeface.NORMAL);
      }

      return Unit.INSTANCE;
   }
}
