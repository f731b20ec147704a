/*
 * Abstract binding for one category item that keeps its card and title text view as final fields.
 * setCategory is left to a subclass, and category is the only field that can change after
 * construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.model.ImageCategory;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public ImageCategory category;
    public final CardView cardView;
    public final AppCompatTextView titleTextView;

    public CategoryItemBinding(Object view, View rootView, CardView cardView, AppCompatTextView textView) {
        super(view, rootView, 0);
        this.cardView = cardView;
        this.titleTextView = textView;
    }

    public abstract void setCategory(ImageCategory category);

}
