/*
 * Hosts the nudge panel, where four direction buttons emit x and y offsets of a fixed step and two
 * rotate buttons emit a rotation delta. Each button repeats while it is held through a
 * RepeatTouchListener. Every repeat recomputes the value from the pressed button's id and forwards
 * it to nudgeController, which must be assigned from outside before presses have any effect. The
 * same buttons also get click listeners, and four orientation buttons receive this fragment with 0
 * for start or 1 for end.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.design.studio.R;

import app.binding.NudgeButtonsBinding;
import controls.NudgeController;
import kotlin.jvm.internal.Intrinsics;
import touch.RepeatClickCallback;
import touch.RepeatConfig;
import touch.RepeatTouchListener;

public final class NudgeFragment extends BaseHiltFragment<NudgeButtonsBinding> {

    /**
     * Shared constant 0, read by UndoClickListener.
     */
    public static final int DEFAULT_STEP = 0;
    /**
     * The offset per repeat for the direction buttons; rotation uses half of it, rounded down by
     * integer division.
     */
    public final int nudgeStep = 3;

    /**
     * Null until it is set from outside; both touch listeners skip the call while it is null.
     */
    public NudgeController nudgeController;

    /**
     * The last offsets computed by a repeat; each direction repeat overwrites them, and each
     * rotate repeat zeroes them.
     */
    public int nudgeX;
    public int nudgeY;

    /**
     * One listener instance is shared by all four direction buttons and tells them apart by view
     * id.
     */
    public final RepeatTouchListener directionTouchListener =
            new RepeatTouchListener(
                    new RepeatClickCallback() {
                        @Override
                        public void onRepeat(View view) {
                            // With a step of 3, top yields (0, -3), bottom (0, 3), right (3, 0)
                            // and left (-3, 0).
                            int id = view.getId();
                            int n = nudgeStep;
                            switch (id) {
                                case R.id.topButton:
                                    nudgeX = 0;
                                    nudgeY = -n;
                                    break;
                                case R.id.rightButton:
                                    nudgeX = n;
                                    nudgeY = 0;
                                    break;
                                case R.id.bottomButton:
                                    nudgeX = 0;
                                    nudgeY = n;
                                    break;
                                case R.id.leftButton:
                                    nudgeX = -n;
                                    nudgeY = 0;
                                    break;
                                default:
                                    nudgeX = 0;
                                    nudgeY = 0;
                                    break;
                            }
                            // An unknown id yields (0, 0), which is filtered out here, so the
                            // controller is never called with a zero move.
                            if ((nudgeX != 0 || nudgeY != 0) && nudgeController != null) {
                                nudgeController.onNudge(nudgeX, nudgeY);
                            }
                        }
                    },
                    new RepeatConfig(0L, 50L, true));

    /**
     * Shared by the clockwise and anticlockwise buttons, which are told apart by view id.
     */
    public final RepeatTouchListener rotateTouchListener =
            new RepeatTouchListener(
                    new RepeatClickCallback() {
                        @Override
                        public void onRepeat(View view) {
                            // Each rotate repeat leaves both stored offsets at zero.
                            nudgeX = 0;
                            nudgeY = 0;
                            int n = nudgeStep;
                            int delta;
                            int id = view.getId();
                            if (id == R.id.buttonACW) {
                                // With a step of 3, 3 / 2 is 1, so anticlockwise sends -1 and
                                // clockwise sends 1 per repeat; a step of 1 would give 0 and no
                                // rotation.
                                delta = -(n / 2);
                            } else if (id == R.id.buttonCW) {
                                delta = n / 2;
                            } else {
                                delta = 0;
                            }
                            // A zero delta, from an unknown id or a step below 2, never reaches
                            // the controller.
                            if (delta != 0 && nudgeController != null) {
                                nudgeController.onRotate(delta);
                            }
                        }
                    },
                    new RepeatConfig(0L, 50L, true));

    @Override
    public final ViewBinding onCreateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        NudgeButtonsBinding inflate = NudgeButtonsBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each direction button gets the shared repeat touch listener; click listeners are added
        // to the same buttons further down.
        RepeatTouchListener dirListener = this.directionTouchListener;
        ((NudgeButtonsBinding) this.getBinding()).topButton.setOnTouchListener(dirListener);
        ((NudgeButtonsBinding) this.getBinding()).rightButton.setOnTouchListener(dirListener);
        ((NudgeButtonsBinding) this.getBinding()).leftButton.setOnTouchListener(dirListener);
        ((NudgeButtonsBinding) this.getBinding()).bottomButton.setOnTouchListener(dirListener);
        // The rotate buttons share their own repeat listener, and the orientation buttons get
        // listeners that carry this fragment with 0 for start or 1 for end.
        RepeatTouchListener rotListener = this.rotateTouchListener;
        ((NudgeButtonsBinding) this.getBinding()).buttonCW.setOnTouchListener(rotListener);
        ((NudgeButtonsBinding) this.getBinding()).buttonACW.setOnTouchListener(rotListener);
        ((NudgeButtonsBinding) this.getBinding()).topButton.setOnClickListener(new EditorToolClickListener(1));
        ((NudgeButtonsBinding) this.getBinding()).rightButton.setOnClickListener(
                new UndoClickListener(1));
        ((NudgeButtonsBinding) this.getBinding()).leftButton.setOnClickListener(new EditorToolClickListener(2));
        ((NudgeButtonsBinding) this.getBinding()).bottomButton.setOnClickListener(
                new UndoClickListener(2));
        ((NudgeButtonsBinding) this.getBinding()).buttonCW.setOnClickListener(new EditorToolClickListener(3));
        ((NudgeButtonsBinding) this.getBinding()).buttonACW.setOnClickListener(
                new UndoClickListener(3));
        ((NudgeButtonsBinding) this.getBinding()).verticalStartButton.setOnClickListener(
                new VerticalOrientationClickListener(this, 0));
        ((NudgeButtonsBinding) this.getBinding()).horizontalStartButton.setOnClickListener(
                new HorizontalOrientationClickListener(this, 0));
        ((NudgeButtonsBinding) this.getBinding()).verticalEndButton.setOnClickListener(
                new VerticalOrientationClickListener(this, 1));
        ((NudgeButtonsBinding) this.getBinding()).horizontalEndButton.setOnClickListener(
                new HorizontalOrientationClickListener(this, 1));
    }
}
