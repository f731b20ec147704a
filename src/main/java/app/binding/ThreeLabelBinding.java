/*
 * Base binding for a row of three text labels, each exposed under two names: labelOne and
 * centerCropButton, labelTwo and fitCenterButton, and labelThree and fitXyButton refer to the same
 * view objects. It observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {
   public static final int bindingId;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelTwo;

   static {
      bindingId = 0;
   }

   /** The same views under their ids' names (the implementation passes them in id order). */
   public final AppCompatTextView centerCropButton;
   public final AppCompatTextView fitCenterButton;
   public final AppCompatTextView fitXyButton;

   /**
    * Parameters arrive in the order one, two, three, which differs from the field declaration
    * order; fields are assigned by name.
    */
   public ThreeLabelBinding(Object bindingComponent, View view, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
      super(bindingComponent, view, 0);
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      // The aliases are assigned from the same parameters, so a change made through either name
      // affects one widget.
      this.centerCropButton = labelOne;
      this.fitCenterButton = labelTwo;
      this.fitXyButton = labelThree;
   }
}
