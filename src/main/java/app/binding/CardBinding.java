/*
 * Abstract base holding a card view and a container. The three-argument constructor sets only
 * cardView and leaves container null, while the four-argument one sets both.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final Object cardView;
    public ViewGroup container;

    public CardBinding(Object bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
    }

    public CardBinding(Object bindingComponent, View root, Object cardView, ViewGroup container) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.container = container;
    }


}
