/*
 * Keeps one ConstraintLayout from a bound layout as a final field, set once by the constructor
 * from the view a subclass supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    public ConstraintBindingBase(Object _bindingComponent, View _root, ConstraintLayout constraintLayout
        ) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
    }
}
