/*
 * Abstract base binding that holds a layout's linear container and its label text view. It passes
 * zero as the count of observable fields ViewDataBinding watches for it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public LabelBaseBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView labelView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.labelView = labelView;
    }

}
