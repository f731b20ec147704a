/*
 * View binding whose root is a ConstraintLayout; it stores the given layout and returns it as the
 * root view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootConstraintBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    @Override
    public final View getRoot() {
        return this.root;
    }
    public RootConstraintBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }
}
