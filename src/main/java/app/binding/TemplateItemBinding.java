/*
 * Base binding for a template grid item: it holds the card, image, lock icon, more button,
 * availability indicator and root views, plus a Template variable that subclasses set through
 * setTemplate. cardView refers to the same object as card.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.home.template.entity.Template;

public abstract class TemplateItemBinding extends ViewDataBinding {
   public static final int bindingId;
   public final AppCompatTextView availabilityIndicator;
   public final CardView card;
   public final AppCompatImageView imageView;
   public final AppCompatImageView lockImageView;
   public final AppCompatImageView moreBtn;
   public final ConstraintLayout root;
   public Template template;

   static {
      bindingId = 0;
   }

   /** The same views under their ids' names (the implementation passes them in id order). */
   public final CardView cardView;

   public TemplateItemBinding(Object bindingComponent, View view, AppCompatTextView availabilityIndicator, CardView card, AppCompatImageView imageView, AppCompatImageView lockImageView, AppCompatImageView moreBtn, ConstraintLayout root) {
      // 0 observed locals: the template is read when a pass runs, not watched for changes.
      super(bindingComponent, view, 0);
      this.availabilityIndicator = availabilityIndicator;
      this.card = card;
      this.imageView = imageView;
      this.lockImageView = lockImageView;
      this.moreBtn = moreBtn;
      this.root = root;
      // cardView and card point to one CardView, so changes made through either name reach the
      // same view.
      this.cardView = card;
   }

   public abstract void setTemplate(Template template);
}
