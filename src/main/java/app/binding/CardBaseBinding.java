package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base of a card holding one title text (CardTitleBinding): the card, its text view and the bound
 * title.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final AppCompatTextView textView;
    public String title;

    public CardBaseBinding(Object bindingComponent, View root, MaterialCardView cardView, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.textView = textView;
    }
}
