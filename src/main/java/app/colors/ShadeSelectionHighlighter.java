/*
 * Restyles the shade picker when the selection changes: the new centre view is marked selected
 * with a bold title, and the previous one, if any, goes back to unselected with a normal title.
 */
package app.colors;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.R;

import kotlin.Unit;

public final class ShadeSelectionHighlighter extends Lambda implements Function3 {
   public static final ShadeSelectionHighlighter INSTANCE = new ShadeSelectionHighlighter();

   public ShadeSelectionHighlighter() {
      super(3);
   }

   @Override
   public final Unit invoke(Object var1, Object var2, Object var3) {
      // The first argument is ignored; the previous view is null on the first selection, while the
      // centre view must not be null.
      View centerView = (View)var2;
      View previousView = (View)var3;
      Intrinsics.checkNotNullParameter(centerView, "centerView");
      // Style 1 below is Typeface.BOLD and 0 is Typeface.NORMAL; passing a null typeface keeps the
      // default family.
      centerView.setSelected(true);
      ((TextView)centerView.findViewById(R.id.titleTextView)).setTypeface((Typeface)null, 1);
      if (previousView != null) {
         previousView.setSelected(false);
         ((TextView)previousView.findViewById(R.id.titleTextView)).setTypeface((Typeface)null, 0);
      }

      return Unit.INSTANCE;
   }
}
