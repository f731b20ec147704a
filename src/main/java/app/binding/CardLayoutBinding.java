/*
 * Base binding for a card layout that keeps the card, its RelativeLayout container and a text
 * label as final fields set once in the constructor; the 0 passed up means it observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
   public final CardView card;
   public final RelativeLayout container;
   public final AppCompatTextView label;

   public CardLayoutBinding(Object bindingComponent, View view, CardView card, RelativeLayout container, AppCompatTextView label) {
      super(bindingComponent, view, 0);
      this.card = card;
      this.container = container;
      this.label = label;
   }
}
