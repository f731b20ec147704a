/*
 * Holds a button row's two views, an AppCompatButton and its LinearLayout container, as a data
 * binding base that declares no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatButton actionButton;
    public final LinearLayout buttonContainer;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    public ButtonRowBaseBinding(Object obj, View view, AppCompatButton appCompatButton, LinearLayout linearLayout) {
        // The 0 is the count of observed local fields, which matches LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.actionButton = appCompatButton;
        this.buttonContainer = linearLayout;
    }
}
