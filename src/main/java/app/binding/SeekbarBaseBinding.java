package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class SeekbarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final LinearLayout seekbarContainer;
    public final SeekBar seekBar;

    /** The same views under their ids' names (the implementation passes them in id order). */
    public final LinearLayout rootLayout;

    /**
     * Both views are final and come straight from the constructor; the LinearLayout argument
     * becomes seekbarContainer.
     */
    public SeekbarBaseBinding(Object bindingComponent, View view, LinearLayout linearLayout, SeekBar seekBar) {
        super(bindingComponent, view, 0);
        this.seekbarContainer = linearLayout;
        this.seekBar = seekBar;
        this.rootLayout = linearLayout;
    }
}
