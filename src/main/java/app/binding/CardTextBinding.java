/*
 * Declares the data-binding base for a card holding one text label. The generated subclass
 * supplies setText, which stores the string in mText for getText to return. inflate builds the
 * binding from the item_category layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {

  public static final int ZERO;

  public String mText;

  public final MaterialCardView card;

  public final AppCompatTextView label;

  static {
    ZERO = 0;
  }

  public CardTextBinding(Object _bindingComponent, View _root, MaterialCardView card,
      AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.label = label;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public static CardTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the binding DataBindingUtil creates for item_category
    // is not a CardTextBinding.
    return (CardTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.item_category, root, attachToRoot);
  }
}
