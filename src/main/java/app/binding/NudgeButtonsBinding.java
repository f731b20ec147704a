/*
 * Abstract base for the nudge panel that holds four directional RelativeLayout buttons and six
 * ButtonOval actions, plus four alias fields for the centre and flip buttons. The static inflate
 * goes through DataBindingUtil with the fragment_nudge layout. Callers therefore get whichever
 * concrete binding the data binding mapper creates for that layout, typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.design.studio.view.ButtonOval;

public abstract class NudgeButtonsBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    public final RelativeLayout bottomButton;
    public final ButtonOval buttonACW;
    public final ButtonOval buttonCW;
    public final ButtonOval buttonCenterH;
    public final ButtonOval buttonCenterV;
    public final ButtonOval buttonFlipH;
    public final ButtonOval buttonFlipV;
    public final RelativeLayout leftButton;
    public final RelativeLayout rightButton;
    public final RelativeLayout topButton;

    static {
        LAYOUT_ID = 0;
    }

    /** The align and flip buttons under the fragment's names (start: centre, end: flip). */
    public final ButtonOval verticalStartButton;
    public final ButtonOval verticalEndButton;
    public final ButtonOval horizontalStartButton;
    public final ButtonOval horizontalEndButton;

    public NudgeButtonsBinding(Object bindingComponent,
        View view,
        RelativeLayout bottomButton,
        ButtonOval buttonACW,
        ButtonOval buttonCW,
        ButtonOval buttonCenterH,
        ButtonOval buttonCenterV,
        ButtonOval buttonFlipH,
        ButtonOval buttonFlipV,
        RelativeLayout leftButton,
        RelativeLayout rightButton,
        RelativeLayout topButton) {
        // Each view argument is stored unchanged, so a null from the subclass stays null here and
        // in its alias.
        super(bindingComponent, view, 0);
        this.bottomButton = bottomButton;
        this.buttonACW = buttonACW;
        this.buttonCW = buttonCW;
        this.buttonCenterH = buttonCenterH;
        this.buttonCenterV = buttonCenterV;
        this.buttonFlipH = buttonFlipH;
        this.buttonFlipV = buttonFlipV;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.topButton = topButton;
        // The aliases take the same arguments, so verticalStartButton and buttonCenterV always
        // refer to the same object, as do the other three pairs.
        this.verticalStartButton = buttonCenterV;
        this.verticalEndButton = buttonFlipV;
        this.horizontalStartButton = buttonCenterH;
        this.horizontalEndButton = buttonFlipH;
    }

  public static NudgeButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The cast requires the binding created for fragment_nudge to extend this class; otherwise it
    // throws ClassCastException.
    return (NudgeButtonsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.fragment_nudge, root, attachToRoot);
  }
}
