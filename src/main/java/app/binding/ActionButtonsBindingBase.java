/*
 * Holds the action-buttons views, the ConstraintLayout and five CardView buttons, as final public
 * fields that a subclass fills once through the constructor, in the constructor's parameter order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final CardView cameraButton;
    @NonNull
    public final ConstraintLayout buttonsLayout;
    @NonNull
    public final CardView galleryButton;
    @NonNull
    public final CardView removeImageButton;
    @NonNull
    public final CardView searchButton;
    @NonNull
    public final CardView stockButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionButtonsBindingBase(Object _bindingComponent, View _root, CardView cameraButton, ConstraintLayout buttonsLayout, CardView galleryButton, CardView removeImageButton, CardView searchButton, CardView stockButton
         ) {
        // The 0 is the number of observable local fields, so this binding tracks no observables
        // and field-change callbacks have nothing to report.
        super(_bindingComponent, _root, 0);
        this.cameraButton = cameraButton;
        this.buttonsLayout = buttonsLayout;
        this.galleryButton = galleryButton;
        this.removeImageButton = removeImageButton;
        this.searchButton = searchButton;
        this.stockButton = stockButton;
    }
}
