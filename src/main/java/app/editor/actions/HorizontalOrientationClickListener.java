/*
 * Handles a click on one of two NudgeFragment controls, picked by the mode given at construction.
 * Mode 0 asks the fragment's NudgeController to align with Alignment.HORIZONTAL. Any other mode
 * asks it to flip with argument 0.
 */
package app.editor.actions;

import android.view.View;

import controls.NudgeController;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalOrientationClickListener implements View.OnClickListener {
    public final int mode;
    public final NudgeFragment fragment;

    public HorizontalOrientationClickListener(NudgeFragment nudgeFragment, int i) {
        this.mode = i;
        this.fragment = nudgeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Alignment alignment = Alignment.HORIZONTAL;
                NudgeFragment owner = fragment;
                int i = NudgeFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The controller is read at click time, so one assigned after this listener was
                // built is used. When none is set, the click does nothing.
                NudgeController nudgeController = owner.nudgeController;
                if (nudgeController != null) {
                    nudgeController.onAlign(alignment);
                }
                break;
            }
            default: {
                NudgeFragment owner = fragment;
                int i = NudgeFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NudgeController flipHandler = owner.nudgeController;
                if (flipHandler != null) {
                    flipHandler.onFlip(0);
                }
                break;
            }
        }
    }
}
