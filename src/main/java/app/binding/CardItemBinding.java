/*
 * Holds a card view and its two text views for a plain view binding with no data variables;
 * getRoot returns the card, and the constructor takes the title before the subtitle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    public final CardView cardView;
    public final TextView subtitle;
    public final TextView title;

    public CardItemBinding(CardView cardView, TextView textView, TextView textView2) {
        this.cardView = cardView;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.cardView;
    }
}
